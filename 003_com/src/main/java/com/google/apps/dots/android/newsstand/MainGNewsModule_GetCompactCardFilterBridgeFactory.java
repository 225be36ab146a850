/*
 * Returns a new MainGNewsModule$$ExternalSyntheticLambda9 instance on every get() call and needs
 * no dependencies.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_GetCompactCardFilterBridgeFactory implements Factory {
    @Override
    public final Object get() {
        return new MainGNewsModule$$ExternalSyntheticLambda9();
    }
}
