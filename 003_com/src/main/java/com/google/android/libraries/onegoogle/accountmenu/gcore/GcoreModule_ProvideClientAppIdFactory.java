/*
 * Supplies the client app id as the fixed Integer 140, either through get() or the static method.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import javax.inject.Provider;

public final class GcoreModule_ProvideClientAppIdFactory implements Provider {
    @Override
    public final Object get() {
        // Delegates to the static method so that both entry points return the same value.
        return get$ar$ds$f3eea8f6_0();
    }

    public static final Integer get$ar$ds$f3eea8f6_0() {
        return Integer.valueOf(140);
    }
}
