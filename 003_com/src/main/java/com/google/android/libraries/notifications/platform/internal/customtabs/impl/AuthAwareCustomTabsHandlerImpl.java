package com.google.android.libraries.notifications.platform.internal.customtabs.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.libraries.notifications.platform.internal.customtabs.AuthAwareCustomTabsHandler;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.common.flogger.android.AndroidFluentLogger;

import kotlinx.coroutines.Deferred;

/**
 * Opens one URL in a Chrome custom tab. Signing the page in needs an auth token from the account
 * service, which this machine does not have: no token is ever prefetched, so the page opens with
 * Chrome's account chooser.
 */
public final class AuthAwareCustomTabsHandlerImpl implements AuthAwareCustomTabsHandler {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  public final Context context;
  public final ClientStreamz clientStreamz;
  private final String url;
  /** The result of the auth token prefetch, null while none was started. */
  public Deferred authTokenResultDeferred;

  public AuthAwareCustomTabsHandlerImpl(Context context, ClientStreamz clientStreamz, String url) {
    this.context = context;
    this.clientStreamz = clientStreamz;
    this.url = url;
  }

  /** Whether Chrome, which opens the signed-in custom tab, is installed. */
  public boolean isChromeEcctSupportedLazy() {
    try {
      context.getPackageManager().getPackageInfo("com.android.chrome", 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public void launchUrlWithAccountChooser(CustomTabsIntent customTabsIntent, Activity activity) {
    customTabsIntent.launchUrl(activity, Uri.parse(url));
  }
}
