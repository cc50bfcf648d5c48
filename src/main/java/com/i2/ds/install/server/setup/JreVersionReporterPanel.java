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

/**
 * 
 * This panel is used to get the desired reporter for the JRE Version Checker 
 * System Validator.  
 * 
 */
public class JreVersionReporterPanel
   extends JPanel
   implements ActionListener
{
   /**
    * Creates a new instance of this panel.
    */
   public JreVersionReporterPanel()
   {
      // Layout the component
      try
      {
         // A failure during layout is only printed, so the panel can exist half built. The
         // reporter still starts as "ERROR".
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * 
    * Returns the value of the reporter that has been selected (the reporter that is desired
    * for this System Validator). NOTE: empty options or unknown options will return value
    * for ERROR reporter.
    * 
    * @return String the value of the reporter that has been selected
    */
   public String getReporterValue()
   {
      // This is "ERROR" until a button is clicked or a matching previous selection is restored. It
      // is never null.
      return reporter;
   }

   /**
    * 
    * this is used if this panel is viewed for more than one time. This will set the options 
    * to the previously set values, unknown or empty options will have the same result as ERROR
    * selection.
    * 
    * @param previousSelection the state that will be set on this panel
    */
   public void setSelectedState(String previousSelection)
   {
      // A null selection changes nothing. Only the exact lowercase strings "ignore" and "warning"
      // are matched. Any other value, including "error", leaves the buttons and reporter as they
      // are, which on a fresh panel is the ERROR default.
      if (previousSelection != null)
      {
         if(previousSelection.equals("ignore"))
         {
            // The button group already deselects the others when one is selected, so the two false
            // calls only restate that. The reporter is set here because setSelected fires no
            // action event, so actionPerformed would not update it.
            ignoreRadioBtn.setSelected(true);
            warningRadioBtn.setSelected(false);
            errorRadioBtn.setSelected(false);
            // The stored value differs from the input: "ignore" becomes "IGNORED" and "warning"
            // becomes "WARNING".
            reporter = "IGNORED";
         }
         else if(previousSelection.equals("warning"))
         {
            warningRadioBtn.setSelected(true);
            ignoreRadioBtn.setSelected(false);
            errorRadioBtn.setSelected(false);
            reporter = "WARNING";
         }
      }
   }
   
   /**
    * Handles the action listening from this panel's radio button group.
    */
   public void actionPerformed(ActionEvent e)
   {
      // Buttons are compared by identity. Any other source leaves the reporter unchanged.
      Object source = e.getSource();
      if(source == ignoreRadioBtn)
      {
         reporter = "IGNORED";
      }
      else if(source == warningRadioBtn)
      {
         reporter = "WARNING";
      }
      else if(source == errorRadioBtn)
      {
         reporter = "ERROR";
      }
   }
   
   /**
    * Handles the layout for this panel.
    */
   private void jbInit() throws Exception
   {
      ImageIcon companyLogo = new ImageIcon(this.getClass().getResource(
         sCompanyLogo));
      i2Logo.setIcon(companyLogo);

      // These borders are built but not attached to any component here.
      border1 = BorderFactory.createCompoundBorder(
         new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(142,
               142, 142)), BorderFactory.createEmptyBorder(0, 0, 1, 0));
      border2 = BorderFactory.createCompoundBorder(
         new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(142,
               142, 142)), BorderFactory.createEmptyBorder(0, 0, 1, 0));
      setLayout(borderLayout1);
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
      // Word wrap needs line wrap as well, which is set below. It is read-only and transparent, so
      // it reads as a label over the panel background.
      description.setWrapStyleWord(true);
      description.setRows(4);
      description.setEditable(false);
      description.setLineWrap(true);
      description.setColumns(60);
      description.setOpaque(false);
      ignoreRadioBtn
         .setToolTipText(SetupLocale.getLocaleString(sIgnoreToolTip));
      ignoreRadioBtn.setText(SetupLocale.getLocaleString(sIgnore));
      ignoreRadioBtn.addActionListener(this);
      warningRadioBtn.setToolTipText(SetupLocale
         .getLocaleString(sWarningToolTip));
      warningRadioBtn.setText(SetupLocale.getLocaleString(sWarning));
      warningRadioBtn.addActionListener(this);
      errorRadioBtn.setToolTipText(SetupLocale.getLocaleString(sErrorToolTip));
      // ERROR is preselected to match the initial reporter field. If one changes without the
      // other, the shown button and the returned value disagree.
      errorRadioBtn.setSelected(true);
      errorRadioBtn.setText(SetupLocale.getLocaleString(sError));
      errorRadioBtn.addActionListener(this);
      // The group makes the three buttons mutually exclusive. It has no effect on the reporter
      // field, which only the listener and setSelectedState set.
      radioGroup.add(ignoreRadioBtn);
      radioGroup.add(warningRadioBtn);
      radioGroup.add(errorRadioBtn);

      add(jPanel1, BorderLayout.CENTER);
      jPanel1.add(jPanel3, BorderLayout.WEST);
      jPanel3.add(i2Logo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,
                  0, 0, 0), 0, 0));
      jPanel3.add(solutionIcon, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
                  0, 0, 0), 0, 0));
      jPanel1.add(jPanel2, BorderLayout.CENTER);
      jPanel2.add(
         jPanel4,
         new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
            GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0,
                  10, 0, 0), 0, 0));
      // A width of 1 keeps the title in the same single column as the description below it.
      jPanel4.add(
         title,
         new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0,
                  0, 0), 0, 0));
      // The ipadx and ipady of -1000 subtract from the area's minimum and preferred size, so its
      // 60 columns and 4 rows do not set the panel's width. Fill BOTH with weight 1.0 then
      // stretches it into whatever space the layout gives.
      jPanel4.add(
         description,
         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 10), -1000, -1000));
      // Row 5 sits below jPanel4 at row 0. GridBagLayout skips the empty rows between, so the
      // number only fixes the order.
      jPanel2.add(jPanel6, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.2,
         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10,
               0, 0), 0, 0));
      jPanel6.add(ignoreRadioBtn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0,
               0, 0), 0, 0));
      jPanel6.add(warningRadioBtn, new GridBagConstraints(0, 1, 1, 1, 0.0,
         0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,
               0, 0, 0), 0, 0));
      jPanel6.add(errorRadioBtn, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0,
               0, 0), 0, 0));
   }

   /** Companies Logo */
   private final static String sCompanyLogo = "i2logo.gif";
   /** JVR description text */
   private final static String sDescription = "JVR_Description";
   /** JRE Version Checker header text */
   private final static String sHeader = "JVR_Header";
   /** ignore radio button text */
   private final static String sIgnore = "JVR_Ignore";
   /** warning radio button text */
   private final static String sWarning = "JVR_Warning";
   /** error radio button text */
   private final static String sError = "JVR_Error";
   /** ignore radio button tooltip */
   private final static String sIgnoreToolTip = "JVR_IgnoreToolTip";
   /** warning radio button tooltip*/
   private final static String sWarningToolTip = "JVR_WarningToolTip";
   /** error radio button tooltip */
   private final static String sErrorToolTip = "JVR_ErrorToolTip";

   /** Radio buttons for reporter options */
   ButtonGroup radioGroup = new ButtonGroup();
   
   /** Ignore radio button */
   JRadioButton ignoreRadioBtn = new JRadioButton();
   /** Warning radio button */
   JRadioButton warningRadioBtn = new JRadioButton();
   /** Error radio button */
   JRadioButton errorRadioBtn = new JRadioButton();
   /** Default reporter to be selected */
   String reporter = "ERROR";
   /** Panel to contain radio buttons */
   JPanel jPanel6 = new JPanel();
   /** Text area for displaying multi line description */
   JTextArea description = new JTextArea();
   /** Border  */
   Border border1;
   /** Border  */
   Border border2;
   /** Layout */
   BorderLayout borderLayout1 = new BorderLayout();
   /** Logo */
   JLabel i2Logo = new JLabel();
   /** Layout */
   GridBagLayout gridBagLayout2 = new GridBagLayout();
   /** Layout */
   GridBagLayout gridBagLayout3 = new GridBagLayout();
   /** Title */
   JLabel title = new JLabel();
   /** Edge Border */
   EdgeBorder edgeBorder = new EdgeBorder(SwingConstants.SOUTH);
   /** Layout */
   GridBagLayout gridBagLayout4 = new GridBagLayout();
   /** Layout */
   GridBagLayout gridBagLayout1 = new GridBagLayout();
   /** Panel */
   JPanel jPanel4 = new JPanel();
   /** Panel */
   JPanel jPanel3 = new JPanel();
   /** Panel */
   JPanel jPanel2 = new JPanel();
   /** Solution Icon */
   JLabel solutionIcon = new JLabel();
   /** Panel to contain everything */
   JPanel jPanel1 = new JPanel();
   /** Layout */
   BorderLayout borderLayout2 = new BorderLayout();

}
