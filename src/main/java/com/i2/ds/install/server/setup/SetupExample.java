/*
 * Runs the setup pages as one wizard: the eleven pages sit in a CardLayout deck in fixed order,
 * and Back, Next and Finish all report to actionPerformed. The field current holds the index of
 * the shown page. Only show changes it, and show also sets which buttons are visible. Next moves
 * on only when mayLeave accepts the current page, and the confirm page's summary is rebuilt from
 * values() each time it is shown. Finish calls install, which makes the install folder under the
 * chosen directory, has the welcome page write into it, and reports the outcome on the confirm
 * page.
 */
package com.i2.ds.install.server.setup;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Plays the setup program that hosts the pages: shows them in order in one window, keeps the
 * user on a page whose required entry is empty, fills the confirm page and runs the install task.
 *
 * Usage: java com.i2.ds.install.server.setup.SetupExample DIR...
 */
public class SetupExample implements ActionListener {

  /**
   * Folder name under the chosen directory: the constructor tests whether it exists to pick the
   * directory page's text, and install creates it.
   */
  private static final String sInstallDir = "i2Install";

  WelcomePanel            welcome   = new WelcomePanel();
  DirectoryPanel          directory = new DirectoryPanel();
  SubDirDefinitionPanel   subDir    = new SubDirDefinitionPanel();
  LocationSelectorPanel   selector  = new LocationSelectorPanel();
  PropFilePanel           propFile  = new PropFilePanel();
  LocationDefinitionPanel location  = new LocationDefinitionPanel();
  GeneralInfoPanel        general   = new GeneralInfoPanel();
  URLPanel                url       = new URLPanel();
  JavaRuntimeInfoPanel    runtime   = new JavaRuntimeInfoPanel();
  JreVersionReporterPanel jre       = new JreVersionReporterPanel();
  ConfirmPanel            confirm   = new ConfirmPanel();
  /**
   * Order matters: an index here is both the card name and the step that Back and Next move by,
   * and the last entry is the only page that shows Finish.
   */
  JPanel[] pages = { welcome, directory, subDir, selector, propFile, location, general, url,
                     runtime, jre, confirm };

  JFrame     frame  = new JFrame("Server Setup");
  CardLayout cards  = new CardLayout();
  JPanel     deck   = new JPanel(cards);
  JButton    back   = new JButton("Back");
  JButton    next   = new JButton("Next");
  JButton    finish = new JButton("Finish");
  /**
   * Back, Next and mayLeave all read this index, so it must match the shown card.
   */
  int        current;

