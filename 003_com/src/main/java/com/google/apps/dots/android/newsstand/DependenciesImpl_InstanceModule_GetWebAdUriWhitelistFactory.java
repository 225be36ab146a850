/*
 * Creates a URI whitelist from the context, the content-URI helper and a fixed whitelist file
 * name, building a new instance on each get() call.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.uri.impl.UriWhitelistImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetWebAdUriWhitelistFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<NSContentUris> nsContentUrisProvider;

    public DependenciesImpl_InstanceModule_GetWebAdUriWhitelistFactory(Provider<Context> provider, Provider<NSContentUris> provider2) {
        this.contextProvider = provider;
        this.nsContentUrisProvider = provider2;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        NSContentUris nsContentUris = this.nsContentUrisProvider.get();
        // The whitelist file name is fixed here, so renaming that file requires changing this
        // literal as well.
        return new UriWhitelistImpl(context, nsContentUris, "webview-uri-whitelist.txt");
    }
}
