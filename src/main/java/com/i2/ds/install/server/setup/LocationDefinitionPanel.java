/*
 * Builds one setup page where the user gives a directory for Windows and one for Unix, each with a
 * pair of radio buttons choosing between a user.home-relative and an absolute path. The
 * constructor lays out the widgets through jbInit, reading the header, descriptions and tooltips
 * from SetupLocale by key. Radio clicks reach actionPerformed, which keeps the windowsUserPrefix
 * and unixUserPrefix flags in step with the buttons. Callers read the typed paths and the flags as
 * "true"/"false" strings, and can preload both through the set methods.
 */
package com.i2.ds.install.server.setup;

import com.i2.ds.install.policyagent.EdgeBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class LocationDefinitionPanel extends JPanel implements ActionListener {
  /**
   * Resource name resolved by getResource in jbInit relative to this class's package.
   */
  private static final String sCompanyLogo =
      "i2logo.gif";
  /**
   * These are keys, not display text: each is passed to SetupLocale.getLocaleString, so what the
   * user sees depends on the locale resources.
   */
  private static final String sHeader =
      "LD_Header";
  private static final String sWindowsDir =
      "LD_WindowsDir";
  private static final String sUnixDir =
      "LD_UnixDir";

  private static final String sWinUserToolTip =
      "LD_WinUserToolTip";
  private static final String sWinAbsToolTip =
      "LD_WinAbsToolTip";
  private static final String sUnixUserToolTip =
      "LD_UnixUserToolTip";
  private static final String sUnixAbsToolTip =
      "LD_UnixAbsToolTip";
  private static final String sMsg =
	      "LD_Msg";
  private static final String sMsgTitle =
	      "LD_MsgTitle";
      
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
  JTextArea windowsDir_desc = new JTextArea();
  JPanel windowsRadioPanel = new JPanel();
  ButtonGroup windowsRadioGroup = new ButtonGroup();
  JRadioButton windowsUserRadio = new JRadioButton();
  JRadioButton windowsAbsRadio = new JRadioButton();
  JPanel windowsDirPanel = new JPanel();
  JTextField windowsDir = new JTextField();
  /**
   * Starts false to match windowsAbsRadio, which jbInit selects by default; actionPerformed and
   * setWindowsSelectedState keep it equal to whichever Windows radio is selected.
   */
  boolean windowsUserPrefix = false;
  JTextArea unixDir_desc = new JTextArea();
  JPanel unixRadioPanel = new JPanel();
  ButtonGroup unixRadioGroup = new ButtonGroup();
  JRadioButton unixUserRadio = new JRadioButton();
  JRadioButton unixAbsRadio = new JRadioButton();
  JPanel unixDirPanel = new JPanel();
  JTextField unixDir = new JTextField();
  /**
   * Same role for the Unix pair: false while unixAbsRadio is selected, true once unixUserRadio is.
   */
  boolean unixUserPrefix = false;
  /**
   * Never given text; jbInit places it in the last grid row with vertical weight so it takes up
   * spare height below the Unix controls.
   */
  JLabel jLabel1 = new JLabel();

  /**
   * Any exception from jbInit is only printed, so the panel can come back partly built, or empty
   * if the logo step fails first.
   */
  public LocationDefinitionPanel() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  // return the msg
  public String getMsg() {
	  // The text is looked up afresh on each call, and nothing in this panel displays it.
	  return SetupLocale.getLocaleString(LocationDefinitionPanel.sMsg);
  }
  
  public String getMsgTitle() {
	  return SetupLocale.getLocaleString(LocationDefinitionPanel.sMsgTitle);
  }

  // return the windows dir path
  public String getWindowsDir() {
      // Returns the field text as typed, untrimmed and unchecked, so it may be empty; whether it
      // is relative to user.home is reported separately by getWindowsUserPrefix.
      return windowsDir.getText();
  }
  
  // return the unix dir
  public String getUnixDir() {
     return unixDir.getText(); 
  }
  
  /**
   * requestFocus only takes effect when the field is displayable and visible, so call this once
   * the page is on screen.
   */
  public void setInitialFocus() {
	  windowsDir.requestFocus();
  }
  
  public String getWindowsUserPrefix() {
      // Turns the flag into a string, e.g. after a click on windowsUserRadio this yields "true".
      if(windowsUserPrefix)
          return "true";
      return "false";
  }

  public String getUnixUserPrefix() {
      if(unixUserPrefix)
          return "true";
      return "false";
  }
  
  // select user.home for the windows dir; the argument is not used
  public void setWindowsSelectedState(String s)
  {
    // Buttons and flag are set together because setSelected fires no ActionEvent, so
    // actionPerformed would not update windowsUserPrefix on its own.
    windowsUserRadio.setSelected(true);
    windowsAbsRadio.setSelected(false);
    windowsUserPrefix = true;
  }
  
  public void setWindowsPath(String dirname) {
      windowsDir.setText(dirname);
  }
  
  // select user.home for the unix dir; the argument is not used
  public void setUnixSelectedState(String s)
  {
    // As for Windows: the flag must be set here since setSelected does not reach actionPerformed.
    unixUserRadio.setSelected(true);
    unixAbsRadio.setSelected(false);
    unixUserPrefix = true;
  }
  
  public void setUnixPath(String dirname) {
      unixDir.setText(dirname);
  }
  
  // handle radio button events
  public void actionPerformed(ActionEvent e) {
    // Compares by reference against the four radios; an event from any other source changes
    // neither flag, and clicking an already selected radio just rewrites the same value.
    Object s = e.getSource();
    
    if(s == windowsUserRadio)  // windows use user.home
        windowsUserPrefix = true;
    else if(s == windowsAbsRadio) // absolute pathname
        windowsUserPrefix = false;
    else if(s == unixUserRadio) // use user.home
        unixUserPrefix = true;
    else if(s == unixAbsRadio) // absolute pathname
        unixUserPrefix = false;
  }

  private void jbInit() throws Exception {
    // A null result from getResource makes the ImageIcon constructor throw, which ends jbInit
    // before any layout is set.
    ImageIcon ii = new ImageIcon(getClass().getResource(
        LocationDefinitionPanel.sCompanyLogo));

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

    title.setText(SetupLocale.getLocaleString(LocationDefinitionPanel.sHeader));
    title.setFont(UIManager.getFont("Label.largeboldfont"));
    title.setBorder(edgeBorder);
    title.setHorizontalAlignment(SwingConstants.LEFT);
    title.setHorizontalTextPosition(SwingConstants.LEFT);
    jPanel4.setLayout(gridBagLayout4);

    // Read-only, transparent, word-wrapped text areas serve as multi-line labels; setColumns(30)
    // sets their preferred width to 30 columns.
    windowsDir_desc.setText(SetupLocale.getLocaleString(LocationDefinitionPanel.sWindowsDir));
    windowsDir_desc.setWrapStyleWord(true);
    windowsDir_desc.setEditable(false);
    windowsDir_desc.setLineWrap(true);
    windowsDir_desc.setColumns(30);
    windowsDir_desc.setOpaque(false);
    windowsDir_desc.setSelectionEnd(178);
    windowsDir_desc.setMinimumSize(new Dimension(380, 51));
    windowsDir.setBorder(BorderFactory.createLoweredBevelBorder());
    
    unixDir_desc.setLineWrap(true);
    unixDir_desc.setColumns(30);
    unixDir_desc.setWrapStyleWord(true);
    unixDir_desc.setOpaque(false);
    unixDir_desc.setText(SetupLocale.getLocaleString(LocationDefinitionPanel.sUnixDir));
    unixDir_desc.setEditable(false);
    unixDir.setBorder(BorderFactory.createLoweredBevelBorder());

    // Radio captions are fixed English text, unlike the tooltips, which come from SetupLocale.
    windowsUserRadio.setText("user.home");
    windowsUserRadio.setToolTipText(SetupLocale.getLocaleString(LocationDefinitionPanel.sWinUserToolTip));
    windowsAbsRadio.setText("Absolute Pathname");
    // Absolute is the starting choice, matching the false initial value of windowsUserPrefix.
    windowsAbsRadio.setSelected(true);
    windowsAbsRadio.setToolTipText(SetupLocale.getLocaleString(LocationDefinitionPanel.sWinAbsToolTip));
    windowsUserRadio.addActionListener(this);
    windowsAbsRadio.addActionListener(this);
    
    unixUserRadio.setText("user.home");
    unixUserRadio.setToolTipText(SetupLocale.getLocaleString(LocationDefinitionPanel.sUnixUserToolTip));
    unixAbsRadio.setText("Absolute Pathname");
    unixAbsRadio.setSelected(true);
    unixAbsRadio.setToolTipText(SetupLocale.getLocaleString(LocationDefinitionPanel.sUnixAbsToolTip));
    unixUserRadio.addActionListener(this);
    unixAbsRadio.addActionListener(this);

    // this holds jPanel1, whose west side is the logo column jPanel3 and whose centre is jPanel2;
    // jPanel2 holds jPanel4, the grid of title, descriptions and inputs, inset 10 pixels from the
    // left.
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.WEST);
    jPanel3.add(i2Logo,
      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(solutionIcon,
      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jPanel4,
                new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
                                       ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
    jPanel4.add(title,
      new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                             ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    windowsRadioPanel.setLayout(new FlowLayout());
    windowsRadioPanel.add(windowsUserRadio);
    windowsRadioPanel.add(windowsAbsRadio);
    // The group makes the two radios exclusive, so selecting one clears the other.
    windowsRadioGroup.add(windowsUserRadio);
    windowsRadioGroup.add(windowsAbsRadio);
    windowsDirPanel.setLayout(new BorderLayout());
    windowsDirPanel.add(windowsRadioPanel, BorderLayout.NORTH);
    windowsDirPanel.add(windowsDir, BorderLayout.SOUTH);
    // Each component's gridy, not add order, fixes its row in jPanel4: title 1, Windows
    // description 2, Windows controls 3, Unix description 4, Unix controls 5, filler 6.
    jPanel4.add(windowsDirPanel,
      new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
    // ipadx 49 widens the width this area asks for by 49 pixels.
    jPanel4.add(unixDir_desc,
      new GridBagConstraints(0, 4, 1, 1, 1.0, 0.55
                             ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 49, 0));
    unixRadioPanel.setLayout(new FlowLayout());
    unixRadioPanel.add(unixUserRadio);
    unixRadioPanel.add(unixAbsRadio);
    unixRadioGroup.add(unixUserRadio);
    unixRadioGroup.add(unixAbsRadio);
    unixDirPanel.setLayout(new BorderLayout());
    unixDirPanel.add(unixRadioPanel, BorderLayout.NORTH);
    unixDirPanel.add(unixDir, BorderLayout.SOUTH);
    jPanel4.add(unixDirPanel,
      new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
    // The -1000 padding subtracts that much from the size this text area asks for, so its text
    // does not force the grid wider and its room comes from weights and fill. Spare height is
    // shared by row weighty 1.5, 0.55 and 1.3 for rows 2, 4 and 6: with 335 spare pixels that is
    // 150, 55 and 130.
    jPanel4.add(windowsDir_desc,
      new GridBagConstraints(0, 2, 1, 1, 1.0, 1.5
                             ,GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), -1000, -1000));
    jPanel4.add(jLabel1,
      new GridBagConstraints(0, 6, 1, 1, 0.0, 1.3
                             ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }
}
