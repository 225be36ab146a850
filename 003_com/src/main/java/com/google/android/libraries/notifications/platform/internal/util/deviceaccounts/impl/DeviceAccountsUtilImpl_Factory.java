package com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new DeviceAccountsUtilImpl on each get() from what its providers give. */
public final class DeviceAccountsUtilImpl_Factory implements Factory<DeviceAccountsUtilImpl> {
  private final Provider contextProvider;

  public DeviceAccountsUtilImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceAccountsUtilImpl get() {
    return new DeviceAccountsUtilImpl((Context) contextProvider.get());
  }
}
