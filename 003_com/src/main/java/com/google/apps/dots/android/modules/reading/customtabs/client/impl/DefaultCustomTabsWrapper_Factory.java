/*
 * Dagger factory that builds a new DefaultCustomTabsWrapper around the Hilt application Context on
 * each get().
 */
package com.google.apps.dots.android.modules.reading.customtabs.client.impl;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCustomTabsWrapper_Factory implements Factory {
    private final Provider contextProvider;

    public DefaultCustomTabsWrapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the provider to be an ApplicationContextModule_ProvideContextFactory;
        // any other Provider fails here with ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        return new DefaultCustomTabsWrapper(context);
    }
}
