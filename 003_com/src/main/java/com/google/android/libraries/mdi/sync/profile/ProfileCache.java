/*
 * Callers register listeners with the executor that runs them and remove them by the same object.
 * Profile and photo reads each come in a cached-or-sync form and a direct form, all returning
 * futures.
 */
package com.google.android.libraries.mdi.sync.profile;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Cache of one account's profile and profile photo (implemented by internal.GmsCoreProfileCache).
 */
public interface ProfileCache {
    void addListener(ProfileCache$Listener listener, Executor executor);

    void removeListener(ProfileCache$Listener listener);

    ListenableFuture getCachedPeopleMeOrSync();

    /**
     * The photo reads take the options a stored photo must meet and a size; an unmet option fails
     * the future with PhotoOptionsNotSatisfiedException and closes the photo's stream.
     */
    ListenableFuture getCachedPersonPhotoMeOrSync(ProfileCache$PhotoOptions photoOptions, int size);

    ListenableFuture getPeopleMe();

    ListenableFuture getPersonPhotoMe(ProfileCache$PhotoOptions photoOptions, int size);
}
