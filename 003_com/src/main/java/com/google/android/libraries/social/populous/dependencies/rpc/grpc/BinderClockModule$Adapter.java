/*
 * Adapters that register a system clock in a binder, one method for the plain clock key and one
 * for the listenable clock key.
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.clock.ListenableClock;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.stitch.binder.Binder;

/**
 * Binds the system clock under the clock keys of the application's binder.
 */
public final class BinderClockModule$Adapter {
    /**
     * Binder key names, taken from the bound interfaces' class names.
     */
    public static final String CLOCK = Clock.class.getName();
    public static final String LISTENABLECLOCK = ListenableClock.class.getName();

    public static void bindClock$ar$ds(Binder binder) {
        binder.bindKeyValue(Clock.class, new SystemClockImpl());
    }

    public static void bindListenableClock$ar$ds(Binder binder) {
        // A new SystemClockImpl here too, so binding both keys leaves them holding separate
        // instances.
        binder.bindKeyValue(ListenableClock.class, new SystemClockImpl());
    }
}
