/*
 * Dagger factory that builds a fresh ResourceLinkFactory on each get, using the config util and
 * preferences its two providers return at that call.
 */
package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceLinkFactory_Factory implements Factory {

    private final Provider resourceConfigUtilProvider;
    private final Provider prefsProvider;

    public ResourceLinkFactory_Factory(Provider resourceConfigUtilProvider,
            Provider prefsProvider) {
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are raw, so each result is cast here; a provider of the wrong type fails
        // at this point with ClassCastException rather than when the graph is wired.
        ResourceConfigUtil resourceConfigUtil = (ResourceConfigUtil) this.resourceConfigUtilProvider.get();
        Preferences preferences = (Preferences) this.prefsProvider.get();
        return new ResourceLinkFactory(resourceConfigUtil, preferences);
    }
}
