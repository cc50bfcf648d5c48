/*
 * Builds the read-only confirmation page of the setup wizard. It has a left column with the logo,
 * a header block with a title and a fixed description, a scrolling summary pane, and a one-line
 * progress label below the pane. The constructor lays everything out once through jbInit. After
 * that, callers fill the summary through setText, which flattens a table of line vectors into
 * newline-terminated text, and update the label through setProgress.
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class ConfirmPanel extends JPanel implements ActionListener {
    
    /**
     * Resource name that getResource in jbInit resolves relative to this class's package.
     */
    private static final String sCompanyLogo = "i2logo.gif";
    private static final String sHeader      = "Con_Header";
    private static final String sDescription = "Con_Description";
    private static final String sText = "\nPut some stuff here...";
    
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
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    
    boolean allPerm = true;
    
    /**
     * jbInit makes this pane non-editable, so the user can read and select its text but not type
     * into it.
     */
    JTextPane summary = new JTextPane();
    JScrollPane sumScroll = new JScrollPane(summary, 
                                            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    /**
     * Shown below the summary; setProgress sets its text.
     */
    JLabel progress = new JLabel();
    
    /**
     * Any exception from jbInit is printed and swallowed, and construction still returns normally.
     * Every layout step after the failing one is skipped, so a missing logo resource leaves an
     * almost empty panel.
     */
    public ConfirmPanel() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Rebuilds the summary as its current text plus every String in each Vector value of ht, each
     * followed by "\n". When clearText is true the pane is emptied first, so only the new lines
     * remain. Keys come in Hashtable enumeration order, which is unspecified, so groups may appear
     * in any order; lines inside one Vector keep their order. Example: clearText false, current
     * text "a\n" and ht {k=[b, c]} give "a\nb\nc\n". An empty table leaves the text as it was,
     * apart from the optional clear.
     */
    public void setText(Hashtable ht, boolean clearText) {
        
        if(clearText)
            summary.setText("");
        
        String text = "";
        
        // Traverse the hashtable and collect the operations into the text
        // string to be appended to the summary pane...
        for(Enumeration e = ht.keys();e.hasMoreElements();) {
            // Every value must be a Vector and every element a String, otherwise a
            // ClassCastException is thrown here or below. By then the pane may already have been
            // cleared.
            Vector current = (Vector)ht.get(e.nextElement());
            for(Enumeration n = current.elements();n.hasMoreElements();)
            {
                String line = (String)n.nextElement();
                text = text+line+"\n";
            }
        }
        
        // The text is read back after the optional clear, so with clearText true it is "" and the
        // pane ends with just the new lines.
        String currentTxt = summary.getText();
        summary.setText(currentTxt+text);
    }
    
    
    public Vector retOperationList() {
        return new Vector();
    }
    
    public void actionPerformed(ActionEvent e) {
    }
    
    private void jbInit() throws Exception {
        
        summary.setEditable(false);
        ImageIcon image1 = new ImageIcon(getClass().getResource(sCompanyLogo));
        i2Logo.setIcon(image1);
        border1 = BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(142, 142, 142)),BorderFactory.createEmptyBorder(0,0,1,0));
        border2 = BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(142, 142, 142)),BorderFactory.createEmptyBorder(0, 0, 1, 0));
        this.setLayout(borderLayout1);
        jPanel1.setLayout(borderLayout2);
        jPanel3.setLayout(gridBagLayout3);
        jPanel2.setLayout(gridBagLayout2);
        // Title text comes from SetupLocale under the header key. If the look and feel has no
        // "Label.largeboldfont" entry, getFont returns null and the label falls back to its
        // parent's font.
        title.setText(SetupLocale.getLocaleString(sHeader));
        title.setFont(UIManager.getFont("Label.largeboldfont"));
        title.setBorder(edgeBorder);
        title.setHorizontalAlignment(SwingConstants.LEFT);
        title.setHorizontalTextPosition(SwingConstants.LEFT);
        jPanel4.setLayout(gridBagLayout4);
        
        description.setText(SetupLocale.getLocaleString(sDescription));
        description.setWrapStyleWord(true);
        description.setRows(2);
        description.setEditable(false);
        description.setLineWrap(true);
        description.setColumns(60);
        description.setOpaque(false);
        // Nesting: this panel holds jPanel1 in its centre. jPanel1 puts jPanel3 (logo above
        // solutionIcon) on the west and jPanel2 in the centre. jPanel2 stacks the header block,
        // the summary scroll pane and the progress label in rows 0 to 2.
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.WEST);
        jPanel3.add(i2Logo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(solutionIcon, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(jPanel2, BorderLayout.CENTER);
        // Spare height in jPanel2 is split by row weight, 0.15 for this header row against 1.0 for
        // the summary row. The progress row, at 0.0, keeps its preferred height. With 230 pixels
        // spare, the header gets 30 and the summary 200.
        jPanel2.add(jPanel4, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.15
        ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
        jPanel4.add(title, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The -1000 internal padding pushes the text area's computed size below zero, so its
        // 60-column preferred width adds nothing to the grid's column and row sizes. The area
        // takes its size from the spare space through its weights and BOTH fill instead.
        jPanel4.add(description, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
        ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), -1000, -1000));
        
        // the operation summary
        jPanel2.add(sumScroll, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
        // With a west anchor and horizontal fill, the label spans the row under the summary. Its
        // 10-pixel left, right and bottom insets line it up with the scroll pane's margins.
        jPanel2.add(progress, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 10), 0, 0));
    }
    
    public void start()             {}
    
    /**
     * Accepts any option string and returns true.
     */
    public boolean stop(String opt) { return true; }
    
    /**
     * Replaces the whole label text on each call; unlike the summary, nothing accumulates.
     */
    public void setProgress(String msg) { progress.setText(msg); }
    
    public void doInstallTasks(String newOS, String oldOS)    {
    }
}
