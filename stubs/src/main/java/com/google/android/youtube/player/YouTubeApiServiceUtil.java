// Stand-in for the YouTube Android Player API's service check: the player service is not on this
// host, so the check answers that the service is missing (as YouTubeInitializer does).
package com.google.android.youtube.player;

import android.content.Context;

public final class YouTubeApiServiceUtil {
  private YouTubeApiServiceUtil() {}

  public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
    return YouTubeInitializationResult.SERVICE_MISSING;
  }
}
