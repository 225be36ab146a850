/*
 * Dagger factory that builds a new ProgressContentViewBinding$Updater on each get(). Each stored
 * Provider is cast to its concrete generated factory, so wiring a Provider of another type fails
 * with ClassCastException only when get() runs. The text updater and string resolver are created
 * eagerly, while the color resolver provider is wrapped so it is invoked only when the updater
 * first needs it.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressContentViewBinding_Updater_Factory implements Factory {
    private final Provider textUpdaterProvider;
    private final Provider colorResolverProvider;
    private final Provider platformStringResolverProvider;

    public ProgressContentViewBinding_Updater_Factory(Provider textUpdaterProvider, Provider colorResolverProvider, Provider platformStringResolverProvider) {
        this.textUpdaterProvider = textUpdaterProvider;
        this.colorResolverProvider = colorResolverProvider;
        this.platformStringResolverProvider = platformStringResolverProvider;
    }

    @Override
    public final ProgressContentViewBinding$Updater get() {
        TextViewBinding$Updater textUpdater = ((TextViewBinding_Updater_Factory) this.textUpdaterProvider).get();
        // A fresh Lazy is made per get(), so the memoized color resolver is shared within one
        // updater instance only, not across updaters.
        Lazy lazy = DoubleCheck.lazy(this.colorResolverProvider);
        // Any Provider that is not a PlatformStringResolver_Factory makes this cast throw
        // ClassCastException.
        PlatformStringResolver platformStringResolver = ((PlatformStringResolver_Factory) this.platformStringResolverProvider).get();
        return new ProgressContentViewBinding$Updater(textUpdater, lazy, platformStringResolver);
    }
}
