/*
 * Builds a setup page where the user chooses between user.home and java.home, with a description
 * and two exclusive radio buttons whose texts and tooltips come from SetupLocale. The choice is
 * kept in the selected field as one of those two property names: actionPerformed updates it from
 * clicks, setSelectedState can preset java.home, and getPropLocation returns it.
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

public class PropFilePanel extends JPanel implements ActionListener {
  /**
   * Resource name resolved by getResource in jbInit relative to this class's package.
   */
  private static final String sCompanyLogo =
      "i2logo.gif";
  private static final String sDescription =
      "PF_Description";
  private static final String sHeader =
      "PF_Header";
  private static final String sUH =
	  "PF_UH";
  private static final String sJH =
	  "PF_JH";
  private static final String sUHToolTip =
		  "PF_UHToolTip";
  private static final String sJHToolTip =
		  "PF_JHToolTip";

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
  JRadioButton userRadioBtn = new JRadioButton();
  JRadioButton javaRadioBtn = new JRadioButton();
  ButtonGroup radioGroup = new ButtonGroup();
  /**
   * Starts as "user.home" to match userRadioBtn, which jbInit selects; the code only ever stores
   * "user.home" or "java.home".
   */
  String selected = "user.home";

  /**
   * Any exception from jbInit, such as a missing logo resource, is only printed, leaving the panel
   * partly built.
   */
  public PropFilePanel() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public String getPropLocation()
  {
    // Returns the property name itself; no directory is resolved here.
    return selected;
  }

  public void setSelectedState(String s)
  {
    // Only the exact string "java.home" changes anything, and it is stored as given. Null,
    // "user.home" or any other value leave the state untouched, so this never switches back. The
    // field is set here because setSelected fires no ActionEvent.
    if(s != null && s.equals("java.home"))  {
      javaRadioBtn.setSelected(true);
      userRadioBtn.setSelected(false);
      selected = s;
    }
  }

  public void actionPerformed(ActionEvent e)
   {
     // Reference comparison against the two radios; events from any other source leave selected
     // unchanged.
     Object s = e.getSource();
     
     if(s == javaRadioBtn)
       selected = "java.home";
     else if(s == userRadioBtn)
       selected = "user.home";
   }
   
  private void jbInit() throws Exception {
    ImageIcon ii = new ImageIcon(getClass().getResource(
        PropFilePanel.sCompanyLogo));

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

    title.setText(SetupLocale.getLocaleString(PropFilePanel.sHeader));
    title.setFont(UIManager.getFont("Label.largeboldfont"));
    title.setBorder(edgeBorder);
    title.setHorizontalAlignment(SwingConstants.LEFT);
    title.setHorizontalTextPosition(SwingConstants.LEFT);
    jPanel4.setLayout(gridBagLayout4);
    jPanel6.setLayout(gridBagLayout1);
    description.setText(SetupLocale.getLocaleString(PropFilePanel.sDescription));
    description.setWrapStyleWord(true);
    description.setRows(4);
    description.setEditable(false);
    description.setLineWrap(true);
    description.setColumns(60);
    description.setOpaque(false);
    userRadioBtn.setToolTipText(SetupLocale.getLocaleString(PropFilePanel.sUHToolTip));
    // user.home is preselected, consistent with the initial value of selected.
    userRadioBtn.setSelected(true);
    userRadioBtn.setText(SetupLocale.getLocaleString(PropFilePanel.sUH));
    userRadioBtn.addActionListener(this);
    javaRadioBtn.setToolTipText(SetupLocale.getLocaleString(PropFilePanel.sJHToolTip));
    javaRadioBtn.setText(SetupLocale.getLocaleString(PropFilePanel.sJH));
    javaRadioBtn.addActionListener(this);
    // The group makes the two radios exclusive, so selecting one clears the other.
    radioGroup.add(userRadioBtn);
    radioGroup.add(javaRadioBtn);
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.WEST);
    jPanel3.add(i2Logo,
      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(solutionIcon,
      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jPanel2, BorderLayout.CENTER);
    // jPanel4 sits in row 0 and the radio panel in row 5 with empty rows between taking no height;
    // weighty 1.0 against 0.2 gives jPanel4 five sixths of spare height, e.g. 100 of 120 pixels.
    jPanel2.add(jPanel4,
                new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
                                       ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
    jPanel4.add(title,
      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                             ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // The -1000 padding subtracts that much from the size the description asks for, so its wrapped
    // text does not set the panel width.
    jPanel4.add(description,
      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), -1000, -1000));
    jPanel2.add(jPanel6,
      new GridBagConstraints(0, 5, 1, 1, 1.0, 0.2
                             ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    // The radios stack in one column, anchored top-left with no fill, so each keeps its preferred
    // size.
    jPanel6.add(userRadioBtn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(javaRadioBtn, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
      ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }
}
