/*
 * Keeps an in-memory set of bookmarked article identifiers and uses it to decide whether a card
 * shows a bookmark or an unbookmark action. Adding or removing a bookmark first passes a sign-in
 * dialog check. It then updates the set, calls the bookmarks bridge for the current account, and
 * shows a confirmation snackbar.
 */
package com.google.apps.dots.android.modules.revamp.compose.bookmarks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.CardActionKt;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.BookmarkCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks$Companion;
import com.google.apps.dots.android.modules.revamp.shared.SnackbarCallbacks$_CC;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class BookmarkCallbacksImpl implements BookmarkCallbacks {
    /**
     * Public and starts empty. Each add or remove replaces it with a new set from plus or minus
     * instead of changing it in place.
     */
    public Set bookmarkedArticles;
    private final BookmarksUtilBridge bookmarksUtilBridge;
    private final DialogCallbacks dialogCallbacks;
    private final Preferences preferences;
    private final SnackbarCallbacksImpl snackbarCallbacks;

    public BookmarkCallbacksImpl(BookmarksUtilBridge bookmarksUtilBridge, Preferences preferences, SnackbarCallbacksImpl snackbarCallbacks, DialogCallbacks dialogCallbacks) {
        // getClass works as a null check, so a null bridge or null preferences throws
        // NullPointerException. The snackbar and dialog callbacks are not checked.
        bookmarksUtilBridge.getClass();
        preferences.getClass();
        this.bookmarksUtilBridge = bookmarksUtilBridge;
        this.preferences = preferences;
        this.snackbarCallbacks = snackbarCallbacks;
        this.dialogCallbacks = dialogCallbacks;
        this.bookmarkedArticles = EmptySet.INSTANCE;
    }

    /**
     * Chooses by membership in the set. After addBookmark(page), the page's identifier is in the
     * set, so this returns Unbookmark. After removeBookmark(page), it returns Bookmark.
     */
    private final CardAction getBookmarkAction(DotsShared$WebPageSummary webPageSummary) {
        return this.bookmarkedArticles.contains(ArticleIdentifier.forWebPageSummary(webPageSummary)) ? new CardAction.Unbookmark(webPageSummary, CardActionKt.simpleActionVe(93378)) : new CardAction.Bookmark(webPageSummary);
    }

    @Override
    public final void addBookmark(DotsShared$WebPageSummary webPageSummary, Context context) {
        // Does nothing further when the sign-in dialog helper returns true.
        if (!DialogCallbacks$Companion.maybeOpenSignInDialog$default$ar$edu$ar$ds$35ac0b4_0(this.dialogCallbacks, this.preferences, 2, 0, 24)) {
            ComponentActivity activity = CardCallbacks.Companion.getActivity(context);
            // The set is updated before the bridge call, so the toggled action reflects the change
            // at once. Adding an identifier that is already present leaves the set unchanged.
            this.bookmarkedArticles = SetsKt.plus(this.bookmarkedArticles, ArticleIdentifier.forWebPageSummary(webPageSummary));
            this.bookmarksUtilBridge.addBookmark$ar$ds(activity, this.preferences.global().getCurrentAccount(), webPageSummary, false, false);
            SnackbarCallbacksImpl snackbarCallbacksImpl = this.snackbarCallbacks;
            // Throws if getString returns null, before any snackbar is shown.
            String string = context.getString(R.string.added_to_read_later);
            string.getClass();
            SnackbarCallbacks$_CC.showSnackbar$default$ar$class_merging$ar$ds$ar$edu(snackbarCallbacksImpl, string, null, 0, null, 62);
        }
    }

    @Override
    public final void removeBookmark(DotsShared$WebPageSummary webPageSummary, Context context) {
        if (!DialogCallbacks$Companion.maybeOpenSignInDialog$default$ar$edu$ar$ds$35ac0b4_0(this.dialogCallbacks, this.preferences, 2, 0, 24)) {
            ComponentActivity activity = CardCallbacks.Companion.getActivity(context);
            // Removing an identifier that is not present leaves the set unchanged.
            this.bookmarkedArticles = SetsKt.minus(this.bookmarkedArticles, ArticleIdentifier.forWebPageSummary(webPageSummary));
            this.bookmarksUtilBridge.removeBookmark$ar$ds(activity, this.preferences.global().getCurrentAccount(), webPageSummary, false);
            SnackbarCallbacksImpl snackbarCallbacksImpl = this.snackbarCallbacks;
            String string = context.getString(R.string.removed_from_read_later);
            string.getClass();
            SnackbarCallbacks$_CC.showSnackbar$default$ar$class_merging$ar$ds$ar$edu(snackbarCallbacksImpl, string, null, 0, null, 62);
        }
    }

    /**
     * Both overloads ignore which action was passed and use only the current set. So the result
     * shows whether the page is bookmarked now, not the opposite of the action passed in.
     */
    @Override
    public final CardAction toggleBookmarkAction(CardAction.Bookmark bookmark) {
        bookmark.getClass();
        return getBookmarkAction(bookmark.getWebPageSummary());
    }

    @Override
    public final CardAction toggleBookmarkAction(CardAction.Unbookmark unbookmark) {
        unbookmark.getClass();
        return getBookmarkAction(unbookmark.getWebPageSummary());
    }
}
