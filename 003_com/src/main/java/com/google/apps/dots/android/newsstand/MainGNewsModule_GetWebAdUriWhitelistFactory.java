/*
 * Dagger factory that builds a UriWhitelistImpl from the Context and NSContentUris providers and
 * the file name webview-uri-whitelist.txt, matching the ad whitelist factory except for that name.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.uri.impl.UriWhitelistImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_GetWebAdUriWhitelistFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<NSContentUris> nsContentUrisProvider;

    public MainGNewsModule_GetWebAdUriWhitelistFactory(Provider<Context> contextProvider, Provider<NSContentUris> nsContentUrisProvider) {
        this.contextProvider = contextProvider;
        this.nsContentUrisProvider = nsContentUrisProvider;
    }

    @Override
    public final Object get() {
        // A new instance is built on each get call, and the providers are consulted only here, not
        // when the factory is constructed.
        return new UriWhitelistImpl(contextProvider.get(), nsContentUrisProvider.get(), "webview-uri-whitelist.txt");
    }
}
