/*
 * Implements the module-facing bookmarks bridge by passing each call straight to the static
 * BookmarksUtil methods. This lets code outside this package add, remove and check saved items.
 * The flag-taking add always passes a null view, so it never reaches the sign-in dialog and always
 * submits the add action.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class BookmarksUtilBridgeImpl implements BookmarksUtilBridge {
    @Override
    public final void addBookmark(Context context, Account account, DotsShared$WebPageSummary webPageSummary) {
        // Same as the flag-taking add with indicateFeedback and showSnackbar both true.
        BookmarksUtil.addBookmark(context, account, webPageSummary);
    }
    @Override
    public final void addBookmark$ar$ds(Context context, Account account, DotsShared$WebPageSummary webPageSummary, boolean indicateFeedback, boolean showSnackbar) {
        // The flags are passed through as they are; with no view, indicateFeedback does not change
        // the outcome.
        BookmarksUtil.addBookmarkInternal(context, null, account, webPageSummary, indicateFeedback, showSnackbar);
    }

    @Override
    public final boolean isBookmarked(String articleId, DataList articleList) {
        // The check is a lookup by id in the given list only, not in the stored bookmarks tree.
        return BookmarksUtil.isBookmarked(articleId, articleList);
    }

    @Override
    public final void removeBookmark$ar$ds(Context context, Account account, DotsShared$WebPageSummary webPageSummary, boolean showSnackbar) {
        BookmarksUtil.removeBookmark(context, account, webPageSummary, showSnackbar);
    }
}
