/*
 * Dagger provider for GcorePseudonymousIdApiImpl. The static method builds a new instance on each
 * call and returns it after the non-null check that @Provides methods require.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GcorePseudonymousDaggerModule_GetPseudonymousIdApiFactory implements
        Factory {

    public static final GcorePseudonymousIdApiImpl get$ar$class_merging$8fb10e17_0$ar$ds() {
        return Preconditions.checkNotNull(new GcorePseudonymousIdApiImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
