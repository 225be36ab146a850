/*
 * Holds the bridge and preferences providers that DefaultBookmarkCallbacksFactory_Impl reads on
 * each create call. It creates nothing itself.
 */
package com.google.apps.dots.android.modules.revamp.compose.bookmarks;

import dagger.internal.Provider;

public final class BookmarkCallbacksImpl_Factory {
    public final Provider bookmarksUtilBridgeProvider;
    public final Provider preferencesProvider;

    public BookmarkCallbacksImpl_Factory(Provider bookmarksUtilBridgeProvider, Provider preferencesProvider) {
        this.bookmarksUtilBridgeProvider = bookmarksUtilBridgeProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
