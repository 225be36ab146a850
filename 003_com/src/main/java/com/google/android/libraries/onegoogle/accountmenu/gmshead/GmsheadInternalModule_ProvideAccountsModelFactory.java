/*
 * Each get() creates a new AccountsModel around a converter from the injected provider. Whether
 * callers share one model depends on how this factory is bound, not on the factory itself.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides an accounts model of device owners, matched by the injected converter. */
public final class GmsheadInternalModule_ProvideAccountsModelFactory implements Factory<AccountsModel<DeviceOwner>> {
  private final Provider<AccountConverter<DeviceOwner>> converterProvider;

  public GmsheadInternalModule_ProvideAccountsModelFactory(Provider<AccountConverter<DeviceOwner>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public AccountsModel<DeviceOwner> get() {
    // The model gets the converter that reads each owner's identifier, names and avatar.
    return new AccountsModel<>(converterProvider.get());
  }
}
