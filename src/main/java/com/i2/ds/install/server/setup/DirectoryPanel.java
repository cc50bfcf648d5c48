/*
 * Builds the setup wizard page where the user picks a target directory: a left logo column, a
 * header with a title and a description, and a labelled editable combo box. After construction the
 * caller fills the list with addDir, may preset the editor text with setPreSet, and picks the
 * description with setDescriptiveText, since jbInit leaves it empty. getText reads the chosen
 * directory back from the editor, whether typed or picked. getMsg and getMsgTitle return localized
 * strings for the caller to show, independent of what was entered.
 */
package com.i2.ds.install.server.setup;

import com.i2.ds.install.policyagent.EdgeBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class DirectoryPanel extends JPanel {

  private static final String sCompanyLogo = "i2logo.gif";
  /**
   * These constants are keys passed to SetupLocale.getLocaleString, not the displayed texts.
   */
  private static final String sExist       = "Dir_Exist";
  private static final String sNew         = "Dir_New";
  private static final String sHeader      = "Dir_Header";
  private static final String sDirectory   = "Dir_Directory";
  private static final String sMsg         = "Dir_Msg";
  private static final String sMsgTitle    = "Dir_MsgTitle";

  BorderLayout  borderLayout1 = new BorderLayout();
  JPanel        jPanel1       = new JPanel();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JPanel        jPanel3       = new JPanel();
  JLabel        i2Logo        = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JPanel        jPanel2       = new JPanel();
  JLabel        solutionIcon  = new JLabel();
  Border        border1;
  Border        border2;
  JPanel        jPanel4            = new JPanel();
  JLabel        title              = new JLabel();
  JPanel        jPanel6            = new JPanel();
  JLabel        dirLabel           = new JLabel();
  JTextArea     description        = new JTextArea();
  EdgeBorder    edgeBorder         = new EdgeBorder(SwingConstants.SOUTH);
  GridBagLayout gridBagLayout4     = new GridBagLayout();
  BorderLayout  borderLayout2      = new BorderLayout();
  GridBagLayout gridBagLayout1     = new GridBagLayout();
  /**
   * The combo box is editable. Its editor text is what getText returns, so the user may enter a
   * path that is not among the added entries.
   */
  JComboBox     targetDir          = new JComboBox();

  /**
   * An exception in jbInit, such as a missing logo resource, is printed and ignored. The panel is
   * left holding only the components added before the failure.
   */
  public DirectoryPanel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /** Add a directory to the directory combo box.
   *
   * @param dir java.lang.String - The directory.
   */
  public void addDir(String dir) {
    // Entries are appended in call order and duplicates are kept. On an empty list, the first
    // entry added becomes the selected item.
    targetDir.addItem(dir);
  }

  /** Set the description label. The text will depend on whether the
   *  software product is already installed or not.
   *
   * @param state boolean - True if the software product is installed, false
   *                        otherwise.
   */
  public void setDescriptiveText(boolean state) {

    // true shows the Dir_Exist text and false the Dir_New text. Each call replaces the previous
    // text, so the method can be called again if the state changes.
    if(state)
      description.setText(SetupLocale.getLocaleString(sExist));
    else
      description.setText(SetupLocale.getLocaleString(sNew));
    }

  /** Get the message text.
   *
   *  @return java.lang.String
   */
  public String getMsg() {
    // Looks the string up on every call; the result does not depend on the directory entered.
    return SetupLocale.getLocaleString(sMsg);
  }

  /** Get the message title.
   *
   *  @return java.lang.String
   */
  public String getMsgTitle() {
    return SetupLocale.getLocaleString(sMsgTitle);
  }

  /** Get the user input.
   *
   * @return java.lang.String
   */
  public String getText() {
    // Reads the editor rather than the selected list entry, so text the user typed is returned as
    // it stands. Every list entry and preset is a String, which is what the cast relies on.
    return (String)targetDir.getEditor().getItem();
  }

  /** Set the default text.
   *
   * @param preset java.lang.String
   */
  public void setPreSet(String preset) {
    // setItem changes only the editor text; the list contents and selected index stay as they
    // were. selectAll highlights the preset, so the user's first keystroke replaces it entirely
    // instead of appending to it.
    targetDir.getEditor().setItem(preset);
    targetDir.getEditor().selectAll();
  }


  /** Set the initial focus of this panel.
   */
  public void setInitialFocus() {
    // The focus request can take effect only once the panel is showing in a window.
    targetDir.requestFocus();
  }

  /** Return the number of entries in the directory combo box.
   *
   * @return int - The number of directories in the list.
   */
  public int getNumberOfDirs() {
    // Counts list entries only; text typed or preset into the editor is not counted. A result of 0
    // means the list is empty.
    return targetDir.getItemCount();
  }

  private void jbInit() throws Exception {

    // getResource resolves the logo name relative to this class's package. If the resource is
    // absent, building the icon fails and the constructor's catch ends the layout here.
    ImageIcon image1 = new ImageIcon(getClass().getResource(sCompanyLogo));
    i2Logo.setIcon(image1);
    border1 = BorderFactory.createCompoundBorder(new EtchedBorder(
      EtchedBorder.RAISED,Color.white, new Color(142, 142, 142)),
      BorderFactory.createEmptyBorder(0, 0, 1, 0));
    border2 = BorderFactory.createCompoundBorder(new EtchedBorder(
      EtchedBorder.RAISED,Color.white,new Color(142, 142, 142)),
      BorderFactory.createEmptyBorder(0, 0, 1, 0));
    this.setLayout(borderLayout1);
    jPanel1.setLayout(borderLayout2);
    jPanel3.setLayout(gridBagLayout3);
    jPanel2.setLayout(gridBagLayout2);
    title.setText(SetupLocale.getLocaleString(sHeader));
    // If the look and feel lacks "Label.largeboldfont", getFont returns null and the title
    // inherits its parent's font.
    title.setFont(UIManager.getFont("Label.largeboldfont"));
    title.setBorder(edgeBorder);
    title.setHorizontalAlignment(SwingConstants.LEFT);
    title.setHorizontalTextPosition(SwingConstants.LEFT);
    dirLabel.setText(SetupLocale.getLocaleString(sDirectory));
    jPanel4.setLayout(gridBagLayout4);
    jPanel6.setLayout(gridBagLayout1);
    // The description starts empty and shows nothing until setDescriptiveText is called.
    description.setText("");
    description.setWrapStyleWord(true);
    description.setRows(4);
    description.setEditable(false);
    description.setLineWrap(true);
    description.setColumns(60);
    description.setOpaque(false);
    targetDir.setBackground(SystemColor.scrollbar);
    // A height of 26 is used for the minimum, preferred and maximum sizes, so only the width can
    // change. A width of Short.MAX_VALUE acts as no limit.
    targetDir.setMaximumSize(new Dimension(Short.MAX_VALUE, 26));
    targetDir.setMinimumSize(new Dimension(125, 26));
    targetDir.setPreferredSize(new Dimension(129, 26));
    targetDir.setEditable(true);
    // Nesting: jPanel1 fills this panel, with jPanel3 (logo over solutionIcon) on the west and
    // jPanel2 in the centre. jPanel2 holds the header block jPanel4 and the directory row jPanel6.
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.WEST);
    jPanel3.add(i2Logo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(solutionIcon, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jPanel2, BorderLayout.CENTER);
    // The header at row 0 and the directory row at row 5 each have weighty 0.5. Rows 1 to 4 hold
    // nothing and take no space, so spare height is shared equally. With 200 pixels spare each
    // gets 100, and the NORTHWEST anchor keeps the directory row at the top of its half.
    jPanel2.add(jPanel4, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.5
            ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
    jPanel4.add(title, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // The -1000 padding keeps the 60-column, 4-row preferred size of the text area out of the
    // grid's size calculation. The area then fills whatever space the weights give it, less 10
    // pixels on the right.
    jPanel4.add(description, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), -1000, -1000));
    jPanel2.add(jPanel6, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.5
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
    // ipady 4 makes the label 4 pixels taller than its preferred height. weightx 0.0 keeps its
    // column at its natural width.
    jPanel6.add(dirLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
    // weightx 1.0 with BOTH fill gives the combo box all width in jPanel6 left over after the
    // label, minus a 10-pixel right inset.
    jPanel6.add(targetDir, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
  }
}
