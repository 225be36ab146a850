/*
 * Holds a GoogleAuthClient and an ExecutorService together in public final fields.
 */
package com.google.android.libraries.onegoogle.owners.mdi.checkpoint;

import com.google.android.gms.auth.aang.GoogleAuthClient;

import java.util.concurrent.ExecutorService;

public final class RestrictedGoogleAuthFactory {
    public final ExecutorService executorService;
    public final GoogleAuthClient googleAuthClient;

    public RestrictedGoogleAuthFactory(GoogleAuthClient googleAuthClient, ExecutorService executorService) {
        // Only the executor is null-checked; a null executor throws NullPointerException, while a
        // null client is stored as is.
        executorService.getClass();
        this.googleAuthClient = googleAuthClient;
        this.executorService = executorService;
    }
}
