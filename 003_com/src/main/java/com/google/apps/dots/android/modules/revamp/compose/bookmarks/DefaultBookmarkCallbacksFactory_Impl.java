/*
 * Builds BookmarkCallbacksImpl instances. Each one combines the dialog and snackbar callbacks
 * passed by the caller with a bridge and preferences taken from the delegate factory's providers.
 */
package com.google.apps.dots.android.modules.revamp.compose.bookmarks;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.BookmarkCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;

public final class DefaultBookmarkCallbacksFactory_Impl {
    private final BookmarkCallbacksImpl_Factory delegateFactory;

    public DefaultBookmarkCallbacksFactory_Impl(BookmarkCallbacksImpl_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Calls the providers again on every call and returns a new instance whose bookmarked set
     * starts empty, so callbacks from separate calls do not share that set.
     */
    public final BookmarkCallbacks create(DialogCallbacks dialogCallbacks, SnackbarCallbacksImpl snackbarCallbacksImpl) {
        return new BookmarkCallbacksImpl((BookmarksUtilBridge) this.delegateFactory.bookmarksUtilBridgeProvider.get(), (Preferences) this.delegateFactory.preferencesProvider.get(), snackbarCallbacksImpl, dialogCallbacks);
    }
}
