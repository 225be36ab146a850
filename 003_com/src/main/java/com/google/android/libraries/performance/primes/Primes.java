/*
 * Holds the process-wide Primes in a volatile static that starts as a do-nothing instance and is
 * replaced once by initialize, under the class lock. Every instance method passes its call
 * straight to the PrimesApi it wraps, unwrapping NoPiiString names to their value.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkEvent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app's entry to Primes. Until {@link #initialize} runs, {@link #get()} is a Primes that does
 * nothing (timers started then are dropped).
 */
public final class Primes {
    /**
     * Compared by reference: isInitialized and initialize treat any other instance as initialized.
     */
    private static final Primes NOOP_PRIMES = new Primes(new PreInitPrimesApi(Optional.absent()));
    /**
     * Volatile so get and isInitialized see the installed instance without taking the lock that
     * initialize and reset hold.
     */
    private static volatile Primes primes = NOOP_PRIMES;

    public final PrimesApi primesApi;

    public Primes(PrimesApi primesApi) {
        if (primesApi == null) {
            throw new NullPointerException("primesApi");
        }
        this.primesApi = primesApi;
    }

    /** Installs the component's PrimesApi as the app's Primes; the first call wins. */
    public static synchronized Primes initialize(InternalComponent component) {
        // A repeated call logs a warning and returns the existing Primes without asking the
        // component for its API.
        if (primes != NOOP_PRIMES) {
            PrimesLog.w("Primes", "Primes.initialize() is called more than once. This call will be ignored.");
            return primes;
        }
        primes = new Primes(component.primesApi());
        return primes;
    }

    public static Primes get() {
        return primes;
    }

    public static boolean isInitialized() {
        return primes != NOOP_PRIMES;
    }

    /** Goes back to the do-nothing Primes (for tests). */
    static synchronized void reset() {
        primes = NOOP_PRIMES;
    }

    public void startGlobalTimer(NoPiiString eventName) {
        // A null eventName throws NullPointerException here, on reading value.
        primesApi.startGlobalTimer(eventName.value);
    }

    public void stopGlobalTimer(NoPiiString eventName) {
        primesApi.stopGlobalTimer$ar$edu$979cc8b3_0$ar$ds$83e70929_0(eventName.value);
    }

    public void cancelGlobalTimer(NoPiiString eventName) {
        primesApi.cancelGlobalTimer(eventName.value);
    }

    /** A timer started now; hand it to stopTimer with the event's name. */
    public TimerEvent startTimer() {
        // Made directly rather than through primesApi, so it is a real timer even before
        // initialize.
        return new TimerEvent();
    }

    public void stopTimer(com.google.android.libraries.performance.primes.metrics.timer.TimerEvent timer, NoPiiString eventName) {
        primesApi.stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(timer, eventName.value);
    }

    /**
     * Same as the NoPiiString overload, for a name the caller passes as a plain string.
     */
    public void stopTimer(com.google.android.libraries.performance.primes.metrics.timer.TimerEvent timer, String eventName) {
        primesApi.stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(timer, eventName);
    }

    public boolean isNetworkEnabled() {
        return primesApi.isNetworkEnabled();
    }

    public void recordNetwork(NetworkEvent networkEvent) {
        primesApi.recordNetwork(networkEvent);
    }

    public void startJankRecorder(String activityName) {
        primesApi.startJankRecorder(activityName);
    }

    public void stopJankRecorder(String activityName) {
        primesApi.stopJankRecorder$ar$ds(activityName);
    }

    public ListenableFuture<Void> executeAfterInitialized(Runnable runnable) {
        // Before initialize this queues the runnable on the do-nothing instance's pre-init API.
        return primesApi.executeAfterInitialized(runnable);
    }

    public boolean registerShutdownListener(ShutdownListener listener) {
        return primesApi.registerShutdownListener(listener);
    }

    public void shutdown() {
        primesApi.shutdown();
    }
}
