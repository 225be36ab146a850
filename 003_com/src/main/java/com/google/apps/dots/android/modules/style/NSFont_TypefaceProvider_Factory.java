/*
 * Dagger factory that casts its provider to the Hilt application-context factory and builds a new
 * NSFont$TypefaceProvider from that context, so each get returns a separate provider instance.
 */
package com.google.apps.dots.android.modules.style;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSFont_TypefaceProvider_Factory implements Factory {
    private final Provider contextProvider;

    public NSFont_TypefaceProvider_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
        return new NSFont$TypefaceProvider(context);
    }
}
