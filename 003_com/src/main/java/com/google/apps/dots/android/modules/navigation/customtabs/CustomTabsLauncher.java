/*
 * Opens a URI in a Custom Tab when an installed browser offers the Custom Tabs service, and
 * otherwise in a plain browser. `isCustomTabsAvailable` picks a browser package and stores it in
 * the static `CustomTabsHelper.sPackageNameToUse`, which later calls reuse. The two
 * `getIntentBuilder` methods use that answer to choose a `CustomTabsIntentBuilder` or a
 * `BrowserIntentBuilder` and give it the URI. `launchUri` starts the chosen builder and shows a
 * toast if no activity can handle the intent.
 */
package com.google.apps.dots.android.modules.navigation.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.BrowserIntentBuilder;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.ArrayList;
import java.util.List;

import org.chromium.customtabsclient.shared.CustomTabsHelper;

/**
 * Helper to launch a url in a Chrome Custom Tab. When custom tabs are unavailable, it opens the
 * default browser via {@link BrowserIntentBuilder}.
 */
public final class CustomTabsLauncher {
  private static final Logd LOGD = Logd.get(CustomTabsLauncher.class);

  /**
   * The Activity variant also sets `activity` on the builder. The Context variant below leaves it
   * unset.
   */
  public final BaseViewActionIntentBuilder getIntentBuilder$ar$class_merging(Activity activity, Uri uri) {
    BaseViewActionIntentBuilder intentBuilder;
    BrowserIntentBuilder browserIntentBuilder;
    if (isCustomTabsAvailable(activity)) {
      CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder(activity);
      customTabsIntentBuilder.activity = activity;
      customTabsIntentBuilder.setUri$ar$ds$5ae2ab62_0(uri);
      intentBuilder = customTabsIntentBuilder;
    } else {
      browserIntentBuilder = new BrowserIntentBuilder(activity);
      browserIntentBuilder.activity = activity;
      browserIntentBuilder.setUri$ar$ds$7b46cf0b_0(uri);
      intentBuilder = browserIntentBuilder;
    }
    return intentBuilder;
  }

  /**
   * Makes the same choice as the Activity variant, building only from a Context without setting an
   * activity.
   */
  public final BaseViewActionIntentBuilder getIntentBuilder$ar$class_merging$2887b692_0(Context context, Uri uri) {
    BaseViewActionIntentBuilder intentBuilder;
    BrowserIntentBuilder browserIntentBuilder;
    if (isCustomTabsAvailable(context)) {
      CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder(context);
      customTabsIntentBuilder.setUri$ar$ds$5ae2ab62_0(uri);
      intentBuilder = customTabsIntentBuilder;
    } else {
      browserIntentBuilder = new BrowserIntentBuilder(context);
      browserIntentBuilder.setUri$ar$ds$7b46cf0b_0(uri);
      intentBuilder = browserIntentBuilder;
    }
    return intentBuilder;
  }

  /**
   * Returns true if Custom Tabs is supported by one of the user's Android apps, and therefore
   * whether we should attempt to launch a CustomTabsIntent.
   */
  public final boolean isCustomTabsAvailable(Context context) {
    // A non-null cached package skips the scan entirely. A null result is not remembered, so while
    // no browser qualifies, every call scans the installed packages again.
    String packageNameToUse = CustomTabsHelper.sPackageNameToUse;
    if (packageNameToUse == null) {
      PackageManager packageManager = context.getPackageManager();
      // A generic http URL is used to find the default handler and every activity that can view
      // ordinary web links.
      Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
      ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
      String defaultViewHandlerPackageName =
          defaultViewHandlerInfo != null ? defaultViewHandlerInfo.activityInfo.packageName : null;

      // Collect the browsers that also provide a custom tabs service.
      List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0);
      List<String> packagesSupportingCustomTabs = new ArrayList<>();
      // A browser counts only if its package also resolves a service for the Custom Tabs service
      // action.
      for (ResolveInfo resolveInfo : resolvedActivityList) {
        Intent serviceIntent = new Intent();
        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
        serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
        if (packageManager.resolveService(serviceIntent, 0) != null) {
          packagesSupportingCustomTabs.add(resolveInfo.activityInfo.packageName);
        }
      }

      // With no candidate the cache stays null, so this method returns false and the plain browser
      // builder is used.
      if (packagesSupportingCustomTabs.isEmpty()) {
        CustomTabsHelper.sPackageNameToUse = null;
      } else if (packagesSupportingCustomTabs.size() == 1) {
        CustomTabsHelper.sPackageNameToUse = packagesSupportingCustomTabs.get(0);
      } else {
        // With several candidates, the default handler is preferred, but only if it supports
        // Custom Tabs and no specialised handler exists.
        boolean useDefaultHandler = false;
        if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
          // The default handler is skipped when some app handles this URL specifically.
          boolean hasSpecializedHandler = false;
          try {
            // Flag 64 is `PackageManager.GET_RESOLVED_FILTER`, which fills in `handler.filter` so
            // it can be inspected below.
            List<ResolveInfo> handlers =
                context.getPackageManager().queryIntentActivities(activityIntent, 64);
            if (handlers != null) {
              for (ResolveInfo handler : handlers) {
                IntentFilter filter = handler.filter;
                // A handler whose filter names both data authorities and data paths counts as
                // specialised for the URL.
                if (filter != null
                    && filter.countDataAuthorities() != 0
                    && filter.countDataPaths() != 0
                    && handler.activityInfo != null) {
                  hasSpecializedHandler = true;
                  break;
                }
              }
            }
          } catch (RuntimeException e) {
            // After a failed query, the handlers checked so far decide, with none counting as
            // specialised by default.
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
          }
          useDefaultHandler =
              !hasSpecializedHandler
                  && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName);
        }
        // Otherwise Chrome channels are tried in fixed order: stable, beta, dev, then
        // `com.google.android.apps.chrome`. If two candidates are found, the default is neither,
        // and neither is a listed Chrome package, the cache stays null and this returns false.
        if (useDefaultHandler) {
          CustomTabsHelper.sPackageNameToUse = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
          CustomTabsHelper.sPackageNameToUse = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
          CustomTabsHelper.sPackageNameToUse = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
          CustomTabsHelper.sPackageNameToUse = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
          CustomTabsHelper.sPackageNameToUse = "com.google.android.apps.chrome";
        }
      }
      packageNameToUse = CustomTabsHelper.sPackageNameToUse;
    }
    // Returns true whenever some package was chosen, whether just now or cached by an earlier
    // call.
    return packageNameToUse != null;
  }

  /**
   * Launches an action view {@link Intent} using custom tabs (if available) or the default browser (if not).
   */
  public final void launchUri(Activity activity, Uri uri) {
    launchUri(activity, uri, false);
  }

  /**
   * Launches an action view {@link Intent} using custom tabs (if available) or the default browser (if not),
   * optionally for a result.
   */
  public final void launchUri(Activity activity, Uri uri, boolean forResult) {
    try {
        if (forResult) {
          // Request code 208 is what a result for this launch comes back with.
          getIntentBuilder$ar$class_merging(activity, uri).startForResult(208);
        } else {
          getIntentBuilder$ar$class_merging(activity, uri).start();
        }
    } catch (ActivityNotFoundException exception) {
      // The browser app can be disabled.
      LOGD.i("Failed to launch custom tabs because Chrome app is disabled");
      Toast.makeText(
              activity, activity.getString(R.string.no_supported_browser_error), Toast.LENGTH_SHORT)
          .show();
    }
  }
}
