/*
 * Supplies NSContentUris built from the content authority string that the injected
 * ResourceConfigUtil reports, so the URIs follow the resource configuration instead of a fixed
 * authority. Each get() makes a new instance.
 */
package com.google.apps.dots.android.modules.daggermodules;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory implements Factory {
    private final Provider resourceConfigUtilProvider;

    public AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory(Provider resourceConfigUtilProvider) {
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    }

    @Override
    public final Object get() {
        return new NSContentUris(((ResourceConfigUtil) this.resourceConfigUtilProvider.get()).contentAuthority());
    }
}
