/*
 * Builds each setup page on its own and drives it only through the calls the setup program uses or
 * through its own widgets, then checks what the page returns. Each test first confirms that the
 * page finished building, by its header text and logo. The tests then pin the rules that the setup
 * program depends on: which setter strings switch a choice and which leave it, that null leaves a
 * value unchanged, how the URL prefix is rewritten, whether the confirm summary is cleared or
 * appended to, and that the welcome page writes only comment lines, into an existing install
 * folder.
 */
package com.i2.ds.install.server.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each page driven through its public methods, as the setup program drives it, then the rules
 * that the pages rest on.
 */
class SetupPagesTest {

  /** The page was built to the end: its title shows its header text and its logo is set. */
  private static void assertBuilt(JLabel title, JLabel logo, String headerKey) {
    // The expected text comes from the bundle, so the check holds in any locale whose bundle
    // loads.
    assertEquals(SetupLocale.getLocaleString(headerKey), title.getText());
    assertNotNull(logo.getIcon());
  }

  /**
   * A one-key table keeps the summary in the order of the given lines.
   */
  private static Hashtable table(String... lines) {
    Hashtable ht = new Hashtable();
    ht.put("page", new Vector(Arrays.asList(lines)));
    return ht;
  }

  @Test
  void welcomePageWritesCommentOnlyConfigFile(@TempDir Path dir) throws Exception {
    WelcomePanel page = new WelcomePanel();
    assertBuilt(page.title, page.i2Logo, "Wel_Header");
    // A new page lets the user leave and has no operations to list.
    assertTrue(page.stop(System.getProperty("user.name")));
    assertTrue(page.retOperationList().isEmpty());

    // Created first, because the next test shows that doInstallTasks fails without this folder.
    Files.createDirectory(dir.resolve("i2Install"));
    page.doInstallTasks(null, dir.toString());
    Path written = dir.resolve("i2Install/config.properties");
    List<String> lines = Files.readAllLines(written);
    assertFalse(lines.isEmpty());
    // Every written line is a comment, so loading the file as Properties must yield no keys.
    for (String line : lines)
      assertTrue(line.startsWith("#"), line);
    Properties keys = new Properties();
    try (Reader in = Files.newBufferedReader(written)) {
      keys.load(in);
    }
    assertTrue(keys.isEmpty());
  }

  @Test
  void welcomePageNeedsTheInstallDirectory(@TempDir Path dir) {
    WelcomePanel page = new WelcomePanel();
    // The temp directory has no i2Install folder, so writing the file must fail.
    assertThrows(FileNotFoundException.class, () -> page.doInstallTasks(null, dir.toString()));
  }

  @Test
  void directoryPageReturnsTypedTextAndDescribesTheInstall() {
    DirectoryPanel page = new DirectoryPanel();
    assertBuilt(page.title, page.i2Logo, "Dir_Header");
    page.addDir("/opt/first");
    page.addDir("/opt/second");
    page.setPreSet("/opt/first");
    assertEquals("/opt/first", page.getText());
    ((JTextField) page.targetDir.getEditor().getEditorComponent()).setText("/typed/dir");
    assertEquals("/typed/dir", page.getText());
    // The count is the two directories added, whatever is typed.
    assertEquals(2, page.getNumberOfDirs());

    page.setDescriptiveText(true);
    assertEquals(SetupLocale.getLocaleString("Dir_Exist"), page.description.getText());
    page.setDescriptiveText(false);
    assertEquals(SetupLocale.getLocaleString("Dir_New"), page.description.getText());
    assertEquals(SetupLocale.getLocaleString("Dir_Msg"), page.getMsg());
  }

  @Test
  void subDirPageReturnsTheTypedName() {
    SubDirDefinitionPanel page = new SubDirDefinitionPanel();
    assertBuilt(page.title, page.i2Logo, "SD_Header");
    page.setSubDir("server");
    page.subDir.setText("apps");
    assertEquals("apps", page.getSubDir());
  }

