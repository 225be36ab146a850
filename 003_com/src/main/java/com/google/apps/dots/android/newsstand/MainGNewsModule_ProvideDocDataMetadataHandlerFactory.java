/*
 * Returns a new MainGNewsModule$$ExternalSyntheticLambda2 on every get, with no dependencies.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_ProvideDocDataMetadataHandlerFactory implements Factory {
    @Override
    public final Object get() {
        return new MainGNewsModule$$ExternalSyntheticLambda2();
    }
}
