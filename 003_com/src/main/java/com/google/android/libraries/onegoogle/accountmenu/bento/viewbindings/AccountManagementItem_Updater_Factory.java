/*
 * Dagger factory that builds a new AccountManagementItem$Updater on each get() from four injected
 * providers, one per updater dependency. Each provider is cast to its concrete generated factory
 * class before its get() is called, so a different Provider implementation throws
 * ClassCastException. The dependencies are fetched and passed in constructor order: avatar
 * updater, visual element helper, card updater, trailing-content updater.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding_Updater_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountManagementItem_Updater_Factory implements Factory {
    private final Provider avatarViewUpdaterProvider;
    private final Provider visualElementHelperProvider;
    private final Provider cardViewBindingUpdaterProvider;
    private final Provider trailingContentUpdaterProvider;

    /**
     * The providers are only stored here; no dependency is built until get() runs.
     */
    public AccountManagementItem_Updater_Factory(Provider avatarViewUpdaterProvider, Provider visualElementHelperProvider, Provider cardViewBindingUpdaterProvider, Provider trailingContentUpdaterProvider) {
        this.avatarViewUpdaterProvider = avatarViewUpdaterProvider;
        this.visualElementHelperProvider = visualElementHelperProvider;
        this.cardViewBindingUpdaterProvider = cardViewBindingUpdaterProvider;
        this.trailingContentUpdaterProvider = trailingContentUpdaterProvider;
    }

    @Override
    public final AccountManagementItem$Updater get() {
        AvatarViewBinding.Updater avatarViewBindingUpdater = ((AvatarViewBinding_Updater_Factory) this.avatarViewUpdaterProvider).get();
        VisualElementHelper visualElementHelper = ((VisualElementHelper_Factory) this.visualElementHelperProvider).get();
        SingleCardViewBinding$Updater singleCardViewBindingUpdater = ((SingleCardViewBinding_Updater_Factory) this.cardViewBindingUpdaterProvider).get();
        TrailingContentViewBinding.Updater trailingContentViewBindingUpdater = ((TrailingContentViewBinding_Updater_Factory) this.trailingContentUpdaterProvider).get();
        // A fresh updater is returned per call; whether its dependencies are shared depends on
        // what each provider's get() returns.
        return new AccountManagementItem$Updater(
                avatarViewBindingUpdater,
                visualElementHelper,
                singleCardViewBindingUpdater,
                trailingContentViewBindingUpdater
        );
    }
}
