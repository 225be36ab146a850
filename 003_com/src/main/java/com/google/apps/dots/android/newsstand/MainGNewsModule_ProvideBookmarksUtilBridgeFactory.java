/*
 * Creates a new BookmarksUtilBridgeImpl on every get; the factory takes no dependencies and keeps
 * no state.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.saved.BookmarksUtilBridgeImpl;

import dagger.internal.Factory;

public final class MainGNewsModule_ProvideBookmarksUtilBridgeFactory implements Factory {
    @Override
    public final Object get() {
        return new BookmarksUtilBridgeImpl();
    }
}
