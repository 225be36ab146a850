/*
 * Supplies a Clearcut metadata handler implemented by a synthetic lambda, creating a new handler
 * on each call and rejecting null before returning it.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesImpl_InstanceModule_ProvideDocDataMetadataHandlerFactory implements Factory {
    @Override
    public final Object get() {
        ClearcutMetadataHandler handler = new MainGNewsModule$$ExternalSyntheticLambda2();
        Preconditions.checkNotNullFromProvides$ar$ds(handler);
        return handler;
    }
}