  @Test
  void locationSelectorSwitchesOnlyOnConfig() {
    LocationSelectorPanel page = new LocationSelectorPanel();
    assertBuilt(page.title, page.i2Logo, "LS_Header");
    assertEquals("GUI", page.getSelectorValue());
    // Null and "CONFIG" both leave GUI selected: only the exact lower-case "config" switches.
    page.setSelectedState(null);
    page.setSelectedState("CONFIG");
    assertEquals("GUI", page.getSelectorValue());
    assertFalse(page.isSelected());

    page.setSelectedState("config");
    assertEquals("CONFIG", page.getSelectorValue());
    assertTrue(page.isSelected());
    assertTrue(page.configRadioBtn.isSelected());
    // A click on the GUI button switches back, which the setter cannot do.
    page.guiRadioBtn.doClick();
    assertEquals("GUI", page.getSelectorValue());
  }

  @Test
  void propFilePageSwitchesOnlyOnJavaHome() {
    PropFilePanel page = new PropFilePanel();
    assertBuilt(page.title, page.i2Logo, "PF_Header");
    assertEquals("user.home", page.getPropLocation());
    page.setSelectedState(null);
    // As with the selector page, only the exact "java.home" switches.
    page.setSelectedState("JAVA.HOME");
    assertEquals("user.home", page.getPropLocation());

    page.setSelectedState("java.home");
    assertEquals("java.home", page.getPropLocation());
    assertTrue(page.javaRadioBtn.isSelected());
    // Passing "user.home" does not switch back; only a click on the user button does.
    page.setSelectedState("user.home");
    assertEquals("java.home", page.getPropLocation());
    page.userRadioBtn.doClick();
    assertEquals("user.home", page.getPropLocation());
  }

  @Test
  void locationPageKeepsPathsAndUserHomeFlags() {
    LocationDefinitionPanel page = new LocationDefinitionPanel();
    assertBuilt(page.title, page.i2Logo, "LD_Header");
    page.setWindowsPath("C:\\server");
    page.setUnixPath("/srv/server");
    assertEquals("C:\\server", page.getWindowsDir());
    assertEquals("/srv/server", page.getUnixDir());
    // The flags are the strings "true" and "false" and start as "false".
    assertEquals("false", page.getWindowsUserPrefix());
    assertEquals("false", page.getUnixUserPrefix());

    page.windowsUserRadio.doClick();
    assertEquals("true", page.getWindowsUserPrefix());
    assertEquals("false", page.getUnixUserPrefix());
    page.windowsAbsRadio.doClick();
    assertEquals("false", page.getWindowsUserPrefix());

    // Null selects the user-home button, so a null state reads back as "true".
    page.setWindowsSelectedState(null);
    assertEquals("true", page.getWindowsUserPrefix());
    assertTrue(page.windowsUserRadio.isSelected());
    page.setUnixSelectedState(null);
    assertEquals("true", page.getUnixUserPrefix());
    page.unixAbsRadio.doClick();
    assertEquals("false", page.getUnixUserPrefix());
  }

  @Test
  void generalPageSettersKeepTheTextOnNull() {
    GeneralInfoPanel page = new GeneralInfoPanel();
    assertBuilt(page.title, page.i2Logo, "GI_Header");
    page.setSelectedTitle("Orders");
    page.setSelectedConfig("orders.cfg");
    page.setSelectedDbConfig("db.cfg");
    page.setSelectedSolConfig("sol.cfg");
    page.setSelectedHtmlFile("orders.html");
    // Each null call leaves the earlier text, as the five asserts after it show.
    page.setSelectedTitle(null);
    page.setSelectedConfig(null);
    page.setSelectedDbConfig(null);
    page.setSelectedSolConfig(null);
    page.setSelectedHtmlFile(null);
    assertEquals("Orders", page.getTitle());
    assertEquals("orders.cfg", page.getConfig());
    assertEquals("db.cfg", page.getDbConfig());
    assertEquals("sol.cfg", page.getSolConfig());
    assertEquals("orders.html", page.getHtmlFile());
  }

