/*
 * Device account source holding the platform AccountManager for the given context;
 * AccountStoreModule chooses it below M unless its debug flag forces the other source.
 */
package com.google.android.libraries.social.account.impl;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.libraries.social.account.DeviceAccountSource;

/**
 * {@link DeviceAccountSource} implementing the legacy (pre-M) accounts.
 */
final class PreMGoogleDeviceAccountSource implements DeviceAccountSource {
  private final AccountManager accountManager;

  PreMGoogleDeviceAccountSource(Context context) {
    this.accountManager = AccountManager.get(context);
  }
}
