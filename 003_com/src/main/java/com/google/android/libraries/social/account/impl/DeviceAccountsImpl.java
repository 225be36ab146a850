/*
 * Holds the device's AccountManager and all DeviceAccountSource objects bound for the context,
 * both captured once when it is constructed.
 */
package com.google.android.libraries.social.account.impl;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.libraries.social.account.DeviceAccountSource;
import com.google.android.libraries.social.account.DeviceAccounts;
import com.google.android.libraries.stitch.binder.Binder;

import java.util.List;

/**
 * An implementation of DeviceAccounts.
 */
final class DeviceAccountsImpl implements DeviceAccounts {

  private final AccountManager accountManager;
  private final List<DeviceAccountSource> deviceAccountSources;

  DeviceAccountsImpl(Context context) {
    this.accountManager = AccountManager.get(context);
    // Collects the sources multi-bound for the context, such as the one AccountStoreModule chooses
    // from the SDK level and its debug flag.
    this.deviceAccountSources = Binder.getAll(context, DeviceAccountSource.class);
  }
}
