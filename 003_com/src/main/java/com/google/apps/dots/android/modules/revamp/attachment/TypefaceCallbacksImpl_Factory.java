/*
 * Supplies a new TypefaceCallbacksImpl on each get() call, using a typeface store provider and a
 * context provider.
 */
package com.google.apps.dots.android.modules.revamp.attachment;

import android.content.Context;

import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TypefaceCallbacksImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider garamondTypefaceStoreProvider;

    public TypefaceCallbacksImpl_Factory(Provider garamondTypefaceStoreProvider, Provider contextProvider) {
        this.garamondTypefaceStoreProvider = garamondTypefaceStoreProvider;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        GaramondTypefaceStore garamondTypefaceStore = (GaramondTypefaceStore) this.garamondTypefaceStoreProvider.get();
        // The context provider is cast to the application context module factory class, so any
        // other Provider implementation fails here. The store is passed to the constructor first,
        // then the context.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        return new TypefaceCallbacksImpl(garamondTypefaceStore, context);
    }
}
