package com.google.apps.dots.android.newsstand.navigation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gsf.Gservices;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.youtube.YouTubeIntentBuilder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;

import java.util.regex.Pattern;

/**
 * Turns a trailer's webUri into a playback intent. The videos app plays it when it is installed at
 * or above a minimum version read from Gservices; otherwise a YouTubeIntentBuilder intent is built
 * from the same URL. Both paths pass through addAccountExtra$ar$ds, and collections are not
 * supported and throw.
 */
public final class WatchTrailerIntentBuilder extends ConsumptionAppIntentBuilder {
    private static final Logd LOGD = Logd.get(WatchTrailerIntentBuilder.class);
    /**
     * Matches an authority ending in youtube.com with an optional dotted prefix: "youtube.com" and
     * "m.youtube.com" both match, while "example.org" does not.
     */
    static final Pattern TRAILER_URI_AUTHORITY_PATTERN = Pattern.compile("(.+\\.)?youtube.com$");

    @Override
    protected final Intent buildViewCollectionIntent() {
        throw new IllegalStateException("WatchTrailerIntentBuilder doesn't support collections");
    }

    public WatchTrailerIntentBuilder(NSActivity nSActivity) {
        super(nSActivity);
    }

    @Override
    protected final Intent buildViewItemIntent() {
        boolean playInVideosApp;
        Logd logd = LOGD;
        logd.d("buildViewItemIntent [%s]", webUri);
        PackageManager packageManager = NSDepend.appContext().getPackageManager();
        if (AndroidUtil.isAppInstalled$ar$ds(packageManager)) {
            logd.d("Videos App installed");
            try {
                int versionCode = packageManager.getPackageInfo("com.google.android.videos", 0).versionCode;
                logd.d("Videos app version is %d", versionCode);
                // Plays in the videos app only when its version code reaches the Gservices value
                // for this key, which falls back to 27030 when unset.
                playInVideosApp = versionCode >= Gservices.getInt(NSDepend.appContext().getContentResolver(), "finsky.video_app_trailer_playback_min_version", 27030);
            } catch (PackageManager.NameNotFoundException e) {
                LOGD.d("Error retrieving videos app version: %s", e);
                playInVideosApp = false;
            }
            if (playInVideosApp) {
                logd.d("Playing back in videos app");
                Intent intent = new Intent("com.google.android.videos.intent.action.trailers.VIEW", webUri);
                intent.setPackage("com.google.android.videos");
                addAccountExtra$ar$ds(intent);
                return intent;
            }
        }
        // Reached when the app is not installed, too old, or its version could not be read.
        LOGD.d("Attempting to play in YouTube");
        YouTubeIntentBuilder youTubeIntentBuilder = new YouTubeIntentBuilder(activity);
        youTubeIntentBuilder.setUrl(webUri.toString());
        Intent build = youTubeIntentBuilder.build();
        addAccountExtra$ar$ds(build);
        return build;
    }

    public static boolean isMovieTrailerUri(Uri uri) {
        return uri != null && uri.getAuthority() != null && TRAILER_URI_AUTHORITY_PATTERN.matcher(uri.getAuthority()).matches() && !Platform.stringIsNullOrEmpty(uri.getQueryParameter("v"));
    }
}
