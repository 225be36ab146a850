/*
 * Opens the private shared-preferences file behind the restart receiver manager, using the
 * application context from the injected provider on each get call. Android caches the instance per
 * file name, so repeated calls return the same object.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestartReceiverModule_Companion_ProvideRestartReceiverManagerSharedPrefsFactory implements Factory {
    private final Provider contextProvider;

    public RestartReceiverModule_Companion_ProvideRestartReceiverManagerSharedPrefsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The file name must stay the same, or earlier stored values will no longer be found.
        SharedPreferences sharedPreferences = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get()
                .getSharedPreferences("restart_receiver_manager_shared_prefs", Context.MODE_PRIVATE);
        // getClass throws a NullPointerException if getSharedPreferences returned null, so this
        // factory never returns null.
        sharedPreferences.getClass();
        return sharedPreferences;
    }
}
