/*
 * A wizard welcome page plus a set of install-step hooks. jbInit builds a localized title and
 * description beside a logo column. Of the hooks, start does nothing, stop always returns true,
 * and retOperationList returns an empty list. doInstallTasks is the only hook with an effect: it
 * writes a fixed, comment-only header to a config.properties file under the directory it is given.
 */
package com.i2.ds.install.server.setup;

import com.i2.ds.install.policyagent.EdgeBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class WelcomePanel extends JPanel
{
    private static final String sCompanyLogo = "i2logo.gif";

    private static final String sHeader = "Wel_Header";

    private static final String sDescription = "Wel_Description";

    /**
     * The leading '/' means it is appended straight to the dir argument of doInstallTasks.
     * FileOutputStream does not create the intermediate directory, so that directory must already
     * exist, or the write throws FileNotFoundException.
     */
    private static final String sConfigFile = "/i2Install/config.properties";

    /**
     * Each line starts with '#' and ends with a newline, so java.util.Properties reads the written
     * file as comments only and finds no keys.
     */
    private static final String sConfigText = "# This file contains customization information which needs to be configured by the\n"
	+ "# customer.  It controls used by the priliminary installation process which sets\n"
	+ "# up the clients machine so that it can accept the Tarantula installation.  Installation\n"
	+ "# occurs the first time the user loads the applet.\n";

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

    JTextArea description = new JTextArea();

    EdgeBorder edgeBorder = new EdgeBorder(SwingConstants.SOUTH);

    GridBagLayout gridBagLayout4 = new GridBagLayout();

    BorderLayout borderLayout2 = new BorderLayout();

    /**
     * jbInit failures are printed and swallowed, so the constructor returns even when the logo
     * resource or a locale string cannot be loaded.
     */
    public WelcomePanel()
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
	description.setText(SetupLocale.getLocaleString(sDescription));
	description.setWrapStyleWord(true);
	description.setRows(4);
	description.setEditable(false);
	description.setLineWrap(true);
	description.setColumns(60);
	description.setOpaque(false);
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
	// The negative internal padding keeps the description's 60-column preferred size from
	// dictating the panel size. Its weights and fill BOTH decide how much room it gets.
	jPanel4.add(description, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
		GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		new Insets(0, 0, 0, 10), -1000, -1000));
    }

    public void start()
    {
    }

    /**
     * The users argument is ignored, so this step never refuses to stop.
     */
    public boolean stop(String users)
    {
	return true;
    }

    /**
     * A new empty Vector is built on each call, so a caller that adds to it does not affect later
     * calls.
     */
    public Vector retOperationList()
    {
	return new Vector();
    }

    public void doInstallTasks(String applet, String dir)
	    throws FileNotFoundException, IOException
    {
	// FileOutputStream truncates any existing file at this path, so the header replaces earlier
	// content rather than being appended.
	FileOutputStream file = new FileOutputStream(dir + sConfigFile);
	// getBytes uses the platform default charset. The header contains only ASCII characters, so
	// the bytes match on common charsets.
	file.write(sConfigText.getBytes());
	file.flush();
	file.close();
    }
}
