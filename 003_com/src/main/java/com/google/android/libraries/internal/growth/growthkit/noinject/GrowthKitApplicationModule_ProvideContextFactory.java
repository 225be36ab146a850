/*
 * Dagger factory providing the application context: it takes the context stored in the module's
 * install params and returns its application-level context.
 */
package com.google.android.libraries.internal.growth.growthkit.noinject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowthKitApplicationModule_ProvideContextFactory implements Factory {
    private final GrowthKitApplicationModule module;

    @Override
    public final Object get() {
        // Precondition: module.params must be an AutoValue_GrowthKitInstall_Params, or this cast
        // throws ClassCastException.
        AutoValue_GrowthKitInstall_Params params = (AutoValue_GrowthKitInstall_Params) this.module.params;
        // Returns the application context rather than the stored context, so the value is tied to
        // the application and not to a single component.
        Context applicationContext = params.context.getApplicationContext();
        Preconditions.checkNotNull$ar$ds$40668187_3(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        return applicationContext;
    }

    public GrowthKitApplicationModule_ProvideContextFactory(GrowthKitApplicationModule module) {
        this.module = module;
    }
}
