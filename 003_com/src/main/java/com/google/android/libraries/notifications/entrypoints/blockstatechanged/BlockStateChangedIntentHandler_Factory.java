/*
 * Builds a BlockStateChangedIntentHandler from two dependencies held as providers. Each get call
 * creates a new handler, resolving the logger through the generic provider and the registration
 * facade by calling the concrete GnpChimeRegistrationFacadeImpl_Factory directly.
 */
package com.google.android.libraries.notifications.entrypoints.blockstatechanged;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockStateChangedIntentHandler_Factory implements Factory {
    private final Provider clearcutLoggerProvider;
    private final Provider gnpChimeRegistrationFacadeProvider;

    public BlockStateChangedIntentHandler_Factory(Provider clearcutLoggerProvider, Provider gnpChimeRegistrationFacadeProvider) {
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.gnpChimeRegistrationFacadeProvider = gnpChimeRegistrationFacadeProvider;
    }

    @Override
    public final Object get() {
        // The second provider must really be a GnpChimeRegistrationFacadeImpl_Factory; any other
        // Provider fails the cast with ClassCastException.
        return new BlockStateChangedIntentHandler((ChimeClearcutLogger)this.clearcutLoggerProvider.get(), ((GnpChimeRegistrationFacadeImpl_Factory)this.gnpChimeRegistrationFacadeProvider).get());
    }
}
