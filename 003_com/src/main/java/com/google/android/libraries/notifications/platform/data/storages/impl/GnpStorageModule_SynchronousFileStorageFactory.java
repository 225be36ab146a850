/*
 * Builds a SynchronousFileStorage backed by one AndroidFileBackend on each get() call. The backend
 * builder is seeded with the application context read from the provider, which is cast to the Hilt
 * context factory, so this factory works only when wired with that provider type.
 */
package com.google.android.libraries.notifications.platform.data.storages.impl;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend$Builder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.Collections;

import javax.inject.Provider;

public final class GnpStorageModule_SynchronousFileStorageFactory implements Factory {
    private final Provider contextProvider;

    public GnpStorageModule_SynchronousFileStorageFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final Object get() {
        // The cast requires contextProvider to be an
        // ApplicationContextModule_ProvideContextFactory; any other Provider throws
        // ClassCastException.
        AndroidFileBackend$Builder builder = new AndroidFileBackend$Builder(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
        // singletonList gives the storage exactly one backend in an immutable list.
        return new SynchronousFileStorage(Collections.singletonList(new AndroidFileBackend(builder)));
    }
}
