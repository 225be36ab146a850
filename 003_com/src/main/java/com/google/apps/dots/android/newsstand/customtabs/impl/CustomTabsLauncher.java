/*
 * Opens a URI in a custom tab, or in a plain browser intent when custom tabs are turned off in
 * prefs or no supporting package is found. It can also ask a connected custom tabs session to
 * pre-load a URI before a likely launch. launchUri, getIntentBuilder and warmUpUri all decide
 * through isCustomTabsAvailable. The custom-tab path and warm-up both send the same referrer URI,
 * read from a string resource.
 */
package com.google.apps.dots.android.newsstand.customtabs.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsSession;
import android.text.TextUtils;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.navigation.impl.BrowserIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.CustomTabsIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ViewActionIntentBuilder;

import org.chromium.customtabsclient.shared.CustomTabsHelper;

public class CustomTabsLauncher {

  /**
   * Launches an intent for viewing the provided {@code Uri}. {@link
   * CustomTabsIntentBuilder} is used if the device supports it.
   */
  public void launchUri(Activity activity, Uri uri) {
    getIntentBuilder(activity, uri).start();
  }

  public ViewActionIntentBuilder getIntentBuilder(Activity activity, Uri uri) {
    return isCustomTabsAvailable(activity)
        ? new CustomTabsIntentBuilder(activity, getReferrerUri()).setUri(uri)
        : new BrowserIntentBuilder(activity).setUri(uri);
  }

  public boolean isCustomTabsAvailable(Context context) {
    return NSDepend.prefs().isCustomTabsEnabled()
        && CustomTabsHelper.getPackageNameToUse(context) != null;
  }

  public boolean warmUpUri(Context context, String uri, CustomTabsServiceManager manager) {
    boolean warmupSuccessful = false;

    // Warm-up is skipped for a null manager, an empty URI, or the URI the manager already holds as
    // last pre-rendered, so repeated calls for the same link do not repeat the request.
    if (manager != null && !TextUtils.isEmpty(uri) && !uri.equals(manager.getLastPreRenderedUri())
        && isCustomTabsAvailable(context)) {
      CustomTabsSession activeSession = manager.getActiveSession();
      if (activeSession != null) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(Intent.EXTRA_REFERRER, getReferrerUri());
        warmupSuccessful = activeSession.mayLaunchUrl(Uri.parse(uri), bundle, null);

        if (warmupSuccessful) {
          // The URI is recorded only when mayLaunchUrl reports success, so a failed attempt can be
          // retried on the next call.
          manager.setLastPreRenderedUri(uri);
        }
      }
    }

    return warmupSuccessful;
  }

  private Uri getReferrerUri() {
    return Uri.parse(NSDepend.getStringResource(R.string.newsstand_referer));
  }
}
