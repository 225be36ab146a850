/*
 * Opens a URL in a Custom Tab or through a plain view intent, chosen by the current rendering
 * settings. launchUrl first rejects empty URLs and ones no default activity resolves, then takes
 * one path; the settings field can be replaced at any time and is read on each launch.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.common.base.Platform;

public class WebUtil {
  public WebUtil(Context context, AdsRenderingSettings adsRenderingSettings) {
    this.context = context;
    this.renderingSettings = adsRenderingSettings;
  }

  /**
   * True only when a default-category activity resolves a view intent for the URL.
   */
  public static boolean isActivityAvailableToOpenUrl(Context context, String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

    ResolveInfo resolveInfo =
        context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

    return resolveInfo != null && resolveInfo.activityInfo != null;
  }

  private boolean launchUrlInBrowser(String url, Context context) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

    // Starting an activity from a non-Activity context needs the new task flag.
    if (!(context instanceof Activity)) {
      browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // A missing handler at start time gives false rather than an exception.
    try {
      context.startActivity(browserIntent);
      return true;
    } catch (ActivityNotFoundException exception) {
      return false;
    }
  }

  private void launchUrlInCustomTab(String url, Context context) {
    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
    if (!(context instanceof Activity)) {
      customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    customTabsIntent.launchUrl(context, Uri.parse(url));
  }

  public boolean launchUrl(String url) {
    if (Platform.stringIsNullOrEmpty(url) || !isActivityAvailableToOpenUrl(this.context, url)) {
      return false;
    }
    // The Custom Tab path reports true without checking whether the launch succeeded.
    if (renderingSettings.getEnableCustomTabs()) {
      launchUrlInCustomTab(url, this.context);
      return true;
    }
    return launchUrlInBrowser(url, this.context);
  }

  public void setAdsRenderingSettings(AdsRenderingSettings renderingSettings) {
    this.renderingSettings = renderingSettings;
  }

  private final Context context;
  private AdsRenderingSettings renderingSettings;
}
