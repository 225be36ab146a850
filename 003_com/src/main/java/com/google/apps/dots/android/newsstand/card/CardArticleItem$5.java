/*
 * Opens the media drawer for a post's media when the card is clicked. The drawer is not restricted
 * to a single field and uses the reading edition. The post ID is read from the summary at click
 * time.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.navigation.MediaDrawerIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

final class CardArticleItem$5 extends SafeOnClickListener {
    private final Edition readingEdition;
    private final DotsShared$PostSummary postSummary;

    CardArticleItem$5(DotsShared$PostSummary postSummary, Edition edition) {
        this.postSummary = postSummary;
        this.readingEdition = edition;
    }

    public final void onClickSafely(View view, Activity activity) {
        MediaDrawerIntentBuilder intentBuilder = new MediaDrawerIntentBuilder(activity);
        intentBuilder.postId = this.postSummary.postId_;
        intentBuilder.restrictToSingleField = false;
        intentBuilder.edition = this.readingEdition;
        // start(false) launches the drawer with the builder's settings; the flag is passed as is.
        intentBuilder.start(false);
    }
}
