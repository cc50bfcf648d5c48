/*
 * A wizard page that collects a URL. A label shows a machine-name prefix, a text field holds the
 * rest, and two check boxes choose HTTPS and an explicit port. Callers set the prefix with
 * setMachineName, read the field with getText and the prefix with getMachineName, and read or set
 * the two check-box states. jbInit registers the panel as the item listener of both boxes. Any
 * change in a box's state, whether clicked or set through setHttpsSelectedState or
 * setPortNumberSelectedState, rewrites the prefix label. Set the prefix before setting the check
 * states, or the rewrite happens to the old prefix and is lost.
 */
package com.i2.ds.install.server.setup;

import com.i2.ds.install.policyagent.EdgeBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class URLPanel extends JPanel implements ItemListener
{
    private static final String sCompanyLogo = "i2logo.gif";

    private static final String sDescription = "URL_Description";

    private static final String sHeader = "URL_Header";

    private static final String sPortNumber = "URL_PN";

    /**
     * Tooltip key for the port check box. sHttpsToolTip plays the same role for the HTTPS box.
     */
    private static final String sPNToolTip = "URL_PNToolTip";

    private static final String sHttps = "URL_Https";

    private static final String sHttpsToolTip = "URL_HttpsToolTip";

    BorderLayout borderLayout1 = new BorderLayout();

    JPanel jPanel1 = new JPanel();

    GridBagLayout gridBagLayout3 = new GridBagLayout();

    JPanel jPanel3 = new JPanel();

    JLabel i2Logo = new JLabel();

    GridBagLayout gridBagLayout2 = new GridBagLayout();

    JPanel jPanel2 = new JPanel();

    JLabel solutionIcon = new JLabel();

    Border border1;

    Border border2;

    JPanel jPanel4 = new JPanel();

    JLabel title = new JLabel();

    JPanel jPanel6 = new JPanel();

    JPanel jPanel7 = new JPanel();

    JTextField url = new JTextField();

    JTextArea description = new JTextArea();

    EdgeBorder edgeBorder = new EdgeBorder(SwingConstants.SOUTH);

    GridBagLayout gridBagLayout4 = new GridBagLayout();

    GridBagLayout gridBagLayout7 = new GridBagLayout();

    BorderLayout borderLayout2 = new BorderLayout();

    GridBagLayout gridBagLayout1 = new GridBagLayout();

    JLabel machineName = new JLabel();

    JCheckBox useHttps = new JCheckBox();

    JCheckBox usePortNumber = new JCheckBox();

    public URLPanel()
    {
	try
	{
	    jbInit();
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}
    }

    public void setMachineName(String machine)
    {
	machineName.setText(machine);
    }

    public String getMachineName()
    {
	return machineName.getText();
    }

    public void setText(String url)
    {
	this.url.setText(url);
    }

    /**
     * Returns only the field text; the prefix label is not included and has to be read separately
     * with getMachineName.
     */
    public String getText()
    {
	return url.getText();
    }

    public void setInitialFocus()
    {
	url.requestFocus();
    }

    /**
     * JCheckBox.setSelected fires itemStateChanged when the state actually changes, so this also
     * rewrites the prefix. Setting the state it already has leaves the prefix alone.
     */
    public void setPortNumberSelectedState(boolean state)
    {
	usePortNumber.setSelected(state);
    }

    public boolean getPortNumberSelectedState()
    {
	return usePortNumber.isSelected();
    }

    public void setHttpsSelectedState(boolean state)
    {
	useHttps.setSelected(state);
    }

    public boolean getHttpsSelectedState()
    {
	return useHttps.isSelected();
    }

    // Keeps the machine name prefix in step with the check boxes: a trailing
    // '/' becomes ':' when a port is used, and "http:" becomes "https:".
    public void itemStateChanged(ItemEvent e)
    {
	// Both check boxes register this panel, so the item is always one of them.
	Object check = e.getItem();
	if (check == usePortNumber)
	{
	    if (usePortNumber.isSelected())
	    {
		String machName = getMachineName();
		int len = machName.length();
		// The length guard keeps charAt(len - 1) from throwing on an empty prefix. A prefix ending
		// in anything other than '/' is left unchanged.
		if (len > 0)
		{
		    if (machName.charAt(len - 1) == '/')
			setMachineName(machName.substring(0, len - 1) + ":");
		}
	    }
	    else
	    {
		String machName = getMachineName();
		int len = machName.length();
		if (len > 0)
		{
		    if (machName.charAt(len - 1) == ':')
			setMachineName(machName.substring(0, len - 1) + "/");
		}
	    }
	}
	else if (check == useHttps)
	{
	    if (useHttps.isSelected())
	    {
		String machName = getMachineName();
		if (machName.startsWith("http:"))
		{
		    setMachineName("https:" + machName.substring(5));
		}
	    }
	    else
	    {
		String machName = getMachineName();
		if (machName.startsWith("https:"))
		{
		    // "https:" is 6 characters, so substring(6) drops it before "http:" is put back.
		    setMachineName("http:" + machName.substring(6));
		}
	    }
	}
    }

    private void jbInit() throws Exception
    {
	ImageIcon mainLogo = new ImageIcon(getClass().getResource(sCompanyLogo));
	i2Logo.setIcon(mainLogo);
	this.border1 = BorderFactory.createCompoundBorder(new EtchedBorder(
		EtchedBorder.RAISED, Color.white, new Color(142, 142, 142)),
		BorderFactory.createEmptyBorder(0, 0, 1, 0));
	this.border2 = BorderFactory.createCompoundBorder(new EtchedBorder(
		EtchedBorder.RAISED, Color.white, new Color(142, 142, 142)),
		BorderFactory.createEmptyBorder(0, 0, 1, 0));
	this.setLayout(borderLayout1);
	jPanel1.setLayout(borderLayout2);
	jPanel3.setLayout(gridBagLayout3);
	jPanel2.setLayout(gridBagLayout2);
	title.setText(SetupLocale.getLocaleString(sHeader));
	title.setFont(UIManager.getFont("Label.largeboldfont"));
	title.setBorder(edgeBorder);
	title.setHorizontalAlignment(SwingConstants.LEFT);
	title.setHorizontalTextPosition(SwingConstants.LEFT);
	jPanel4.setLayout(gridBagLayout4);
	jPanel6.setLayout(gridBagLayout1);
	description.setText(SetupLocale.getLocaleString(sDescription));
	description.setWrapStyleWord(true);
	description.setRows(4);
	description.setEditable(false);
	description.setLineWrap(true);
	description.setColumns(60);
	description.setOpaque(false);
	url.setBorder(BorderFactory.createLoweredBevelBorder());
	url.setMinimumSize(new Dimension(40, 21));
	url.setColumns(50);
	// With an empty prefix neither check box changes anything until setMachineName supplies one.
	machineName.setText("");
	usePortNumber.setText(SetupLocale.getLocaleString(sPortNumber));
	usePortNumber.setToolTipText(SetupLocale.getLocaleString(sPNToolTip));
	// The listener is added here, before any caller can set the check states, so those setters
	// always go through itemStateChanged.
	usePortNumber.addItemListener(this);
	useHttps.setText(SetupLocale.getLocaleString(sHttps));
	useHttps.setToolTipText(SetupLocale.getLocaleString(sHttpsToolTip));
	useHttps.addItemListener(this);
	this.add(jPanel1, BorderLayout.CENTER);
	jPanel1.add(jPanel3, BorderLayout.WEST);
	jPanel3.add(i2Logo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
		new Insets(0, 0, 0, 0), 0, 0));
	jPanel3.add(solutionIcon, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
		GridBagConstraints.CENTER, GridBagConstraints.NONE,
		new Insets(0, 0, 0, 0), 0, 0));
	jPanel1.add(jPanel2, BorderLayout.CENTER);
	jPanel2.add(jPanel4, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
		GridBagConstraints.NORTH, GridBagConstraints.BOTH,
		new Insets(0, 10, 0, 0), 0, 0));
	jPanel4.add(title, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
		GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 0), 0, 0));
	// Internal padding of -1000 cuts the size GridBagLayout reserves for the cell. The 60-column,
	// 4-row text therefore does not force the panel wider or taller, yet with fill BOTH it still
	// fills whatever space its weights give it.
	jPanel4.add(description, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
		GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		new Insets(0, 0, 0, 10), -1000, -1000));
	// jPanel6, the URL field, takes row 5 and jPanel7, the check boxes, the row below it.
	jPanel2.add(jPanel6, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.2,
		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
			0, 10, 0, 0), 0, 0));
	jPanel2.add(jPanel7, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.2,
		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(
			0, 5, 0, 0), 0, 0));
	// REMAINDER width and height make the field the last cell of row 0, after the machine name
	// label; the internal padding of 251 widens it.
	jPanel6.add(url, new GridBagConstraints(1, 0, GridBagConstraints.REMAINDER,
		GridBagConstraints.REMAINDER, 1.0, 0.0,
		GridBagConstraints.WEST, GridBagConstraints.NONE,
		new Insets(0, 0, 0, 31), 251, 0));
	// The label does not fill its cell, so its width follows the prefix text. Switching between
	// "http:" and "https:" shifts the field slightly sideways.
	jPanel6.add(machineName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
		GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
			0, 0, 0), 0, 0));
	// HTTPS goes in row 0 and the port box in row 1 of jPanel7, both left-aligned.
	jPanel7.add(useHttps, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
			0, 0, 0, 0), 0, 0));
	jPanel7.add(usePortNumber, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
			0, 0, 0, 0), 0, 0));
    }

}
