package com.google.android.libraries.internal.growth.growthkit.internal.common;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/**
 * The growth kit's older per-account provider: the notifications library's, read through
 * forAccount.
 */
public class PerAccountProvider<T> extends com.google.android.libraries.notifications.platform.common.PerAccountProvider<T> {
  public PerAccountProvider(PerAccountProvider$Factory<T> factory) {
    super(factory);
  }

  /** The object of that account (null for the signed-out user), made on first use. */
  public T forAccount(String accountName) {
    return forAccountName(accountName);
  }
}
