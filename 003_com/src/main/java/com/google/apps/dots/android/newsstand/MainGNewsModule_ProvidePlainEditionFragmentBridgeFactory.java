/*
 * Dagger factory whose get() returns the same shared lambda instance as the plain edition fragment
 * bridge.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_ProvidePlainEditionFragmentBridgeFactory implements Factory {
    @Override
    public final Object get() {
        return MainGNewsModule$$ExternalSyntheticLambda16.INSTANCE;
    }
}
