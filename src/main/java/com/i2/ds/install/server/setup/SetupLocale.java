package com.i2.ds.install.server.setup;

import java.util.ResourceBundle;

/**
 * Gives the setup pages their texts by key, from the SetupStrings bundle for the default locale.
 * The bundle needs a name of its own: under this class's name ResourceBundle would load the class.
 */
public class SetupLocale {

  /**
   * The bundle is loaded once, when the class is first used. A missing bundle fails then, and a
   * missing key fails in getString.
   */
  private static final ResourceBundle strings =
      ResourceBundle.getBundle("com.i2.ds.install.server.setup.SetupStrings");

  public static String getLocaleString(String key) {
    return strings.getString(key);
  }
}
