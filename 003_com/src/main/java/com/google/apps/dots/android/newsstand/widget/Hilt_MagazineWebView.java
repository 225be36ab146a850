/*
 * Supplies the magazine web view with its preferences, URI dispatcher, web ad URI allowlist, HTTP
 * client pool and content input stream provider factory from the Hilt view component. Each
 * constructor runs the superclass constructor first and then calls inject(), which reads the
 * component, takes one value from each singleton provider and hands it to the matching WebViewBase
 * setter. The injected flag limits this to a single pass per instance.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

abstract class Hilt_MagazineWebView extends ArticleWebView {
    /**
     * Set on the first inject() call, so any later call returns without touching the already
     * injected fields.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!this.injected) {
            // Raised before any injection, so a nested or repeated call sees it and does nothing.
            this.injected = true;
            Object component = generatedComponent();
            // Assumes every concrete instance is a MagazineWebView, or the cast throws
            // ClassCastException.
            MagazineWebView magazineWebView = (MagazineWebView) this;
            // The component must be the application's view component implementation, since the
            // providers are read from its singleton component.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component;
            WebViewBase_MembersInjector.injectPreferences(magazineWebView, (Preferences) viewCImpl.singletonCImpl.preferencesImplProvider.get());
            WebViewBase_MembersInjector.injectUriDispatcher(magazineWebView, (UriDispatcher) viewCImpl.singletonCImpl.uriDispatcherImplProvider.get());
            WebViewBase_MembersInjector.injectUriAllowList(magazineWebView, (UriAllowlist) viewCImpl.singletonCImpl.getWebAdUriAllowlistProvider.get());
            WebViewBase_MembersInjector.injectHttpClientPool(magazineWebView, (NSWebviewHttpClient$Pool) viewCImpl.singletonCImpl.poolProvider.get());
            WebViewBase_MembersInjector.injectContentInputStreamProviderFactory(magazineWebView, (NSContentInputStreamProviderFactory) viewCImpl.singletonCImpl.nSContentInputStreamProviderFactoryImplProvider.get());
        }
    }

    public Hilt_MagazineWebView(Context context) {
        super(context);
        inject();
    }

    public Hilt_MagazineWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public Hilt_MagazineWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }
}
