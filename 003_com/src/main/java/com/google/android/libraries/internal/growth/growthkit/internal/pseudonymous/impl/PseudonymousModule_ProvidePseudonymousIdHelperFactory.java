/*
 * Dagger factory for the pseudonymous ID helper. Each get call reads the Context, gets
 * PseudonymousId's instance for that Context, and wraps it in a new PseudonymousIdHelperImpl, so a
 * new helper object is built on every call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl;

import android.content.Context;

import com.google.android.gms.pseudonymous.PseudonymousId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PseudonymousModule_ProvidePseudonymousIdHelperFactory implements Factory<PseudonymousIdHelperImpl> {
    private final Provider<Context> contextProvider;

    @Override // javax.inject.Provider
    public final PseudonymousIdHelperImpl get() {
        Context context = this.contextProvider.get();
        return new PseudonymousIdHelperImpl(PseudonymousId.getInstance(context));
    }

    public PseudonymousModule_ProvidePseudonymousIdHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
