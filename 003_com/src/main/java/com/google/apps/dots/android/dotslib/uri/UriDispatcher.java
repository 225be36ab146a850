package com.google.apps.dots.android.dotslib.uri;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/** Hands links to the apps that take them: browsers for web links, other apps for the rest. */
public final class UriDispatcher {
  private UriDispatcher() {}

  public static boolean isHttp(String url) {
    String scheme = url == null ? null : Uri.parse(url).getScheme();
    return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
  }

  /** Opens a web link in the browser; false (doing nothing) for any other link. */
  public static boolean showUriIfHttp(Context context, String url) {
    if (!isHttp(url)) {
      return false;
    }
    return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addCategory(Intent.CATEGORY_BROWSABLE));
  }

  /**
   * Opens the link in an app that takes it and is no browser (a video app for a video link, a
   * mail app for mailto:); false when no such app is there.
   */
  public static boolean startNonBrowserActivityIfAvailable(Context context, String url) {
    if (url == null) {
      return false;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    PackageManager pm = context.getPackageManager();
    List<ResolveInfo> handlers = pm.queryIntentActivities(intent, 0);
    List<ResolveInfo> browsers = pm.queryIntentActivities(
        new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com/")), 0);
    for (ResolveInfo handler : handlers) {
      boolean isBrowser = false;
      for (ResolveInfo browser : browsers) {
        if (browser.activityInfo.packageName.equals(handler.activityInfo.packageName)) {
          isBrowser = true;
        }
      }
      if (!isBrowser && !handler.activityInfo.packageName.equals(context.getPackageName())) {
        intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        return start(context, intent);
      }
    }
    return false;
  }

  private static boolean start(Context context, Intent intent) {
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }
}
