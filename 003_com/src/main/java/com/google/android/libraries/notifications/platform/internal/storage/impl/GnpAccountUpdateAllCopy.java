/*
 * Performs the same update as GnpAccountUpdateAll: the accounts go through the dao's update
 * adapter on the given connection, and the changed-row count comes back as the result.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.sqlite.driver.SupportSQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Updates the given accounts and returns the number of changed rows. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GnpAccountUpdateAllCopy implements Function1 {
  public final GnpAccountStorageDao_Impl dao;

  public final List accounts;

  @Override
  public final Object invoke(Object p1) {
    SupportSQLiteConnection _connection = (SupportSQLiteConnection) p1;
    // The count is the sum of the rows changed by each entity's update, so an empty list gives 0.
    return dao.__updateAdapterOfGnpAccount.handleMultiple(_connection, accounts);
  }

  public GnpAccountUpdateAllCopy(GnpAccountStorageDao_Impl dao, List accounts) {
    this.dao = dao;
    this.accounts = accounts;
  }
}