  public static void main(final String[] args) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // Every page's title reads this key, and nothing else sets it.
        UIManager.put("Label.largeboldfont",
                      new FontUIResource(UIManager.getFont("Label.font").deriveFont(Font.BOLD, 18f)));
        // The pages are built by this object's field initializers, so the font key above must be
        // set before this constructor call.
        new SetupExample(args);
      }
    });
  }

  public SetupExample(String[] dirs) {
    // The user home goes after the command-line entries, so it is the preset only when no
    // arguments are given; e.g. args {"/opt"} lists "/opt" and the home, with "/opt" preset.
    Vector listed = new Vector(Arrays.asList(dirs));
    listed.add(System.getProperty("user.home"));
    for (int i = 0; i < listed.size(); i++)
      directory.addDir((String)listed.get(i));
    String preset = (String)listed.get(0);
    directory.setPreSet(preset);
    directory.setDescriptiveText(new File(preset, sInstallDir).exists());
    url.setMachineName("http://" + hostName() + "/");

    for (int i = 0; i < pages.length; i++)
      deck.add(pages[i], String.valueOf(i));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(back);
    buttons.add(next);
    buttons.add(finish);
    back.addActionListener(this);
    next.addActionListener(this);
    finish.addActionListener(this);
    frame.getContentPane().add(deck, BorderLayout.CENTER);
    frame.getContentPane().add(buttons, BorderLayout.SOUTH);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(760, 520);
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
    // Called after the frame is visible, so the welcome page's start runs on a shown window.
    show(0);
  }

  private static String hostName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    }
    catch(IOException e) {
      // UnknownHostException is an IOException, so a failed lookup gives this name.
      return "localhost";
    }
  }

  /**
   * Back is never checked by mayLeave. The indexes stay in range because show hides Back on page 0
   * and Next on the last page.
   */
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if(src == back)
      show(current - 1);
    else if(src == next && mayLeave(pages[current]))
      show(current + 1);
    else if(src == finish)
      install();
  }

  /** Show page i and start it, as the setup program does. */
  void show(int i) {
    current = i;
    JPanel page = pages[i];
    // Passing true replaces the summary, so coming back to this page after Back shows one fresh
    // copy and not repeated lines.
    if(page == confirm)
      confirm.setText(values(), true);
    cards.show(deck, String.valueOf(i));
    back.setVisible(i > 0);
    next.setVisible(i < pages.length - 1);
    finish.setVisible(i == pages.length - 1);

    // Only the welcome and confirm pages are started; the selector, property-file and JRE pages
    // get no call at all.
    if(page == welcome)         welcome.start();
    else if(page == confirm)    confirm.start();
    else if(page == directory)  directory.setInitialFocus();
    else if(page == subDir)     subDir.setInitialFocus();
    else if(page == location)   location.setInitialFocus();
    else if(page == general)    general.setInitialFocus();
    else if(page == url)        url.setInitialFocus();
    else if(page == runtime)    runtime.setInitialFocus();
  }

  /** False, after the page's own warning, while the page's required entry is empty. */
  boolean mayLeave(JPanel page) {
    // A null msg at the end means the page may be left.
    String msg = null, msgTitle = null;
    if(page == welcome)
      return welcome.stop(System.getProperty("user.name"));
    if(page == directory && empty(directory.getText())) {
      msg = directory.getMsg();
      msgTitle = directory.getMsgTitle();
    }
    else if(page == general && empty(general.getTitle())) {
      msg = general.getMsg();
      msgTitle = general.getMsgTitle();
    }
    else if(page == location && (empty(location.getWindowsDir()) || empty(location.getUnixDir()))) {
      msg = location.getMsg();
      msgTitle = location.getMsgTitle();
    }
    if(msg == null)
      return true;
    JOptionPane.showMessageDialog(frame, msg, msgTitle, JOptionPane.WARNING_MESSAGE);
    return false;
  }

  private static boolean empty(String text) {
    // Null and whitespace-only text both count as empty, e.g. "  " blocks Next.
    return text == null || text.trim().length() == 0;
  }

  private static Vector lines(String... lines) {
    return new Vector(Arrays.asList(lines));
  }

  /** Every page's values, one Vector of lines per page, for the confirm page. */
  Hashtable values() {
    // Keyed by page name; the "operations" entry is the welcome page's list as it returns it, not
    // a Vector built here.
    Hashtable ht = new Hashtable();
    ht.put("directory", lines("Directory: " + directory.getText()));
    ht.put("subDir", lines("Sub-directory: " + subDir.getSubDir()));
    ht.put("selector", lines("Locations from: " + selector.getSelectorValue()));
    ht.put("propFile", lines("Property file under: " + propFile.getPropLocation()));
    ht.put("location", lines(
        "Windows directory: " + location.getWindowsDir() + " (user.home: " + location.getWindowsUserPrefix() + ")",
        "Unix directory: " + location.getUnixDir() + " (user.home: " + location.getUnixUserPrefix() + ")"));
    ht.put("general", lines("Solution title: " + general.getTitle(),
                            "Configuration: " + general.getConfig(),
                            "Database configuration: " + general.getDbConfig(),
                            "Solution configuration: " + general.getSolConfig(),
                            "HTML file: " + general.getHtmlFile()));
    ht.put("url", lines("Server URL: " + url.getMachineName() + url.getText(),
                        "HTTPS: " + url.getHttpsSelectedState(),
                        "Port number: " + url.getPortNumberSelectedState()));
    ht.put("runtime", lines("Maximum Java heap: " + runtime.getMaxJavaHeap(),
                            "Other Java options: " + runtime.getOtherJavaOptions()));
    ht.put("jre", lines("JRE version reporter: " + jre.getReporterValue()));
    ht.put("operations", welcome.retOperationList());
    return ht;
  }

  /** Write the configuration file into the chosen directory and report on the confirm page. */
  void install() {
    // Reads the directory as it stands at Finish, which may differ from the preset.
    String dir = directory.getText();
    try {
      File installDir = new File(dir, sInstallDir);
      // Needed before the next call: the welcome page throws FileNotFoundException when this
      // folder is absent.
      installDir.mkdirs();
      welcome.doInstallTasks(null, dir);
      // The path reported is built here from the same folder; it is not returned by
      // doInstallTasks.
      confirm.setProgress("Wrote " + new File(installDir, "config.properties").getPath());
    }
    catch(IOException e) {
      // A failure's message is shown in the same progress place as success.
      confirm.setProgress(e.getMessage());
    }
  }
}
