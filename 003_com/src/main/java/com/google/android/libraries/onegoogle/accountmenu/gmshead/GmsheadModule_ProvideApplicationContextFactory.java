/*
 * Dagger factory for the application context held by the module. If that field is null, the
 * precondition check fails instead of returning null.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmsheadModule_ProvideApplicationContextFactory implements Factory<Context> {
    private final GmsheadModule module;

    @Override
    public final Context get() {
        Context applicationContext = this.module.applicationContext;
        // The provider method is not marked nullable, so a null context is rejected here rather
        // than being handed to consumers.
        Preconditions.checkNotNull$ar$ds$40668187_3(
                applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        return applicationContext;
    }

    public GmsheadModule_ProvideApplicationContextFactory(GmsheadModule module) {
        this.module = module;
    }
}
