/*
 * Wraps a registration status sync as a Callable task, fetching the syncer from the held debug
 * object each time it runs.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.notifications.registration.ChimeRegistrationSyncer;

import java.util.concurrent.Callable;

public final class ChimeRegistrationSyncCallable implements Callable<Void> {
    public final CardGcmRegistrationDebug debug;

    public ChimeRegistrationSyncCallable(CardGcmRegistrationDebug debug) {
        this.debug = debug;
    }

    @Override
    public final Void call() {
        ((ChimeRegistrationSyncer) this.debug.chimeRegistrationSyncer.get()).syncRegistrationStatus();
        // Null is the only value a Void result can hold.
        return null;
    }
}
