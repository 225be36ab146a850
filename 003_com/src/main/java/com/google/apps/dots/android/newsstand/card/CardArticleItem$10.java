/*
 * Click handler that toggles whether a post is bookmarked, using the account from preferences. It
 * saves the post when it was not bookmarked and unsaves it when it was.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;

final class CardArticleItem$10 extends SafeOnClickListener {
    /**
     * This is the bookmark state captured when the listener was built. The listener never flips
     * it, so every click on the same instance repeats the same action.
     */
    private final boolean isBookmarked;
    private final DotsShared$PostSummary postSummary;

    CardArticleItem$10(boolean isBookmarked, DotsShared$PostSummary postSummary) {
        this.isBookmarked = isBookmarked;
        this.postSummary = postSummary;
    }

    public final void onClickSafely(View view, Activity activity) {
        Preferences prefs = NSDepend.prefs();
        // The argument is true exactly when this click saves the post, so the path describes the
        // action about to happen rather than the current state.
        A2Path extendedPath = SavedPostUtil.getBookmarkMenuExtendedPath(!this.isBookmarked);
        if (this.isBookmarked) {
            SavedPostUtil.unsave(activity, view, prefs.getAccount(), this.postSummary, extendedPath);
        } else {
            SavedPostUtil.save(activity, view, prefs.getAccount(), this.postSummary, extendedPath);
        }
    }
}
