package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwnerConverter;
import dagger.internal.Factory;

/** Provides the converter of {@link DeviceOwner}s; each get() makes a new one. */
public final class GmsheadInternalModule_ProvideDeviceOwnerConverterFactory implements Factory<AccountConverter<DeviceOwner>> {
  @Override
  public AccountConverter<DeviceOwner> get() {
    return new DeviceOwnerConverter();
  }
}
