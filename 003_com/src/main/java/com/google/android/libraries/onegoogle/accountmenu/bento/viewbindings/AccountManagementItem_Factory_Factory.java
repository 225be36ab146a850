/*
 * Dagger factory that assembles an AccountManagementItem$Factory on each get(): the avatar factory
 * is the shared AvatarViewBinding.Factory.INSTANCE, the card factory comes from the injected
 * provider, and a new TrailingContentViewBinding.Factory is created per call.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountManagementItem_Factory_Factory implements Factory {
    private final Provider cardViewFactoryProvider;

    public AccountManagementItem_Factory_Factory(Provider cardViewFactoryProvider) {
        this.cardViewFactoryProvider = cardViewFactoryProvider;
    }

    @Override
    public final AccountManagementItem$Factory get() {
        AvatarViewBinding.Factory avatarViewBindingFactory = AvatarViewBinding.Factory.INSTANCE;
        // The provider is cast to the concrete SingleCardViewBinding_Factory_Factory, so any other
        // Provider implementation passed to the constructor throws ClassCastException here.
        SingleCardViewBinding$Factory singleCardViewBindingFactory = ((SingleCardViewBinding_Factory_Factory) this.cardViewFactoryProvider).get();
        TrailingContentViewBinding.Factory trailingContentViewBindingFactory = new TrailingContentViewBinding.Factory();
        return new AccountManagementItem$Factory(avatarViewBindingFactory, singleCardViewBindingFactory, trailingContentViewBindingFactory);
    }
}
