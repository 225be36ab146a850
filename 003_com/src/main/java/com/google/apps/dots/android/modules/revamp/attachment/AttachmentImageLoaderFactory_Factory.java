/*
 * Supplies AttachmentImageLoaderFactory instances for injection. Each get() pulls a context,
 * resources, an attachment store and preferences from the stored providers and builds a new
 * factory.
 */
package com.google.apps.dots.android.modules.revamp.attachment;

import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetResourcesFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentImageLoaderFactory_Factory implements Factory {
    private final Provider attachmentStoreProvider;
    private final Provider contextProvider;
    private final Provider preferencesProvider;
    private final Provider resourcesProvider;

    /**
     * Providers must arrive in this order: context, resources, attachment store, preferences. The
     * fields are raw Provider, so a mix-up shows only as a cast failure in get().
     */
    public AttachmentImageLoaderFactory_Factory(Provider contextProvider, Provider resourcesProvider, Provider attachmentStoreProvider, Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.attachmentStoreProvider = attachmentStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The resources provider is cast to its concrete module factory class rather than used
        // through the Provider interface, so any other Provider implementation fails here with a
        // ClassCastException.
        Resources resources = ((MainGNewsModule_GetResourcesFactory) this.resourcesProvider).get();
        return new AttachmentImageLoaderFactory(context, resources, (AttachmentStore) this.attachmentStoreProvider.get(), (Preferences) this.preferencesProvider.get());
    }
}
