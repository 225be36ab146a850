package com.google.apps.dots.android.modules.video;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.apps.dots.proto.nano.DotsShared$ClientConfig;

import java.util.Locale;

/** Utility methods to handle YouTube related tasks. */
public final class YouTubeUtil {

  // Cached version code of the installed YouTube app, or -1 if not yet looked up.
  private static int currentYouTubeAppVersion = -1;

  private static final Object lock = new Object();

  /** Returns true IFF this device has a suitable YouTube app installed. */
  public static boolean isYouTubeApiServiceAvailable(
      Context context, DotsShared$ClientConfig clientConfig) {
    // Fall back to the built-in minimum version when there is no ClientConfig.
    int minimumAppVersion = 1312540000;
    if (clientConfig != null) {
      minimumAppVersion = clientConfig.minimumAndroidYouTubeAppVersion_;
    }
    // The config can raise the minimum but never lower it below the built-in floor. A config value
    // of 0 still yields the floor.
    minimumAppVersion = Math.max(1312540000, minimumAppVersion);
    // The version check short-circuits, so the API service is only queried when the installed app
    // is new enough.
    if (getYouTubeAppVersion(context) >= minimumAppVersion
        && YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context)
            == YouTubeInitializationResult.SUCCESS) {
      return true;
    }
    return false;
  }

  private static int getYouTubeAppVersion(Context context) {
    synchronized (lock) {
      // -1 marks "not looked up". A found version code is cached for the life of the process.
      if (currentYouTubeAppVersion != -1) {
        return currentYouTubeAppVersion;
      }
      try {
        currentYouTubeAppVersion = context.getPackageManager()
            .getPackageInfo("com.google.android.youtube", 0).versionCode;
        return currentYouTubeAppVersion;
      } catch (PackageManager.NameNotFoundException ignore) {
      }
      // A missing app returns 0 without caching, so later calls look it up again. 0 never meets
      // the minimum.
      return 0;
    }
  }

  /** Returns a URL with t (timestamp) parameter. */
  public static String getUrlWithParameters(String baseUrl, long startTime){
    return String.format(Locale.ENGLISH, "https://www.youtube.com/watch?v=%s&t=%s",
      baseUrl, startTime);
  }
}
