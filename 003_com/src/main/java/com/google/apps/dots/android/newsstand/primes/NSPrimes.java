/*
 * Bridges the app's NSTimer latency interface to the Primes global timers. start, end and cancel
 * translate a string name through LatencyEventNames.fromString and act only when it yields a name,
 * so unknown names are silently dropped. The variants that take an id and a measured size forward
 * to the simpler forms and discard those extra arguments. runState is never read. The prefs field
 * is shared with the configuration and transmitter providers, which read its local-mode flag.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.Primes;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.instrumentation.NSTimer;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;

public final class NSPrimes implements NSTimer {
    /**
     * Logger used by NSPrimesConfigurationsProvider when Primes asks for its configuration.
     */
    public static final Logd LOGD = Logd.get(NSPrimes.class);
    /**
     * Read through global().getPrimesLocalModeEnabled() by the configuration and transmitter
     * providers to pick local or flag-driven behaviour.
     */
    public final Preferences prefs;

    @Override
    public final void cancel(String name) {
        NoPiiString eventName = LatencyEventNames.fromString(name);
        if (eventName != null) {
            Primes.get().cancelGlobalTimer(eventName);
        }
    }

    @Override
    public final void end$ar$edu(String name, int runState) {
        NoPiiString eventName = LatencyEventNames.fromString(name);
        if (eventName != null) {
            Primes.get().stopGlobalTimer(eventName);
        }
    }

    @Override
    public final void end$ar$edu$a81d8c61_0(String name, String id, Long measuredSize, int runState) {
        end$ar$edu(name, runState);
    }

    @Override
    public final void flushLatencyEvents() {
        // Cancels two fixed launch-to-card timers, so an in-flight measurement of either is
        // discarded rather than stopped.
        Primes.get().cancelGlobalTimer(LatencyEventNames.fromString("HomeActivityLaunchToCardAttachToRV"));
        Primes.get().cancelGlobalTimer(LatencyEventNames.fromString("ReadNowToCardAttach"));
    }

    @Override
    public final void start$ar$edu(String name, int runState) {
        NoPiiString eventName = LatencyEventNames.fromString(name);
        if (eventName != null) {
            Primes.get().startGlobalTimer(eventName);
        }
    }

    @Override
    public final void start$ar$edu$a81d8c61_0(String name, String id, Long measuredSize, int runState) {
        start$ar$edu(name, runState);
    }

    public NSPrimes(Preferences preferences) {
        this.prefs = preferences;
    }

    @Override
    public final void backdate$ar$edu$ar$ds(long backdateTime, int runState) {
    }
}
