/*
 * Supplies the CustomTabsBrowserSelector binding. Each get() chooses one of two injected
 * implementations, according to the ArticleCustomTabs flag value at that moment.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser;

import dagger.internal.Factory;
import dagger.internal.Provider;

import googledata.experiments.mobile.newsstand_android.features.ArticleCustomTabs;

public final class CustomTabsBrowserModule_BindCustomTabsBrowserSelectorFactory implements Factory {
    private final Provider limitedImplProvider;
    private final Provider supportedImplProvider;

    public CustomTabsBrowserModule_BindCustomTabsBrowserSelectorFactory(Provider limitedImplProvider, Provider supportedImplProvider) {
        this.limitedImplProvider = limitedImplProvider;
        this.supportedImplProvider = supportedImplProvider;
    }

    @Override
    public final CustomTabsBrowserSelector get() {
        // The flag is read on every call rather than at construction, so a flag change applies
        // from the next get(). The provider that is not chosen is not invoked.
        if (ArticleCustomTabs.INSTANCE.get().useSupportedCustomTabs()) {
            return (CustomTabsBrowserSelector) this.supportedImplProvider.get();
        }
        return (CustomTabsBrowserSelector) this.limitedImplProvider.get();
    }
}
