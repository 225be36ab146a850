/*
 * Dagger factory that builds a UriWhitelistImpl from the Context and NSContentUris taken from its
 * two providers, and the file name ad-uri-whitelist.txt.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.uri.impl.UriWhitelistImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_GetAdUriWhitelistFactory implements Factory {
    private final Provider contextProvider;
    private final Provider nsContentUrisProvider;

    public MainGNewsModule_GetAdUriWhitelistFactory(Provider context, Provider nsContentUris) {
        this.contextProvider = context;
        this.nsContentUrisProvider = nsContentUris;
    }

    @Override
    public final Object get() {
        // Each call makes a new UriWhitelistImpl, and the providers are asked only here, not when
        // the factory is constructed.
        return new UriWhitelistImpl((Context)this.contextProvider.get(), (NSContentUris)this.nsContentUrisProvider.get(), "ad-uri-whitelist.txt");
    }
}
