/*
 * Package-private interface over Custom Tabs. It reports a browser package and builds a
 * CustomTabsIntent from an article tab, URI and activity. It also binds a service connection to a
 * named browser package.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

interface CustomTabsWrapper {
  public abstract String getBrowserPackage();

  public abstract CustomTabsIntent buildIntent(ArticleCustomTab articleCustomTab,
      Uri uri, Activity activity);

  public abstract void bindCustomTabsService$ar$ds(String browserPackage,
      CustomTabsServiceConnection articleCctServiceConnection);
}
