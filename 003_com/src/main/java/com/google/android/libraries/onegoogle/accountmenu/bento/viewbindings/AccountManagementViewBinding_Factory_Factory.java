/*
 * Dagger factory for AccountManagementViewBinding.Factory: only the header factory is resolved
 * through its provider, while the adapter and actions-adapter providers are passed through as
 * Provider objects rather than values.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountManagementViewBinding_Factory_Factory implements Factory {
    private final Provider accountManagementAdapterProvider;
    private final Provider accountManagementHeaderFactoryProvider;
    private final Provider accountManagementActionsAdapterProvider;

    public AccountManagementViewBinding_Factory_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.accountManagementAdapterProvider = provider;
        this.accountManagementHeaderFactoryProvider = provider2;
        this.accountManagementActionsAdapterProvider = provider3;
    }

    @Override
    public final AccountManagementViewBinding.Factory get() {
        // The header provider is cast to AccountManagementHeaderViewBinding_Factory_Factory, so
        // any other Provider type throws ClassCastException here.
        AccountManagementHeaderViewBinding$Factory accountManagementHeaderViewBindingFactory = ((AccountManagementHeaderViewBinding_Factory_Factory) this.accountManagementHeaderFactoryProvider).get();
        return new AccountManagementViewBinding.Factory(
                this.accountManagementAdapterProvider,
                accountManagementHeaderViewBindingFactory,
                this.accountManagementActionsAdapterProvider
        );
    }
}
