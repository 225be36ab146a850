/*
 * Supplies the dependencies of NewsWebView through an inject() override, which each constructor
 * calls after the superclass constructor returns. Five members are fetched from the singleton
 * component's providers and set through WebViewBase_MembersInjector: preferences, the URI
 * dispatcher, the web ad URI allowlist, the webview HTTP client pool and the content input stream
 * provider factory.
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

abstract class Hilt_NewsWebView extends ArticleWebView {
    /**
     * This flag guards inject() so that repeated calls on one instance set the members only once.
     */
    private boolean injected = false;

    public Hilt_NewsWebView(Context context) {
        super(context);
        inject();
    }

    public Hilt_NewsWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public Hilt_NewsWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    @Override
    protected void inject() {
        // This override never calls the superclass inject(), so it replaces that injection instead
        // of adding to it.
        if (!this.injected) {
            this.injected = true;
            // Casting this to NewsWebView means only NewsWebView may extend this class, because
            // any other subclass would throw ClassCastException here. The object from
            // generatedComponent() must also be the ViewCImpl type it is cast to.
            WebViewBase_MembersInjector.injectPreferences((NewsWebView) this,
                    (Preferences) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.preferencesImplProvider.get());
            WebViewBase_MembersInjector.injectUriDispatcher((NewsWebView) this,
                    (UriDispatcher) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.uriDispatcherImplProvider.get());
            WebViewBase_MembersInjector.injectUriAllowList((NewsWebView) this,
                    (UriAllowlist) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.getWebAdUriAllowlistProvider.get());
            WebViewBase_MembersInjector.injectHttpClientPool((NewsWebView) this,
                    (NSWebviewHttpClient$Pool) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.poolProvider.get());
            WebViewBase_MembersInjector.injectContentInputStreamProviderFactory((NewsWebView) this,
                    (NSContentInputStreamProviderFactory) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.nSContentInputStreamProviderFactoryImplProvider.get());
        }
    }
}
