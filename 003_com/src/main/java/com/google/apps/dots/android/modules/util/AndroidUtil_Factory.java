/*
 * Builds an AndroidUtil from the Context its provider yields, asking the provider again on every
 * get call, so each call returns a new instance.
 */
package com.google.apps.dots.android.modules.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidUtil_Factory implements Factory {
    private final Provider contextProvider;

    public AndroidUtil_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        return new AndroidUtil(context);
    }
}
