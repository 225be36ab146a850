/*
 * Creates a new UriAllowlistImpl on each get from the application context, the NSContentUris
 * helper and the fixed name webview-uri-allowlist.txt.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.uri.impl.UriAllowlistImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetWebAdUriAllowlistFactory implements Factory {
    private final Provider contextProvider;
    private final Provider nsContentUrisProvider;

    public MainGNewsModule_GetWebAdUriAllowlistFactory(final Provider contextProvider, final Provider nsContentUrisProvider) {
        this.contextProvider = contextProvider;
        this.nsContentUrisProvider = nsContentUrisProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached in this factory, so each get call builds a separate allowlist object.
        return new UriAllowlistImpl((Context)contextProvider.get(), (NSContentUris)nsContentUrisProvider.get(), "webview-uri-allowlist.txt");
    }
}
