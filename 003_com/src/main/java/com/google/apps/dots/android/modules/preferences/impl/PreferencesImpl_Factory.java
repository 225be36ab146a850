/*
 * Dagger factory that builds a new PreferencesImpl on every get(). It resolves the dependencies
 * from their providers in a fixed order: resource config, pref store wrapper, startup timing, then
 * global preferences. The account name manager is not resolved here but wrapped in a lazy handle.
 */
package com.google.apps.dots.android.modules.preferences.impl;

import com.google.apps.dots.android.modules.preferences.GlobalPreferences;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper_Factory;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesImpl_Factory implements Factory {
    private final Provider resourceConfigUtilProvider;
    private final Provider prefStoreWrapperProvider;
    private final Provider startupTimingProvider;
    private final Provider accountNameManagerProvider;
    private final Provider globalPreferencesProvider;

    public PreferencesImpl_Factory(Provider resourceConfigUtilProvider, Provider prefStoreWrapperProvider, Provider startupTimingProvider, Provider accountNameManagerProvider, Provider globalPreferencesProvider) {
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
        this.prefStoreWrapperProvider = prefStoreWrapperProvider;
        this.startupTimingProvider = startupTimingProvider;
        this.accountNameManagerProvider = accountNameManagerProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
    }

    @Override
    public final Object get() {
        ResourceConfigUtil resourceConfigUtil = (ResourceConfigUtil) this.resourceConfigUtilProvider.get();
        // The cast requires the injected provider to be a PrefStoreWrapper_Factory; any other
        // Provider type throws ClassCastException. That factory returns a new wrapper each time,
        // so each PreferencesImpl gets its own wrapper over the store.
        PrefStoreWrapper prefStoreWrapper = ((PrefStoreWrapper_Factory) this.prefStoreWrapperProvider).get();
        // The startup timing is resolved but not passed to the constructor.
        StartupTiming startupTiming = (StartupTiming) this.startupTimingProvider.get();
        // DoubleCheck.lazy defers the provider's get() until the first Lazy.get(), then reuses
        // that instance. A separate Lazy is made on each call of this get().
        Lazy accountNameManager = DoubleCheck.lazy(this.accountNameManagerProvider);
        GlobalPreferences globalPreferences = (GlobalPreferences) this.globalPreferencesProvider.get();
        return new PreferencesImpl(resourceConfigUtil, prefStoreWrapper, accountNameManager, globalPreferences);
    }
}
