/*
 * Lists the names of the device's accounts of type "com.google" through the platform
 * AccountManager. Each call builds a new list, and the list is empty when there is no such
 * account.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's Google accounts from the platform's account manager. */
public final class AccountManagerImpl implements AccountManager {
  private final Context context;

  public AccountManagerImpl(Context context) {
    this.context = context;
  }

  @Override
  public List<String> getAccountsNames() {
    List<String> names = new ArrayList<>();
    // Only that one account type is read, and the names keep the order of the platform's array.
    for (Account account : android.accounts.AccountManager.get(context).getAccountsByType("com.google")) {
      names.add(account.name);
    }
    return names;
  }
}
