/*
 * Dagger factory that builds a TrailingContentViewBinding.Updater on each get() from an image
 * updater and a text updater, both obtained by casting the stored Providers to their concrete
 * generated factories. A Provider of another type causes ClassCastException when get() runs, and a
 * null one causes NullPointerException; the constructor only stores the three providers.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideColorResolverFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrailingContentViewBinding_Updater_Factory implements Factory {
    private final Provider imageUpdaterProvider;
    private final Provider textViewUpdaterProvider;
    private final Provider colorResolverProvider;

    public TrailingContentViewBinding_Updater_Factory(Provider imageUpdaterProvider, Provider textViewUpdaterProvider, Provider colorResolverProvider) {
        this.imageUpdaterProvider = imageUpdaterProvider;
        this.textViewUpdaterProvider = textViewUpdaterProvider;
        this.colorResolverProvider = colorResolverProvider;
    }

    @Override
    public final TrailingContentViewBinding.Updater get() {
        ImageViewBinding$Updater imageUpdater = ((ImageViewBinding_Updater_Factory) this.imageUpdaterProvider).get();
        // This text updater is a new instance, separate from the one the ready-card factory passes
        // to its own updater.
        TextViewBinding$Updater textUpdater = ((TextViewBinding_Updater_Factory) this.textViewUpdaterProvider).get();
        ((CommonDaggerModule_ProvideColorResolverFactory) this.colorResolverProvider).get();
        return new TrailingContentViewBinding.Updater(imageUpdater, textUpdater);
    }
}
