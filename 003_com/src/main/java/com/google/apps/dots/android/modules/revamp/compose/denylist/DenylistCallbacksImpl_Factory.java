/*
 * A Dagger factory that builds a new DenylistCallbacksImpl on each get call. It pulls the action
 * util, the global denylist state and the resources from their providers, and defers the snackbar
 * callbacks behind a Lazy.
 */
package com.google.apps.dots.android.modules.revamp.compose.denylist;

import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.revamp.shared.denylist.GlobalDenylistStateImpl;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetResourcesFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DenylistCallbacksImpl_Factory implements Factory {
    private final Provider denylistActionUtilProvider;
    private final Provider globalDenylistStateProvider;
    /**
     * This provider must be a MainGNewsModule_GetResourcesFactory, because get casts it to that
     * class and would throw a ClassCastException otherwise.
     */
    private final Provider resourcesProvider;
    /**
     * This provider is wrapped in DoubleCheck.lazy, so it is not called until the Lazy is first
     * read.
     */
    private final Provider snackbarCallbacksProvider;

    public DenylistCallbacksImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.denylistActionUtilProvider = provider;
        this.globalDenylistStateProvider = provider2;
        this.resourcesProvider = provider3;
        this.snackbarCallbacksProvider = provider4;
    }

    @Override
    public final Object get() {
        // The other three providers are called right away, but the snackbar callbacks are resolved
        // only when first used and are then cached by the Lazy.
        return new DenylistCallbacksImpl((DenylistActionUtil) this.denylistActionUtilProvider.get(), (GlobalDenylistStateImpl) this.globalDenylistStateProvider.get(), ((MainGNewsModule_GetResourcesFactory) this.resourcesProvider).get(), DoubleCheck.lazy(this.snackbarCallbacksProvider));
    }
}
