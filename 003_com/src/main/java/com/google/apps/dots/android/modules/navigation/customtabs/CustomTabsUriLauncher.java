/*
 * Chooses between a Custom Tabs builder and a plain browser builder for a URI, and can start that
 * builder. Both getIntentBuilder variants ask isCustomTabsAvailable first. It resolves a Custom
 * Tabs capable browser package and caches it in the static CustomTabsHelper.sPackageNameToUse, and
 * a non-null cached name lets later calls skip the package queries. launchUri builds through the
 * Activity variant and turns a missing handler into a toast instead of a crash.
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
 * A helper that will create an IntentBuilder that launches {@link Uri}s in the user's default
 * browser that supports <a
 * href="https://developer.android.com/topic/libraries/architecture/customtabs">Chrome Custom
 * Tabs<a> or a standard browser if no Chrome Custom Tabs capable browser exists.
 */
public final class CustomTabsUriLauncher {
    private static final Logd LOGD = Logd.get(CustomTabsUriLauncher.class);

    public final BaseViewActionIntentBuilder getIntentBuilder$ar$class_merging(Activity activity, Uri uri) {
        BaseViewActionIntentBuilder intentBuilder;
        // The check runs before construction, so the Custom Tabs builder, which reads the theme's
        // toolbar colour, is only created when it can be used.
        if (isCustomTabsAvailable(activity)) {
            CustomTabsUriIntentBuilder customTabsBuilder = new CustomTabsUriIntentBuilder(activity);
            // The Activity variant also records the activity on the builder; startForResult calls
            // through that field, so launching for a result needs this variant.
            customTabsBuilder.activity = activity;
            customTabsBuilder.setUri$ar$ds$d3dfdf13_0(uri);
            intentBuilder = customTabsBuilder;
        } else {
            BrowserIntentBuilder browserBuilder = new BrowserIntentBuilder(activity);
            browserBuilder.activity = activity;
            browserBuilder.setUri$ar$ds$7b46cf0b_0(uri);
            intentBuilder = browserBuilder;
        }
        return intentBuilder;
    }

    /**
     * Makes the same choice without an activity, for callers that hold only a Context; the
     * builder's activity stays null.
     */
    public final BaseViewActionIntentBuilder getIntentBuilder$ar$class_merging$2887b692_0(Context context, Uri uri) {
        BaseViewActionIntentBuilder intentBuilder;
        if (isCustomTabsAvailable(context)) {
            CustomTabsUriIntentBuilder customTabsBuilder = new CustomTabsUriIntentBuilder(context);
            customTabsBuilder.setUri$ar$ds$d3dfdf13_0(uri);
            intentBuilder = customTabsBuilder;
        } else {
            BrowserIntentBuilder browserBuilder = new BrowserIntentBuilder(context);
            browserBuilder.setUri$ar$ds$7b46cf0b_0(uri);
            intentBuilder = browserBuilder;
        }
        return intentBuilder;
    }

    /**
     * Returns whether a Custom Tabs capable browser is installed. The chosen package is cached in
     * {@link CustomTabsHelper#sPackageNameToUse}.
     */
    public final boolean isCustomTabsAvailable(Context context) {
        // A null cached name means either nothing was resolved yet or the last probe found no
        // capable browser, so the probe reruns on every call until a package is found.
        String packageNameToUse = CustomTabsHelper.sPackageNameToUse;
        if (packageNameToUse == null) {
            PackageManager packageManager = context.getPackageManager();
            // Probes with a generic https URL: the system's default handler for it is taken as the
            // default browser, and every activity that can view it is a candidate.
            Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
            ResolveInfo defaultHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
            String defaultHandlerPackageName;
            if (defaultHandlerInfo != null) {
                defaultHandlerPackageName = defaultHandlerInfo.activityInfo.packageName;
            } else {
                defaultHandlerPackageName = null;
            }
            List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(activityIntent, 0);
            List<String> packagesSupportingCustomTabs = new ArrayList<>();
            for (ResolveInfo resolvedActivity : resolvedActivities) {
                // A candidate supports Custom Tabs only if its package also exports a service for
                // the Custom Tabs service action.
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(resolvedActivity.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(resolvedActivity.activityInfo.packageName);
                }
            }
            if (packagesSupportingCustomTabs.isEmpty()) {
                CustomTabsHelper.sPackageNameToUse = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                CustomTabsHelper.sPackageNameToUse = packagesSupportingCustomTabs.get(0);
            } else {
                // With two or more capable packages, the default handler wins only if it is one of
                // them and no app registers a filter with both data authorities and data paths for
                // the probe URL. Otherwise the first of three fixed browser package names that is
                // present is used, and if none is present nothing is cached and the method returns
                // false. Example: capable packages A and B, default handler B and no specialized
                // handler gives B.
                boolean useDefaultHandler = false;
                if (!TextUtils.isEmpty(defaultHandlerPackageName)) {
                    // The default handler is only used when no app has a specialized handler for the URL.
                    boolean hasSpecializedHandler = false;
                    try {
                        List<ResolveInfo> handlers = context.getPackageManager()
                                .queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                        if (handlers != null && handlers.size() != 0) {
                            for (ResolveInfo handler : handlers) {
                                IntentFilter filter = handler.filter;
                                if (filter != null && filter.countDataAuthorities() != 0
                                        && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // A failure while querying specialized handlers is logged and treated as
                        // if none were found.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                    useDefaultHandler = !hasSpecializedHandler
                            && packagesSupportingCustomTabs.contains(defaultHandlerPackageName);
                }
                if (useDefaultHandler) {
                    CustomTabsHelper.sPackageNameToUse = defaultHandlerPackageName;
                } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    CustomTabsHelper.sPackageNameToUse = "com.android.chrome";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    CustomTabsHelper.sPackageNameToUse = "com.chrome.beta";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    CustomTabsHelper.sPackageNameToUse = "com.chrome.dev";
                }
            }
            packageNameToUse = CustomTabsHelper.sPackageNameToUse;
        }
        // True whenever a package name is cached, including one cached by an earlier call.
        return packageNameToUse != null;
    }

    /**
     * Launches a {@link Uri} using Chrome Custom Tabs if available or a browser if not. This call will return immediately.
     */
    public final void launchUri(Activity activity, Uri uri) {
        launchUri(activity, uri, false);
    }

    /**
     * forResult starts with the fixed request code 208, so the calling activity must match that
     * code in its result handling; any ActivityNotFoundException is shown as the no-browser toast.
     */
    public final void launchUri(Activity activity, Uri uri, boolean forResult) {
        try {
            if (forResult) {
                getIntentBuilder$ar$class_merging(activity, uri).startForResult(208);
            } else {
                getIntentBuilder$ar$class_merging(activity, uri).start();
            }
        } catch (ActivityNotFoundException e) {
            LOGD.i("Failed to launch custom tabs because no supported app is available");
            Toast.makeText(activity, activity.getString(R.string.no_supported_browser_error), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
