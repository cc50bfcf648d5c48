/*
 * A wizard page that asks for one subdirectory name: a localized title and description sit above a
 * single-line text field, with a logo column on the left. The constructor builds the whole layout
 * once through jbInit. Callers then use setSubDir to pre-fill the field, setInitialFocus to put
 * the cursor in it, and getSubDir to read back what the user typed. The field is the panel's only
 * mutable state.
 */
package com.i2.ds.install.server.setup;

import com.i2.ds.install.policyagent.EdgeBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class SubDirDefinitionPanel extends JPanel
{
    /**
     * Resolved by getResource relative to this class's package, so the image has to sit beside the
     * class on the classpath.
     */
    private static final String sCompanyLogo = "i2logo.gif";

    /**
     * This and sSubDir are keys passed to SetupLocale.getLocaleString, not the text shown.
     */
    private static final String sHeader = "SD_Header";

    private static final String sSubDir = "SD_SubDir";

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

    EdgeBorder edgeBorder = new EdgeBorder(SwingConstants.SOUTH);

    GridBagLayout gridBagLayout4 = new GridBagLayout();

    BorderLayout borderLayout2 = new BorderLayout();

    JTextArea subDir_desc = new JTextArea();

    JTextField subDir = new JTextField();

    JLabel jLabel1 = new JLabel();

    /**
     * Any exception from jbInit is printed and swallowed, so construction always returns. If a
     * step fails, only the components added before it appear.
     */
    public SubDirDefinitionPanel()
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

    /**
     * Returns the field's text exactly as typed, with no trimming, and an empty string when
     * nothing was entered.
     */
    public String getSubDir()
    {
	return subDir.getText();
    }

    public void setInitialFocus()
    {
	subDir.requestFocus();
    }

    public void setSubDir(String app)
    {
	subDir.setText(app);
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
	// UIManager.getFont returns null for a key the look and feel does not define, and a null font
	// makes the label inherit its parent's font.
	title.setFont(UIManager.getFont("Label.largeboldfont"));
	title.setBorder(edgeBorder);
	title.setHorizontalAlignment(SwingConstants.LEFT);
	title.setHorizontalTextPosition(SwingConstants.LEFT);
	jPanel4.setLayout(gridBagLayout4);
	subDir_desc.setText(SetupLocale.getLocaleString(sSubDir));
	subDir_desc.setWrapStyleWord(true);
	subDir_desc.setEditable(false);
	subDir_desc.setLineWrap(true);
	// Thirty columns sets the preferred width of the wrapped text. The minimum size is what
	// GridBagLayout falls back to when space is short.
	subDir_desc.setColumns(30);
	subDir_desc.setOpaque(false);
	subDir_desc.setSelectionEnd(178);
	subDir_desc.setMinimumSize(new Dimension(380, 51));
	subDir.setBorder(BorderFactory.createLoweredBevelBorder());
	this.add(jPanel1, BorderLayout.CENTER);
	jPanel1.add(jPanel3, BorderLayout.WEST);
	// Both icon labels have weighty 1.0, so jPanel3 splits its spare height between the logo row
	// and the row below it.
	jPanel3.add(i2Logo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
		new Insets(0, 0, 0, 0), 0, 0));
	jPanel3.add(solutionIcon, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
		GridBagConstraints.CENTER, GridBagConstraints.NONE,
		new Insets(0, 0, 0, 0), 0, 0));
	jPanel1.add(jPanel2, BorderLayout.CENTER);
	jPanel2.add(jPanel4, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
		GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
			0, 10, 0, 0), 0, 0));
	// Row 0 of jPanel4 is empty and GridBagLayout gives empty rows no height, so the title still
	// sits at the top. Its weighty of 0.0 keeps it at preferred height while the rows below share
	// the extra space.
	jPanel4.add(title, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
		GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 0), 0, 0));
	jPanel4.add(subDir_desc, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
		GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 10), 0, 0));
	jPanel4.add(subDir, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
		GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 10), 0, 0));
	// jLabel1 has no text but fills BOTH with weights of 1.0. It takes a share of the leftover
	// height, which keeps the description and field from spreading down the page.
	jPanel4.add(jLabel1, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0,
		GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
			0, 0, 0), 0, 0));
    }
}
