/*
 * Dagger factory that builds a new CardFollowingUtilImpl on every get() call from three providers.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardFollowingUtilImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider followingUtilProvider;
    private final Provider preferencesProvider;

    /**
     * Providers arrive in context, preferences, followingUtil order, matching the
     * CardFollowingUtilImpl constructor. Swapping two of them would make the casts in get() throw
     * ClassCastException.
     */
    public CardFollowingUtilImpl_Factory(Provider contextProvider, Provider preferencesProvider, Provider followingUtilProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.followingUtilProvider = followingUtilProvider;
    }

    @Override
    public final Object get() {
        return new CardFollowingUtilImpl((Context) this.contextProvider.get(), (Preferences) this.preferencesProvider.get(), (FollowingUtil) this.followingUtilProvider.get());
    }
}
