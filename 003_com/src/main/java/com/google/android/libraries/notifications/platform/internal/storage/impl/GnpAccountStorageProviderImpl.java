/*
 * Picks the account storage for a target type from two lazily created candidates. Neither storage
 * is built until a call asks for it, and an unsupported type throws rather than falling back to
 * either one.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.data.TargetType;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.Lazy;

public final class GnpAccountStorageProviderImpl {
    private final Lazy gnpFetchOnlyAccountStorage;
    private final Lazy gnpFcmAccountStorage;

    public GnpAccountStorageProviderImpl(Lazy gnpFetchOnlyAccountStorage, Lazy gnpFcmAccountStorage) {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // here.
        gnpFetchOnlyAccountStorage.getClass();
        gnpFcmAccountStorage.getClass();
        this.gnpFetchOnlyAccountStorage = gnpFetchOnlyAccountStorage;
        this.gnpFcmAccountStorage = gnpFcmAccountStorage;
    }

    public final GnpAccountStorage getStorageForTarget(TargetType targetType) {
        targetType.getClass();
        // FCM is tested before fetch, so a type that answers true to both gets the FCM storage.
        if (targetType.isFcm()) {
            Object fcmStorage = this.gnpFcmAccountStorage.get();
            fcmStorage.getClass();
            return (GnpAccountStorage) fcmStorage;
        }
        if (targetType.isFetch()) {
            Object fetchOnlyStorage = this.gnpFetchOnlyAccountStorage.get();
            fetchOnlyStorage.getClass();
            return (GnpAccountStorage) fetchOnlyStorage;
        }
        // Reached when the type is neither FCM nor fetch.
        throw new IllegalStateException("Unsupported targetType for GnpAccountStorageProviderImpl");
    }
}
