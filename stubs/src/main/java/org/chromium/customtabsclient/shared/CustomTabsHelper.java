// Stand-in for the Custom Tabs client sample's helper (org.chromium.customtabsclient.shared, not a
// served library). The program only uses its cache of the browser package chosen for Custom Tabs;
// it works out that package itself (CustomTabsUriLauncher).
package org.chromium.customtabsclient.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.List;

public final class CustomTabsHelper {
  /** The browser package that opens Custom Tabs, once chosen; null until then. */
  public static String sPackageNameToUse;

  private CustomTabsHelper() {}

  /**
   * The browser package to bind for Custom Tabs: the one already chosen, else the default browser
   * or the first other browser that has a Custom Tabs service (kept for later calls); null if none.
   */
  public static String getPackageNameToUse(Context context) {
    if (sPackageNameToUse != null) {
      return sPackageNameToUse;
    }
    List<String> browsers = new ArrayList<>();
    for (ResolveInfo info : context.getPackageManager().queryIntentActivities(
        new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), 0)) {
      browsers.add(info.activityInfo.packageName);
    }
    sPackageNameToUse = CustomTabsClient.getPackageName(context, browsers);
    return sPackageNameToUse;
  }
}
