package com.google.apps.dots.android.modules.reading.customtabs.browser.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.google.apps.dots.android.modules.reading.customtabs.CctBrowserSelector;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

/** The web browsers installed on the device, as custom tabs pick among them. */
public final class BrowserUtils {
  private BrowserUtils() {}

  /** The user's default browser, as a list of none or one. */
  public static List<ResolveInfo> getInstalledDefaultBrowsers(Context context) {
    ResolveInfo defaultBrowser = context.getPackageManager()
        .resolveActivity(CctBrowserSelector.getBrowserIntent(), PackageManager.MATCH_DEFAULT_ONLY);
    // With no default set, the system's chooser answers, which is no browser.
    return defaultBrowser == null || defaultBrowser.activityInfo == null
            || "android".equals(defaultBrowser.activityInfo.packageName)
        ? ImmutableList.of() : ImmutableList.of(defaultBrowser);
  }

  /** The packages of all installed browsers (not only the default) that the filter accepts. */
  public static ImmutableList<String> getAndFilterInstalledBrowsers(
      Context context, Predicate<Object> packageFilter) {
    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : 0;
    ImmutableList.Builder<String> packages = ImmutableList.builder();
    for (ResolveInfo info : context.getPackageManager()
        .queryIntentActivities(CctBrowserSelector.getBrowserIntent(), flags)) {
      String packageName = new BrowserUtils$$ExternalSyntheticLambda0().apply(info);
      if (packageFilter.test(packageName)) {
        packages.add(packageName);
      }
    }
    return packages.build();
  }
}
