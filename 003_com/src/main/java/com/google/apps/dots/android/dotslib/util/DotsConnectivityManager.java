package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;

/** Whether the device is online, and whether the settings let content download on this network. */
public class DotsConnectivityManager {
  private final ConnectivityManager connectivityManager;
  private final LocalPreferences prefs;

  public DotsConnectivityManager(Context context, LocalPreferences prefs) {
    this.connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.prefs = prefs;
  }

  public boolean isConnected() {
    NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    return info != null && info.isConnected();
  }

  public boolean isMetered() {
    return connectivityManager == null || connectivityManager.isActiveNetworkMetered();
  }

  /** Whether the settings allow downloading content over the current network. */
  public boolean isContentDownloadPermitted() {
    return prefs.getContentDownloadMode()
        == LocalPreferences.ContentDownloadMode.DOWNLOAD_CONTENT_ALWAYS || !isMetered();
  }

  /** Online, and allowed to download content on this network. */
  public boolean isContentDownloadPossible() {
    return isConnected() && isContentDownloadPermitted();
  }
}
