package com.google.apps.dots.android.modules.reading.customtabs;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/** Wrapper around CustomTabsClient to expose relevant methods. */
interface CustomTabsClientWrapper {

  /**
   * Whether a browser that supports custom tabs is present on the device.
   */
  boolean hasCustomTabsBrowser();

  /** Prepares a custom tabs browser for use. */
  void bindCustomTabsService$ar$ds(String packageName, CustomTabsServiceConnection connectionCallback);

  String getBrowserPackage();

  /** Launches the given custom tab for the url. */
  void launch(ArticleCustomTab customTab, CustomTabsClient client, Uri url);
}
