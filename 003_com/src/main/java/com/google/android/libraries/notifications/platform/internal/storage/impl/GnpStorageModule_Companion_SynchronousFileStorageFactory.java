/*
 * Creates the synchronous file storage used by notification storage, backed by one Android file
 * backend built from the application context. Each get call builds a new backend and a new
 * storage.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import android.content.Context;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend$Builder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GnpStorageModule_Companion_SynchronousFileStorageFactory implements Factory {
    private final Provider contextProvider;

    public GnpStorageModule_Companion_SynchronousFileStorageFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        // Only the context is given to the builder; no further options are set before the backend
        // is built.
        AndroidFileBackend$Builder androidFileBackend$Builder = new AndroidFileBackend$Builder(context);
        Object androidFileBackend = new AndroidFileBackend(androidFileBackend$Builder);
        // SynchronousFileStorage takes a list of backends; here the list holds just this one
        // Android backend.
        List backends = CollectionsKt.listOf(androidFileBackend);
        return new SynchronousFileStorage(backends);
    }
}
