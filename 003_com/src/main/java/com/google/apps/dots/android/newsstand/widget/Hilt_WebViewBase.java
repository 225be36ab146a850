/*
 * Base for web views that obtain their dependencies from a Hilt view component. The component
 * manager is created on the first componentManager() call and reused after that;
 * generatedComponent() and componentManager_2() both go through it. Each constructor calls
 * inject() after the superclass constructor. inject() pulls five members from the singleton
 * component's providers into the WebViewBase through WebViewBase_MembersInjector.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.widgets.webview.InitAwareWebView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_WebViewBase extends InitAwareWebView implements GeneratedComponentManager {
    /**
     * The manager stays null until first use because creation happens in componentManager(), not
     * at construction. This means inject() still gets a manager when it runs inside a constructor.
     */
    private ViewComponentManager componentManager;
    private boolean injected = false;

    public Hilt_WebViewBase(Context context) {
        super(context);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that lets a subclass return its own ViewComponentManager. Whatever it
     * returns is cached and reused for the life of the view.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This method is not final and is called from the constructors, so a subclass override runs in
     * its place during construction. The injected flag turns any later call into a no-op.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casting this to WebViewBase requires every instance of this class to be a
            // WebViewBase, or this line throws ClassCastException.
            WebViewBase_MembersInjector.injectPreferences((WebViewBase) this,
                    (Preferences) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.preferencesImplProvider.get());
            WebViewBase_MembersInjector.injectUriDispatcher((WebViewBase) this,
                    (UriDispatcher) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.uriDispatcherImplProvider.get());
            WebViewBase_MembersInjector.injectUriAllowList((WebViewBase) this,
                    (UriAllowlist) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.getWebAdUriAllowlistProvider.get());
            WebViewBase_MembersInjector.injectHttpClientPool((WebViewBase) this,
                    (NSWebviewHttpClient$Pool) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.poolProvider.get());
            WebViewBase_MembersInjector.injectContentInputStreamProviderFactory((WebViewBase) this,
                    (NSContentInputStreamProviderFactory) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.nSContentInputStreamProviderFactoryImplProvider.get());
        }
    }

    /**
     * Returns the same cached manager as componentManager(), typed as GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }

    public Hilt_WebViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public Hilt_WebViewBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    Hilt_WebViewBase(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        inject();
    }
}
