package com.google.apps.dots.android.modules.video.youtube;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.uri.DomainMatcher;

public final class YouTubeUtil {
    public static final Object versionLock = new Object();
    public static int currentYouTubeAppVersion = -1;
    /**
     * Matches youtube.com itself and any of its subdomains.
     */
    private static final DomainMatcher YOUTUBE_COM_MATCHER = DomainMatcher.withSubDomains("youtube.com");

    public static boolean isYouTubeComUri(Uri uri) {
        return YOUTUBE_COM_MATCHER.uriMatchesDomain(uri);
    }
}
