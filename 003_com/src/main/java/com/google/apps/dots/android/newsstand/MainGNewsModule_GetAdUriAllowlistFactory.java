/*
 * Creates a new UriAllowlistImpl on each get() call from the provided Context and NSContentUris
 * and the fixed file name "ad-uri-allowlist.txt".
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.uri.impl.UriAllowlistImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetAdUriAllowlistFactory implements Factory {
    private final Provider contextProvider;
    private final Provider nsContentUrisProvider;

    public MainGNewsModule_GetAdUriAllowlistFactory(Provider contextProvider, Provider nsContentUrisProvider) {
        this.contextProvider = contextProvider;
        this.nsContentUrisProvider = nsContentUrisProvider;
    }

    @Override
    public final Object get() {
        // The list's file name is a literal here, so renaming that file also means changing this
        // string.
        return new UriAllowlistImpl((Context) this.contextProvider.get(), (NSContentUris) this.nsContentUrisProvider.get(), "ad-uri-allowlist.txt");
    }
}
