package com.google.android.gms.auth.inject;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtilWrapper;
import com.google.android.gms.auth.GoogleAuthUtilWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the GoogleAuthUtil wrapper over the application context: each get() makes a new
 * GoogleAuthUtilWrapperImpl (the component wraps this factory in DoubleCheck to keep one).
 */
public final class GoogleAuthUtilWrapperDaggerModule_ProvideGoogleAuthUtilWrapperFactory implements Factory {
    private final Provider contextProvider;

    public GoogleAuthUtilWrapperDaggerModule_ProvideGoogleAuthUtilWrapperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final GoogleAuthUtilWrapper get() {
        return new GoogleAuthUtilWrapperImpl((Context) this.contextProvider.get());
    }
}
