/*
 * Supplies the resources cache as a new, empty HashMap on every get call.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

import java.util.HashMap;

public final class MainGNewsModule_GetResourcesCacheFactory implements Factory {
    @Override
    public final Object get() {
        return new HashMap();
    }
}
