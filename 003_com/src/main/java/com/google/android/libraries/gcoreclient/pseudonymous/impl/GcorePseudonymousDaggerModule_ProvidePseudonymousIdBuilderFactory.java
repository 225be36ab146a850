/*
 * Dagger provider for GcorePseudonymousIdImpl$Builder. The static method creates a new builder and
 * runs the @Provides non-null check on it, but returns nothing to the caller.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GcorePseudonymousDaggerModule_ProvidePseudonymousIdBuilderFactory implements
        Factory {

    public static final void get$ar$class_merging$ar$ds$6a6afc99_0() {
        Preconditions.checkNotNull(new GcorePseudonymousIdImpl$Builder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
