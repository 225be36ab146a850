/*
 * Pulls the AppStatelessRenderingObjects out of a DiscScopeData obtained from the injected
 * provider. The static method does the same work for callers that already hold a DiscScopeData.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_Companion_ProvideAppStatelessRenderingObjectsFactory implements Factory<AppStatelessRenderingObjects> {
    private final Provider discScopeDataProvider;

    public static AppStatelessRenderingObjects provideAppStatelessRenderingObjects$ar$class_merging(DiscScopeData discScopeData) {
        // The getClass() call rejects a null DiscScopeData with NullPointerException before the
        // getter runs.
        discScopeData.getClass();
        return discScopeData.getAppStatelessRenderingObjects();
    }

    @Override // javax.inject.Provider
    public final AppStatelessRenderingObjects get() {
        // The provider's value is cast to DiscScopeData, so any other type fails with
        // ClassCastException.
        return provideAppStatelessRenderingObjects$ar$class_merging((DiscScopeData) this.discScopeDataProvider.get());
    }

    public CommonDaggerModule_Companion_ProvideAppStatelessRenderingObjectsFactory(Provider provider) {
        this.discScopeDataProvider = provider;
    }
}
