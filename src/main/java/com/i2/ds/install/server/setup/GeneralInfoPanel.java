/*
 * Builds the setup wizard page for general solution settings: a left logo column and a header
 * block with five read-only, wrapped descriptions. Each description sits above its own text field:
 * solution title, config, db config, sol config and HTML file name. Callers can prefill the fields
 * through the setSelected methods, which skip null values, and read them back through the matching
 * getters. The db config, sol config and html file getters turn a null text into "". getMsg and
 * getMsgTitle return localized strings that do not depend on the fields.
 */
package com.i2.ds.install.server.setup;

import com.i2.ds.install.policyagent.EdgeBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class GeneralInfoPanel extends JPanel implements ActionListener {
  
  private static final String sCompanyLogo   = "i2logo.gif";
  private static final String sHeader        = "GI_Header";
  private static final String sTitleText     = "GI_TitleText";
  private static final String sConfigText    = "GI_ConfigText";  
  private static final String sDbConfigText  = "GI_DbConfigText";
  private static final String sSolConfigText = "GI_SolConfigText";
  private static final String sHtmlFileText  = "GI_HtmlFileText";
  
  private static final String sMsg         = "GI_Msg";
  private static final String sMsgTitle    = "GI_MsgTitle";
  
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JPanel  jPanel3 = new JPanel();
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
  ButtonGroup radioGroup = new ButtonGroup();
 
  /**
   * Each text field pairs with the text area declared just before it. The area holds the prompt
   * and occupies the jPanel4 row directly above the field.
   */
  JTextArea solutionTitle_Desc = new JTextArea();
  JTextField solutionTitle = new JTextField();  
  JTextArea solutionConfig_Desc = new JTextArea();
  JTextField solutionConfig = new JTextField();
  JTextArea solutionDbConfig_Desc = new JTextArea();
  JTextField solutionDbConfig = new JTextField();
  JTextArea solutionSolConfig_Desc = new JTextArea();
  JTextField solutionSolConfig = new JTextField();
  JTextArea htmlFile_Desc = new JTextArea();
  JTextField htmlFile = new JTextField();
  /**
   * jLabel1 has no text. Placed in the last row, it takes a share of the spare height below the
   * final field.
   */
  JLabel jLabel1 = new JLabel();
  
  /**
   * An exception in jbInit, such as a missing logo resource, is printed and ignored. The panel
   * keeps only the components added before the failure.
   */
  public GeneralInfoPanel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
     
  /** Return the message text.
   *  
   * @return java.lang.String
   */
  public String getMsg() {
      // Looks the string up again on every call; the result is independent of the field contents.
      return SetupLocale.getLocaleString(sMsg);
  }
  
  /** Return the message title.
   *  
   * @return java.lang.String
   */
  public String getMsgTitle() {
      return SetupLocale.getLocaleString(sMsgTitle);
  }
  
  /** This method gets the solution title.
   * 
   * @return java.lang.String - the solution title.
   */
  public String getTitle() {
    // Returns the field text as is, without the null-to-empty substitution the last three getters
    // apply; a cleared field gives "".
    return solutionTitle.getText();
  }

  /** This method gets the solution config.
   * 
   * @return java.lang.String - the solution config.
   */
  public String getConfig() {
    // Like getTitle, returns the text unchanged with no null check.
    return solutionConfig.getText();
  }

  /** This method gets the db config info.
   * 
   * @return java.lang.String - the db config info.
   */
  public String getDbConfig() {
    // Converts a null reading to "" so callers always get a String. Any other value, including "",
    // is returned unchanged.
    if(solutionDbConfig.getText()== null)
        return "";
    else
        return solutionDbConfig.getText();
  }

  /** This method gets the sol config info.
   * 
   * @return java.lang.String - the sol config info.
   */
  public String getSolConfig() {
    // Applies the same null-to-empty rule as getDbConfig.
    if(solutionSolConfig.getText()== null)
         return "";
    else
        return solutionSolConfig.getText();
  }
  
  /** This method gets the htmlFile info.
   * 
   * @return java.lang.String - the html file name.
   */
  public String getHtmlFile() {
    // Applies the same null-to-empty rule as getDbConfig.
    if(htmlFile.getText()== null)
          return "";
    else
        return htmlFile.getText();
  }
    
  /** Set the selected Solution Title
   * 
   * @param value java.lang.String - the solution title to set as the default.
   */
  public void setSelectedTitle(String value) { 
      // A null value leaves the current text in place, while "" clears the field. For example,
      // setSelectedTitle(null) after setSelectedTitle("X") keeps "X".
      if(value != null)
          solutionTitle.setText(value); 
  }
  
  /** Set the selected solution config
   * 
   * @param value java.lang.String - the solution config to set as the default.
   */
  public void setSelectedConfig(String value) { 
      // Applies the same rule as setSelectedTitle: null keeps the existing text.
      if(value != null)
          solutionConfig.setText(value); 
  }
  
  /** Set the selected db config
   * 
   * @param value java.lang.String - the db config info..
   */
  public void setSelectedDbConfig(String value) { 
      // Applies the same rule as setSelectedTitle: null keeps the existing text.
      if(value != null)
          solutionDbConfig.setText(value); 
  }
  
  /** Set the selected sol config
   * 
   * @param value java.lang.String - the sol config info..
   */
  public void setSelectedSolConfig(String value) { 
      // Applies the same rule as setSelectedTitle: null keeps the existing text.
      if(value != null)
          solutionSolConfig.setText(value); 
  }
  
  /** Set the selected html file
   * 
   * @param value java.lang.String - the html file name.
   */
  public void setSelectedHtmlFile(String value) { 
      // Applies the same rule as setSelectedTitle: null keeps the existing text.
      if(value != null)
          htmlFile.setText(value); 
  }
  
  /** Set the initial focus of this panel.
   */
  public void setInitialFocus() {
    // The title field receives focus only if the panel is already showing in a window when this is
    // called.
    solutionTitle.requestFocus();
  }
  
  /** Action events are ignored by this panel.
   * 
   * @param e java.awt.event.ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
  }
  
  private void jbInit() throws Exception {
    // getResource resolves the logo name relative to this class's package. If it is absent,
    // building the icon fails and the constructor's catch stops the layout at this point.
    ImageIcon image1 = new ImageIcon(getClass().getResource(sCompanyLogo));
    i2Logo.setIcon(image1);
    border1 = BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,
                                                 Color.white,
                                                 new Color(142, 142, 142)),
                                                 BorderFactory.createEmptyBorder(0,0,1,0));
    border2 = BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,
                                                 Color.white,
                                                 new Color(142, 142, 142)),
                                                 BorderFactory.createEmptyBorder(0, 0, 1, 0));
    this.setLayout(borderLayout1);
    jPanel1.setLayout(borderLayout2);
    jPanel3.setLayout(gridBagLayout3);
    jPanel2.setLayout(gridBagLayout2);
    // If the look and feel has no "Label.largeboldfont" entry, getFont returns null and the title
    // inherits its parent's font.
    title.setText(SetupLocale.getLocaleString(sHeader));
    title.setFont(UIManager.getFont("Label.largeboldfont"));
    title.setBorder(edgeBorder);
    title.setHorizontalAlignment(SwingConstants.LEFT);
    title.setHorizontalTextPosition(SwingConstants.LEFT);
    jPanel4.setLayout(gridBagLayout4);
    // Each description area wraps at word boundaries within 30 columns and cannot be edited.
    // Because it is non-opaque, the panel background shows through and it reads like a label.
    solutionTitle_Desc.setText(SetupLocale.getLocaleString(sTitleText));
    solutionTitle_Desc.setWrapStyleWord(true);
    solutionTitle_Desc.setEditable(false);
    solutionTitle_Desc.setLineWrap(true);
    solutionTitle_Desc.setColumns(30);
    solutionTitle_Desc.setOpaque(false);
    // Each field gets a lowered bevel border in place of the look-and-feel border.
    solutionTitle.setBorder(BorderFactory.createLoweredBevelBorder());
    solutionConfig_Desc.setText(SetupLocale.getLocaleString(sConfigText));
    solutionConfig_Desc.setWrapStyleWord(true);
    solutionConfig_Desc.setEditable(false);
    solutionConfig_Desc.setLineWrap(true);
    solutionConfig_Desc.setColumns(30);
    solutionConfig_Desc.setOpaque(false);
    solutionConfig.setBorder(BorderFactory.createLoweredBevelBorder());
    solutionDbConfig_Desc.setText(SetupLocale.getLocaleString(sDbConfigText));
    solutionDbConfig_Desc.setWrapStyleWord(true);
    solutionDbConfig_Desc.setEditable(false);
    solutionDbConfig_Desc.setLineWrap(true);
    solutionDbConfig_Desc.setColumns(30);
    solutionDbConfig_Desc.setOpaque(false);
    solutionDbConfig.setBorder(BorderFactory.createLoweredBevelBorder());
    solutionSolConfig_Desc.setText(SetupLocale.getLocaleString(sSolConfigText));
    solutionSolConfig_Desc.setWrapStyleWord(true);
    solutionSolConfig_Desc.setEditable(false);
    solutionSolConfig_Desc.setLineWrap(true);
    solutionSolConfig_Desc.setColumns(30);
    solutionSolConfig_Desc.setOpaque(false);
    solutionSolConfig.setBorder(BorderFactory.createLoweredBevelBorder());
    htmlFile_Desc.setText(SetupLocale.getLocaleString(sHtmlFileText));
    htmlFile_Desc.setWrapStyleWord(true);
    htmlFile_Desc.setEditable(false);
    htmlFile_Desc.setLineWrap(true);
    htmlFile_Desc.setColumns(30);
    htmlFile_Desc.setOpaque(false);
    htmlFile.setBorder(BorderFactory.createLoweredBevelBorder());
    // Nesting: jPanel1 fills this panel, with jPanel3 (logo over solutionIcon) on the west and
    // jPanel2 in the centre. jPanel2 holds jPanel4, which stacks the title, the five description
    // and field pairs, and the filler label.
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.WEST);
    jPanel3.add(i2Logo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
    ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(solutionIcon, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jPanel2, BorderLayout.CENTER);
    // jPanel4 is the only child added to jPanel2. With weights of 1.0 and BOTH fill it takes all
    // of jPanel2's space, less a 10-pixel left inset.
    jPanel2.add(jPanel4, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));  
    // The title sits in row 1. Row 0 holds nothing and takes no height, so the title is the top
    // row, and weighty 0.0 keeps it at its preferred height.
    jPanel4.add(title, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // Rows 2 to 11 alternate description and field. The five description rows and the filler row
    // each have weighty 0.1, so spare height is split into six equal parts; 120 spare pixels give
    // 20 to each. ipadx 49 widens each area by 49 pixels over its 30-column preferred width when
    // the grid sizes the column.
    jPanel4.add(solutionTitle_Desc, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.1
    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 49, 0));
    // Field rows have weighty 0.0, so the fields keep their preferred height. Their horizontal
    // fill stretches them across the column, whose weight comes from the descriptions, less the
    // 10-pixel right inset.
    jPanel4.add(solutionTitle, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
    jPanel4.add(solutionConfig_Desc, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.1
    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 49, 0));
    jPanel4.add(solutionConfig, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
    jPanel4.add(solutionDbConfig_Desc, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.1
    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 49, 0));
    jPanel4.add(solutionDbConfig, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
    jPanel4.add(solutionSolConfig_Desc, new GridBagConstraints(0, 8, 1, 1, 1.0, 0.1
    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 49, 0));
    jPanel4.add(solutionSolConfig, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
    jPanel4.add(htmlFile_Desc, new GridBagConstraints(0, 10, 1, 1, 1.0, 0.1
    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 49, 0));
    jPanel4.add(htmlFile, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
  
    // As the last row with weighty 0.1 and BOTH fill, this empty label receives one sixth of the
    // spare height, below the html file field.
    jPanel4.add(jLabel1, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.1
    ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    
  }
}
