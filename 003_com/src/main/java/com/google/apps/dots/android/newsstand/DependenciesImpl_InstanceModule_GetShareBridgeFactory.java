/*
 * Returns the same static lambda instance as the share bridge on every call instead of creating
 * one.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class DependenciesImpl_InstanceModule_GetShareBridgeFactory implements Factory {
    @Override
    public final Object get() {
        return MainGNewsModule$$ExternalSyntheticLambda13.INSTANCE;
    }
}
