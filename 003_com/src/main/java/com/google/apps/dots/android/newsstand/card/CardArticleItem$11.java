/*
 * Click handler that toggles the bookmark for a web page summary within a reading edition. It
 * mirrors the post bookmark listener, but passes the edition along with the summary to
 * SavedPostUtil.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class CardArticleItem$11 extends SafeOnClickListener {
    /**
     * This is the state at construction and is never updated here. A listener built for a
     * bookmarked page will always unsave it.
     */
    private final boolean isBookmarked;
    private final Edition readingEdition;
    private final DotsShared$WebPageSummary webPageSummary;

    CardArticleItem$11(boolean isBookmarked, Edition readingEdition, DotsShared$WebPageSummary webPageSummary) {
        this.isBookmarked = isBookmarked;
        this.readingEdition = readingEdition;
        this.webPageSummary = webPageSummary;
    }

    public final void onClickSafely(View view, Activity activity) {
        Preferences prefs = NSDepend.prefs();
        // The negation makes the path describe the upcoming action. For example, a page that is
        // not bookmarked passes true, and the page is saved.
        A2Path extendedPath = SavedPostUtil.getBookmarkMenuExtendedPath(!this.isBookmarked);
        if (this.isBookmarked) {
            SavedPostUtil.unsave(activity, view, prefs.getAccount(), this.readingEdition, this.webPageSummary, extendedPath);
        } else {
            SavedPostUtil.save(activity, view, prefs.getAccount(), this.readingEdition, this.webPageSummary, extendedPath);
        }
    }
}
