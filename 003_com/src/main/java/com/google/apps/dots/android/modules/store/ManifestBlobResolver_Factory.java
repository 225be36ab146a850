/*
 * Dagger factory that makes a new ManifestBlobResolver on each get, taking its ResourceLinkFactory
 * from the provider at that moment.
 */
package com.google.apps.dots.android.modules.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManifestBlobResolver_Factory implements Factory {

    private final Provider resourceLinkFactoryProvider;

    public ManifestBlobResolver_Factory(
            Provider resourceLinkFactoryProvider) {
        this.resourceLinkFactoryProvider = resourceLinkFactoryProvider;
    }

    @Override
    public final Object get() {
        // The provider is raw, so this cast throws ClassCastException if it supplies another type.
        ResourceLinkFactory resourceLinkFactory =
                (ResourceLinkFactory) this.resourceLinkFactoryProvider.get();
        return new ManifestBlobResolver(
                resourceLinkFactory);
    }
}