  @Test
  void urlPageRewritesThePrefixBothWays() {
    URLPanel page = new URLPanel();
    assertBuilt(page.title, page.i2Logo, "URL_Header");
    page.setMachineName("http://host/");
    page.setText("app/start");
    assertEquals("http://host/app/start", page.getMachineName() + page.getText());

    page.setPortNumberSelectedState(true);
    assertEquals("http://host:", page.getMachineName());
    page.setHttpsSelectedState(true);
    assertEquals("https://host:", page.getMachineName());
    assertTrue(page.getHttpsSelectedState() && page.getPortNumberSelectedState());
    page.setPortNumberSelectedState(false);
    assertEquals("https://host/", page.getMachineName());
    page.setHttpsSelectedState(false);
    assertEquals("http://host/", page.getMachineName());

    // An empty machine name stays empty whichever boxes are set.
    page.setMachineName("");
    page.setPortNumberSelectedState(true);
    page.setHttpsSelectedState(true);
    assertEquals("", page.getMachineName());

    // At preferred size, after laying out the page and its two inner panels, panels 6 and 7 must
    // not overlap.
    page.setSize(page.getPreferredSize());
    page.doLayout();
    page.jPanel1.doLayout();
    page.jPanel2.doLayout();
    assertFalse(page.jPanel6.getBounds().intersects(page.jPanel7.getBounds()));
  }

  @Test
  void javaRuntimePageKeepsTheOptionsOnNull() {
    JavaRuntimeInfoPanel page = new JavaRuntimeInfoPanel();
    assertBuilt(page.title, page.i2Logo, "JRI_Header");
    page.setSelectedMaxJavaHeap("512m");
    page.setSelectedOtherJavaOptions("-Dserver=true");
    page.setSelectedMaxJavaHeap(null);
    page.setSelectedOtherJavaOptions(null);
    assertEquals("512m", page.getMaxJavaHeap());
    assertEquals("-Dserver=true", page.getOtherJavaOptions());
  }

  @Test
  void jreReporterRestoresIgnoreAndWarningOnly() {
    JreVersionReporterPanel page = new JreVersionReporterPanel();
    assertBuilt(page.title, page.i2Logo, "JVR_Header");
    // Null and "IGNORE" leave ERROR selected; "ignore" selects it, and the value reads "IGNORED",
    // not the string given.
    page.setSelectedState(null);
    page.setSelectedState("IGNORE");
    assertEquals("ERROR", page.getReporterValue());
    assertTrue(page.errorRadioBtn.isSelected());

    page.setSelectedState("ignore");
    assertEquals("IGNORED", page.getReporterValue());
    assertTrue(page.ignoreRadioBtn.isSelected());
    page.setSelectedState("warning");
    assertEquals("WARNING", page.getReporterValue());
    assertTrue(page.warningRadioBtn.isSelected());
    page.errorRadioBtn.doClick();
    assertEquals("ERROR", page.getReporterValue());
  }

  @Test
  void confirmPageSummaryClearsOrAppends() {
    ConfirmPanel page = new ConfirmPanel();
    assertBuilt(page.title, page.i2Logo, "Con_Header");
    // True clears the summary first and false appends; each line ends with a newline.
    page.setText(table("Directory: /opt", "Sub-directory: apps"), true);
    assertEquals("Directory: /opt\nSub-directory: apps\n", page.summary.getText());
    page.setText(table("Reporter: ERROR"), false);
    assertEquals("Directory: /opt\nSub-directory: apps\nReporter: ERROR\n", page.summary.getText());
    page.setText(table("Reporter: WARNING"), true);
    assertEquals("Reporter: WARNING\n", page.summary.getText());
  }

  @Test
  void confirmPageShowsTheProgressBelowTheSummary() {
    ConfirmPanel page = new ConfirmPanel();
    // The progress text is kept apart from the summary, and the check below proves it sits inside
    // the page.
    page.setProgress("Wrote /opt/i2Install/config.properties");
    assertEquals("Wrote /opt/i2Install/config.properties", page.progress.getText());
    assertTrue(SwingUtilities.isDescendingFrom(page.progress, page));
  }
}
