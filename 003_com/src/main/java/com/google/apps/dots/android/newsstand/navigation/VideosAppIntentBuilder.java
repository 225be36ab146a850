package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.model.DocType;

/**
 * Builds intents into the com.google.android.videos package. A collection view uses that app's
 * launch intent, and an item view is a VIEW intent on a play.google.com/movies URI keyed by the
 * document id. Either method returns null when it cannot build an intent, so callers need to
 * handle null.
 */
public final class VideosAppIntentBuilder extends ConsumptionAppIntentBuilder {
    private static final Uri BASE_URI = Uri.parse("http://play.google.com/movies");

    @Override
    protected final Intent buildViewCollectionIntent() {
        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.google.android.videos");
        // getLaunchIntentForPackage gives null when the package has no launchable activity, for
        // example when it is not installed.
        if (launchIntentForPackage == null) {
            return null;
        }
        launchIntentForPackage.setAction("android.intent.action.MAIN");
        addAccountExtra$ar$ds(launchIntentForPackage);
        return launchIntentForPackage;
    }

    @Override
    protected final Intent buildViewItemIntent() {
        Uri.Builder appendQueryParameter;
        DocType type = DocType.UNKNOWN;
        switch (docType.ordinal()) {
            case 5:
                appendQueryParameter = BASE_URI.buildUpon().appendEncodedPath("movies").appendQueryParameter("v", backendDocId);
                break;
            case 11:
                appendQueryParameter = BASE_URI.buildUpon().appendEncodedPath("shows").appendQueryParameter("sh", backendDocId);
                break;
            case 12:
                appendQueryParameter = BASE_URI.buildUpon().appendEncodedPath("shows").appendQueryParameter("se", backendDocId);
                break;
            case 13:
                appendQueryParameter = BASE_URI.buildUpon().appendEncodedPath("shows").appendQueryParameter("se", parentBackendDocId).appendQueryParameter("v", backendDocId);
                break;
            default:
                return null;
        }
        Uri build = appendQueryParameter.build();
        Intent intent = new Intent("com.google.android.videos.intent.action.VIEW", build);
        // Pinned to the videos package so no other app resolves this custom action.
        intent.setPackage("com.google.android.videos");
        addAccountExtra$ar$ds(intent);
        return intent;
    }

    public VideosAppIntentBuilder(Activity activity) {
        super(activity);
    }
}
