/*
 * Builds a Swing installer page with a logo column beside a form holding a single-line maximum
 * Java heap field and a wrapped four-row text area for other Java options. The constructor lays
 * everything out once through jbInit. Callers then prefill the fields with the setSelected
 * methods, read them back as raw text through the getters, and may call setInitialFocus to put the
 * cursor in the heap field. The title and labels come from SetupLocale using the static key
 * constants.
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
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

/**
 * 
 * This panel is used to get the settings for the initial Java runtime.
 * 
 */
public class JavaRuntimeInfoPanel
    extends JPanel
    implements ActionListener
{
   /**
    * Creates a new instance of this panel.
    */
   public JavaRuntimeInfoPanel()
   {
      // Layout the component
      try
      {
         // Any exception here, such as one from loading the logo resource, is only printed. The
         // panel is still constructed, but it may be left partly laid out with some components
         // never added.
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public String getMaxJavaHeap()
   {
      // Returns the text exactly as typed, with no parsing or trimming. An untouched field gives
      // an empty string because the field is created with "".
      return maxJavaHeap.getText();
   }

   public String getOtherJavaOptions()
   {
      return otherJavaOptions.getText();
   }

   /**
    * A null argument is ignored, so the field keeps whatever the user or an earlier call put
    * there, rather than being cleared.
    */
   public void setSelectedMaxJavaHeap(String selectedText)
   {
      if (selectedText != null)
      {
         maxJavaHeap.setText(selectedText);
      }
   }
   
   /**
    * Same null rule as the heap setter: null keeps the current text. Any other string, including
    * an empty one, replaces it.
    */
   public void setSelectedOtherJavaOptions(String selectedText)
   {
      if (selectedText != null)
      {
         otherJavaOptions.setText(selectedText);
      }
   }
   
   public void setInitialFocus()
   {
      // this should retain focus so that the Java heap size is at the
      // ready for user input
      maxJavaHeap.requestFocus();
   }
   
   /**
    * The body is empty and jbInit registers this panel with no component. The values are read
    * straight from the fields by the getters, not tracked through events.
    */
   public void actionPerformed(ActionEvent e)
   {
   }
   
   /**
    * Handles the layout for this panel.
    */
   private void jbInit() throws Exception
   {
      // getResource resolves the name relative to this class's package, so i2logo.gif must sit
      // beside the class on the classpath for the icon to load.
      ImageIcon companyLogo = new ImageIcon(this.getClass().getResource(
         sCompanyLogo));
      i2Logo.setIcon(companyLogo);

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
      // The header key is turned into display text by SetupLocale. The bottom EdgeBorder draws a
      // rule under the title.
      title.setText(SetupLocale.getLocaleString(sHeader));
      title.setFont(UIManager.getFont("Label.largeboldfont"));
      title.setBorder(edgeBorder);
      title.setHorizontalAlignment(SwingConstants.LEFT);
      title.setHorizontalTextPosition(SwingConstants.LEFT);
      maxJavaHeapLabel.setText(SetupLocale.getLocaleString(sMaxJavaHeap));
      otherJavaOptionsLabel.setText(SetupLocale.getLocaleString(sOtherJavaOptions));
      maxJavaHeap.setBorder(BorderFactory.createLoweredBevelBorder());
      // Wrapping keeps long option strings within the area's width. The area itself is added
      // through otherJavaOptionsScroll, so rows beyond the initial four scroll vertically.
      otherJavaOptions.setLineWrap(true);
      jPanel4.setLayout(gridBagLayout4);

      // jPanel1 fills this panel. Its west side holds jPanel3 with the logo above the solution
      // icon, and its center holds jPanel2. jPanel2 in turn holds the form panel jPanel4, inset 10
      // pixels from the left.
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
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                  10, 0, 0), 0, 0));
      
      // A gridwidth of GridBagConstraints.REMAINDER makes the title span to the end of row 1.
      // The same holds for the heap field, options scroll pane and filler label below.
      jPanel4.add(
            title,
            new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0,
               GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0,
                     0, 0, 0), 0, 0));
      // Labels sit in column 0 with zero horizontal weight, so column 1 with the input components
      // takes all spare width. Each label row has weighty 0.1, sharing spare height with the
      // filler row.
      jPanel4.add(
          maxJavaHeapLabel,
              new GridBagConstraints(0, 2, 1, 1, 0, 0.1,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  new Insets(0, 0, 0, 10), 0, 0));
      jPanel4.add(Box.createHorizontalStrut(1));
      // Spanning to the end of the row from column 1 lets the heap field stretch across the form.
      // The 10-pixel right inset keeps it off the panel edge.
      jPanel4.add(
          maxJavaHeap,
              new GridBagConstraints(1, 2, GridBagConstraints.REMAINDER, 1, 1.0, 0,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  new Insets(0, 0, 0, 10), 0, 0));
      jPanel4.add(
          otherJavaOptionsLabel,
              new GridBagConstraints(0, 3, 1, 1, 0, 0.1,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  new Insets(0, 0, 0, 10), 0, 0));
      jPanel4.add(Box.createHorizontalStrut(1));
      jPanel4.add(
          otherJavaOptionsScroll,
              new GridBagConstraints(1, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  new Insets(0, 0, 0, 10), 0, 0));
      // The empty filler label in row 4 fills both ways with weighty 0.1, taking a share of
      // leftover height below the options row. Together with the label rows, this keeps the form
      // packed toward the top instead of centred.
      jPanel4.add(
            jLabel3,
            new GridBagConstraints(0, 4, GridBagConstraints.REMAINDER, 1, 0, 0.1,
               GridBagConstraints.WEST, GridBagConstraints.BOTH,
               new Insets(0, 0, 0, 0), 0, 0));
   }

   /** Companies Logo */
   private final static String sCompanyLogo = "i2logo.gif";
   /** initial Java runtime header text */
   private final static String sHeader = "JRI_Header";
   /** maxJavaHeap  label */
   private final static String sMaxJavaHeap = "JRI_MaxJavaHeap";
   /** otherJavaOptions label */
   private final static String sOtherJavaOptions = "JRI_OtherJavaOptions";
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
   /** Panel */
   JPanel jPanel2 = new JPanel();
   /** Solution Icon */
   JLabel solutionIcon = new JLabel();
   /** Panel */
   JPanel jPanel4 = new JPanel();
   /** Panel */
   JPanel jPanel3 = new JPanel();
   /** Title */
   JLabel title = new JLabel();
   /** Edge Border */
   EdgeBorder edgeBorder = new EdgeBorder(SwingConstants.SOUTH);
   /** Layout */
   GridBagLayout gridBagLayout4 = new GridBagLayout();
   /** Layout */
   BorderLayout borderLayout2 = new BorderLayout();
   /** Panel to contain everything */
   JPanel jPanel1 = new JPanel();
   /** maxJavaHeap  label */
   JLabel maxJavaHeapLabel = new JLabel();
   /** otherJavaOptions label */
   JLabel otherJavaOptionsLabel = new JLabel();
   /** maxJavaHeap Text field */
   JTextField maxJavaHeap = new JTextField("");
   /** otherJavaOptions Text area */
   JTextArea otherJavaOptions = new JTextArea("",4,0);
   /** Scroll pane for the multi line other Java options */
   JScrollPane otherJavaOptionsScroll = new JScrollPane(otherJavaOptions);
   /** Empty label filling the remaining space */
   JLabel jLabel3 = new JLabel();
   

}
