/*
 * Chooses by API level how WebView cookies are persisted. Below Lollipop it goes through the
 * CookieSyncManager singleton created in the constructor; otherwise it flushes CookieManager
 * directly.
 */
package com.google.apps.dots.android.modules.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Keeps WebView cookies in sync, using {@code CookieSyncManager} before API 21.
 */
public class CookieSyncer {

  public static final Logd LOGD = Logd.get(CookieSyncer.class);
  public static final boolean USE_COOKIE_SYNC_MANAGER = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

  public CookieSyncer(Context context) {
    if (USE_COOKIE_SYNC_MANAGER) {
      CookieSyncManager.createInstance(context);
    }
  }


  /**
   * Flushes the application's CookieManager.
   */
  public static void flushCookieManager() {
    // On older devices a CookieSyncer must have been constructed first, so that getInstance has a
    // singleton to return.
    if (USE_COOKIE_SYNC_MANAGER) {
      CookieSyncManager.getInstance().sync();
    } else {
      CookieManager.getInstance().flush();
    }
  }
}
