/*
 * Dagger factory building a new TextViewBinding$Updater on every get() from a color resolver and a
 * platform string resolver, each taken by casting its Provider to the concrete generated factory.
 * Since every call makes a new updater, the progress, trailing-content and ready-card factories
 * each receive their own instance.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideColorResolverFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextViewBinding_Updater_Factory implements Factory {
    private final Provider colorResolverProvider;
    private final Provider platformStringResolverProvider;

    public TextViewBinding_Updater_Factory(Provider colorResolverProvider, Provider platformStringResolverProvider) {
        this.colorResolverProvider = colorResolverProvider;
        this.platformStringResolverProvider = platformStringResolverProvider;
    }

    @Override
    public final TextViewBinding$Updater get() {
        return new TextViewBinding$Updater(((CommonDaggerModule_ProvideColorResolverFactory) this.colorResolverProvider).get(), ((PlatformStringResolver_Factory) this.platformStringResolverProvider).get());
    }
}
