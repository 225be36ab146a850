/*
 * Provides static YouTube helpers: a youtube.com url check, a lookup of the installed YouTube
 * app's version code cached behind versionLock, and a watch-url builder passed on to the
 * same-named helper in the parent package.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.apps.dots.android.modules.util.uri.DomainMatcher;

public final class YouTubeUtil {
    /**
     * Guards currentYouTubeAppVersion, where -1 means not yet found.
     */
    public static final Object versionLock = new Object();
    public static int currentYouTubeAppVersion = -1;
    private static final DomainMatcher YOUTUBE_COM_MATCHER = DomainMatcher.withSubDomains("youtube.com");

    public static boolean isYouTubeComUri(Uri uri) {
        return YOUTUBE_COM_MATCHER.uriMatchesDomain(uri);
    }

    /**
     * The installed YouTube app's version code, cached once found; 0 (not cached) when the app is
     * missing.
     */
    public static int getYouTubeAppVersion(Context context) {
        synchronized (versionLock) {
            if (currentYouTubeAppVersion != -1) {
                return currentYouTubeAppVersion;
            }
            try {
                currentYouTubeAppVersion = context.getPackageManager()
                    .getPackageInfo("com.google.android.youtube", 0).versionCode;
                return currentYouTubeAppVersion;
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            // Because a missing app is not cached, each later call asks the package manager again,
            // so the version is found after an install.
            return 0;
        }
    }

    /** The watch url of the video id, starting at startTime seconds. */
    public static String getUrlWithParameters(String videoId, long startTime) {
        return com.google.apps.dots.android.modules.video.YouTubeUtil.getUrlWithParameters(videoId, startTime);
    }
}
