/*
 * Toggles the bookmark state of the article shown in the drawer. It checks whether the article
 * identifier is in the current account's bookmarks list. It then removes or adds a bookmark for
 * the fragment's web page summary under the current account, passing the activity, and also the
 * clicked view when adding. Nothing changes when there is no web page summary.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;

public final class ArticleDrawerFragment$$ExternalSyntheticLambda9 implements SafeOnClickListener$OnClickSafelyListener {
    public final ArticleDrawerFragment f$0;

    public ArticleDrawerFragment$$ExternalSyntheticLambda9(ArticleDrawerFragment articleDrawerFragment) {
        this.f$0 = articleDrawerFragment;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        // The bookmark lookup runs before the summary null check, so it happens on every click,
        // even one that ends up doing nothing.
        boolean isArticleBookmarked = BookmarksUtil.isBookmarked(this.f$0.getArticleIdentifier(), NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class).bookmarksList());
        ArticleDrawerFragment articleDrawerFragment = this.f$0;
        if (articleDrawerFragment.getWebPageSummary() != null) {
            // A bookmarked article is removed and an unbookmarked one added; the current account
            // is fetched from global Preferences again for each call rather than reused from the
            // lookup above.
            if (isArticleBookmarked) {
                BookmarksUtil.removeBookmark(activity, NSInject.get(Preferences.class).global().getCurrentAccount(), articleDrawerFragment.getWebPageSummary(), true);
            } else {
                BookmarksUtil.addBookmark(activity, view, NSInject.get(Preferences.class).global().getCurrentAccount(), articleDrawerFragment.getWebPageSummary());
            }
        }
    }
}
