/*
 * Dagger factory that builds a new DotsHeaderHelper$LayoutUtilWrapper on every get() call, passing
 * it whatever Context its provider yields at that moment.
 */
package com.google.apps.dots.android.modules.store.http;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DotsHeaderHelper_LayoutUtilWrapper_Factory implements Factory<DotsHeaderHelper$LayoutUtilWrapper> {
    private final Provider<Context> contextProvider;

    public DotsHeaderHelper_LayoutUtilWrapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public DotsHeaderHelper$LayoutUtilWrapper get() {
        return new DotsHeaderHelper$LayoutUtilWrapper(this.contextProvider.get());
    }
}
