/*
 * Builds a setup page with a description and two exclusive radio buttons, GUI and CONFIG, whose
 * texts and tooltips come from SetupLocale. The choice lives in the selected field as "GUI" or
 * "CONFIG": actionPerformed updates it on clicks, setSelectedState can preset CONFIG, and callers
 * read it through getSelectorValue or as a boolean through isSelected.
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
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class LocationSelectorPanel extends JPanel implements ActionListener {
  /**
   * Resource name resolved by getResource in jbInit relative to this class's package.
   */
  private static final String sCompanyLogo =
      "i2logo.gif";
  private static final String sDescription =
      "LS_Description";
  private static final String sHeader =
      "LS_Header";
  private static final String sGUI =
	  "LS_GUI";
  private static final String sCONFIG =
	  "LS_CONFIG";
  private static final String sGUIToolTip =
		  "LS_GUIToolTip";
  private static final String sCONFIGToolTip =
		  "LS_CONFIGToolTip";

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
  JTextArea description = new JTextArea();
  EdgeBorder edgeBorder = new EdgeBorder(SwingConstants.SOUTH);
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JRadioButton guiRadioBtn = new JRadioButton();
  JRadioButton configRadioBtn = new JRadioButton();
  ButtonGroup radioGroup = new ButtonGroup();
  /**
   * Starts as "GUI" to match guiRadioBtn, which jbInit selects; the code only ever stores "GUI" or
   * "CONFIG" here.
   */
  String selected = "GUI";

  /**
   * Any exception from jbInit, such as a missing logo resource, is only printed, leaving the panel
   * partly built.
   */
  public LocationSelectorPanel() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public String getSelectorValue()
  {
    return selected;
  }
  
  public void setSelectedState(String s)
  {
    // Only the exact lowercase "config" has an effect, and it is stored uppercase as "CONFIG".
    // Null, "CONFIG" or any other value leave buttons and field unchanged, so this cannot switch
    // back to GUI. The field is set here because setSelected fires no ActionEvent.
    if(s != null && s.equals("config"))  {
      configRadioBtn.setSelected(true);
      guiRadioBtn.setSelected(false);
      selected = "CONFIG";
    }
  }

  public boolean isSelected()
  {
      // True exactly when CONFIG is chosen, e.g. after setSelectedState("config") or a click on
      // configRadioBtn.
      if(selected.equals("CONFIG"))
          return true;
      return false;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Reference comparison against the two radios; events from any other source leave selected
    // unchanged.
    Object s = e.getSource();
    
    if(s == configRadioBtn)
      selected = "CONFIG";
    else if(s == guiRadioBtn)
      selected = "GUI";
  }

  private void jbInit() throws Exception {
    ImageIcon ii = new ImageIcon(getClass().getResource(
        LocationSelectorPanel.sCompanyLogo));

    i2Logo.setIcon(ii);

    border1 = BorderFactory.
      createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,
        Color.white,
        new Color(142, 142, 142)),
        BorderFactory.
        createEmptyBorder(0, 0, 1, 0));
    border2 = BorderFactory.
      createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,
        Color.white,
        new Color(142, 142, 142)),
        BorderFactory.
        createEmptyBorder(0, 0, 1, 0));
    this.setLayout(borderLayout1);
    jPanel1.setLayout(borderLayout2);
    jPanel3.setLayout(gridBagLayout3);
    jPanel2.setLayout(gridBagLayout2);

    title.setText(SetupLocale.getLocaleString(LocationSelectorPanel.sHeader));
    title.setFont(UIManager.getFont("Label.largeboldfont"));
    title.setBorder(edgeBorder);
    title.setHorizontalAlignment(SwingConstants.LEFT);
    title.setHorizontalTextPosition(SwingConstants.LEFT);
    jPanel4.setLayout(gridBagLayout4);
    jPanel6.setLayout(gridBagLayout1);
    description.setText(SetupLocale.getLocaleString(LocationSelectorPanel.sDescription));
    description.setWrapStyleWord(true);
    // Four rows by 60 columns give the text area its preferred size; lines wrap at word
    // boundaries.
    description.setRows(4);
    description.setEditable(false);
    description.setLineWrap(true);
    description.setColumns(60);
    description.setOpaque(false);
    guiRadioBtn.setToolTipText(SetupLocale.getLocaleString(LocationSelectorPanel.sGUIToolTip));
    // GUI is preselected, consistent with the initial "GUI" value of selected.
    guiRadioBtn.setSelected(true);
    guiRadioBtn.setText(SetupLocale.getLocaleString(LocationSelectorPanel.sGUI));
    guiRadioBtn.addActionListener(this);
    configRadioBtn.setToolTipText(SetupLocale.getLocaleString(LocationSelectorPanel.sCONFIGToolTip));
    configRadioBtn.setText(SetupLocale.getLocaleString(LocationSelectorPanel.sCONFIG));
    configRadioBtn.addActionListener(this);
    radioGroup.add(guiRadioBtn);
    radioGroup.add(configRadioBtn);
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.WEST);
    jPanel3.add(i2Logo,
      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(solutionIcon,
      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jPanel2, BorderLayout.CENTER);
    // jPanel2 holds jPanel4 in row 0 and the radio panel in row 5; empty rows 1 to 4 take no
    // height. Weighty 1.0 against 0.2 splits spare height 5 to 1: with 120 spare pixels, 100 go to
    // jPanel4 and 20 to the radio row.
    jPanel2.add(jPanel4,
                new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
                                       ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
    jPanel4.add(title,
      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                             ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // The -1000 padding subtracts that much from the size the description asks for, so its text
    // does not set the panel width and its room comes from weight and fill.
    jPanel4.add(description,
      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), -1000, -1000));
    jPanel2.add(jPanel6,
      new GridBagConstraints(0, 5, 1, 1, 1.0, 0.2
                             ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    // The radios stack in one column, anchored top-left with no fill, so each keeps its preferred
    // size.
    jPanel6.add(guiRadioBtn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(configRadioBtn, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
      ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }
}
