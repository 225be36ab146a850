/*
 * Provides a new AccountsModel on every call, wrapping the DeviceOwnerConverter resolved from the
 * injected provider at that moment.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwnerConverter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreInternalModule_ProvideAccountsModelFactory implements Provider {
    private final Provider<DeviceOwnerConverter> accountsConverterProvider;

    public GcoreInternalModule_ProvideAccountsModelFactory(Provider<DeviceOwnerConverter> accountsConverterProvider) {
        this.accountsConverterProvider = accountsConverterProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // No instance is shared: two get calls give two separate models, each with the converter
        // returned by that call.
        return Preconditions.checkNotNull(new AccountsModel(this.accountsConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
