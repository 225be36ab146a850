/*
 * Dagger factory that gathers the five dependencies of the account menu view binding factory on
 * each get(): the single-card factory, the account management factory, the interaction event bus,
 * the product space factory and the color resolver. Each provider is cast to its concrete
 * generated factory or module class before use, so the constructor arguments must arrive in that
 * positional order and with those types. The built AccountMenuViewBindingFactory is returned typed
 * only as Object.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideColorResolverFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideInteractionEventBusFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding_Factory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountMenuViewBinding_Factory_Factory implements Factory {
    private final Provider cardViewFactoryProvider;
    private final Provider accountManagementFactoryProvider;
    private final Provider interactionEventBusProvider;
    private final Provider productSpaceFactoryProvider;
    private final Provider colorResolverProvider;

    /**
     * Arguments are positional: the first is the card factory provider and the fifth the color
     * resolver provider; swapping two compiles but throws ClassCastException at get().
     */
    public AccountMenuViewBinding_Factory_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.cardViewFactoryProvider = provider;
        this.accountManagementFactoryProvider = provider2;
        this.interactionEventBusProvider = provider3;
        this.productSpaceFactoryProvider = provider4;
        this.colorResolverProvider = provider5;
    }

    @Override
    public final Object get() {
        SingleCardViewBinding$Factory singleCardViewBindingFactory = ((SingleCardViewBinding_Factory_Factory) this.cardViewFactoryProvider).get();
        AccountManagementViewBinding.Factory accountManagementViewBindingFactory = ((AccountManagementViewBinding_Factory_Factory) this.accountManagementFactoryProvider).get();
        InteractionEventBus provideInteractionEventBus = ((CommonDaggerModule_ProvideInteractionEventBusFactory) this.interactionEventBusProvider).get();
        ProductSpaceViewBinding$Factory productSpaceViewBindingFactory = ((ProductSpaceViewBinding_Factory_Factory) this.productSpaceFactoryProvider).get();
        ColorResolver colorResolver = ((CommonDaggerModule_ProvideColorResolverFactory) this.colorResolverProvider).get();
        // get() is declared to return Object, so callers must cast the result; the arguments keep
        // the same order as the fields.
        return new AccountMenuViewBindingFactory(
                singleCardViewBindingFactory, accountManagementViewBindingFactory, provideInteractionEventBus, productSpaceViewBindingFactory, colorResolver);
    }
}
