// Stand-in for the Custom Tabs client sample's helper (org.chromium.customtabsclient.shared, not a
// served library). The program only uses its cache of the browser package chosen for Custom Tabs;
// it works out that package itself (CustomTabsUriLauncher).
package org.chromium.customtabsclient.shared;

public final class CustomTabsHelper {
  /** The browser package that opens Custom Tabs, once chosen; null until then. */
  public static String sPackageNameToUse;

  private CustomTabsHelper() {}
}
