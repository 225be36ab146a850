/*
 * Provides the has-Chime binding; the static helper always answers true, boxed as a Boolean,
 * without consulting any other state.
 */
package com.google.android.libraries.notifications.injection;

import dagger.internal.Factory;

public final class ChimeCommonCoreModule_Companion_ProvideHasChimeFactory implements Factory {
    public static final Boolean get$ar$ds$447ede07_0() {
        return true;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
