/*
 * Queries AccountManager for accounts of type com.google on every call; nothing is cached.
 * getDeviceAccountNames collects the names, and hasCorrespondingAccountOnDevice checks membership
 * in that fresh set. getAccountNamesWithPreviousNames pairs each name with its previous name and
 * turns runtime failures into a transient result instead of throwing.
 */
package com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.impl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import com.google.android.libraries.notifications.platform.GenericTransientFailure;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Reads the device's Google accounts from the AccountManager. */
public final class DeviceAccountsUtilImpl implements DeviceAccountsUtil {
  static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  private final Context context;

  public DeviceAccountsUtilImpl(Context context) {
    this.context = context;
  }

  @Override
  public Set<String> getDeviceAccountNames() {
    // LinkedHashSet keeps AccountManager's order and keeps one copy of a repeated name.
    Set<String> names = new LinkedHashSet<>();
    for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
      names.add(account.name);
    }
    return names;
  }

  @Override
  public GnpResult<Map<String, String>> getAccountNamesWithPreviousNames() {
    try {
      AccountManager accountManager = AccountManager.get(context);
      Map<String, String> names = new LinkedHashMap<>();
      for (Account account : accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
        // getPreviousName gives null for an account that was never renamed, so such names map to
        // null.
        names.put(account.name, accountManager.getPreviousName(account));
      }
      return new Success<>(names);
    } catch (RuntimeException e) {
      // Any RuntimeException, such as a SecurityException from AccountManager, becomes a
      // GenericTransientFailure with failure type 1. getDeviceAccountNames has no such guard, so
      // its exceptions propagate.
      return new GenericTransientFailure(e, 1);
    }
  }

  @Override
  public boolean hasCorrespondingAccountOnDevice(String accountName) {
    // An exact, case-sensitive match against a fresh account query.
    return getDeviceAccountNames().contains(accountName);
  }
}
