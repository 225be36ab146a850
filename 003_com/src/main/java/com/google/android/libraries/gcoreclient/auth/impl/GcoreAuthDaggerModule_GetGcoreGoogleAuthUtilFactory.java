/*
 * Dagger factory that supplies a GcoreGoogleAuthUtil by wrapping a Context in a new
 * GcoreGoogleAuthUtilImpl.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreAuthDaggerModule_GetGcoreGoogleAuthUtilFactory implements Factory<GcoreGoogleAuthUtil> {
    private final Provider<Context> contextProvider;

    public GcoreAuthDaggerModule_GetGcoreGoogleAuthUtilFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final GcoreGoogleAuthUtil get() {
        // The Context is fetched from the provider on every call, so each get() builds a fresh
        // instance rather than reusing one.
        return getGcoreGoogleAuthUtil(this.contextProvider.get());
    }

    public static GcoreGoogleAuthUtil getGcoreGoogleAuthUtil(Context context) {
        // checkNotNull throws with this message if the value is null.
        return Preconditions.checkNotNull(new GcoreGoogleAuthUtilImpl(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
