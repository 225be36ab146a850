/*
 * Builds an intent that opens ArticleReadingActivity on a single uri. The uri is wrapped in a
 * UriLoaderArticleContainerFragmentState stored under the "ArticleContainerFragment_state" extra,
 * marked as not opened from a notification, and the activity starts without a transition
 * animation.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragmentState;
import com.google.apps.dots.android.newsstand.reading.ArticleReadingActivity;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderArticleContainerFragmentState;

public final class UriLoaderArticleReadingActivityIntentBuilder extends AbstractNavigationIntentBuilder {
    public Uri uri;

    public final Intent build() {
        // Fails fast with a NullPointerException when uri was never set, before any intent is
        // made.
        uri.getClass();
        Intent makeIntent = makeIntent(ArticleReadingActivity.class);
        ArticleContainerFragmentState uriLoaderArticlePagerFragmentState = new UriLoaderArticleContainerFragmentState(uri, false);
        // Clears the notification origin so the state carries no source notification id.
        uriLoaderArticlePagerFragmentState.fromNotification = false;
        uriLoaderArticlePagerFragmentState.sourceNotificationId = null;
        makeIntent.putExtra("ArticleContainerFragment_state", uriLoaderArticlePagerFragmentState);
        makeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return makeIntent;
    }

    public UriLoaderArticleReadingActivityIntentBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
