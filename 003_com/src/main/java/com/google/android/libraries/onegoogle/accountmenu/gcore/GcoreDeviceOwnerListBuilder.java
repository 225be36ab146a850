/*
 * Collects account names in first-seen order, without duplicates, and keeps a DeviceOwner builder
 * for each name so that owner details can be filled in later. The optional account list given at
 * construction seeds both collections. Whether that list was present is recorded as
 * hasSingleSourceOfTruth.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import android.accounts.Account;

import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner$Builder;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final class GcoreDeviceOwnerListBuilder {
  public static final String TAG = GcoreDeviceOwnerListBuilder.class.getSimpleName();
  /**
   * Keyed by account name; its key set always matches the entries of accountsNames.
   */
  public final HashMap<String, DeviceOwner$Builder> deviceOwnersMap;
  public final List<String> accountsNames;
  /**
   * True only when an account list was supplied, even if that list was empty.
   */
  public final boolean hasSingleSourceOfTruth;

  /**
   * Adds a name once. For the accounts "a", "b", "a", accountsNames becomes ["a", "b"] and the map
   * holds two builders.
   */
  public final void addAccountToResult(String str) {
    // The map lookup guards both collections, so a repeated name changes neither the list order
    // nor the existing builder.
    if (this.deviceOwnersMap.containsKey(str)) {
      return;
    }
    this.accountsNames.add(str);
    DeviceOwner$Builder builder = DeviceOwner.newBuilder();
    builder.setAccountName$ar$ds(str);
    this.deviceOwnersMap.put(str, builder);
  }

  GcoreDeviceOwnerListBuilder(Optional<List<Account>> optional) {
    this.accountsNames = new ArrayList();
    this.deviceOwnersMap = new HashMap();
    // Seeding goes through addAccountToResult, so duplicate account names in the supplied list
    // collapse to one entry.
    this.hasSingleSourceOfTruth = optional.isPresent();
    if (optional.isPresent()) {
      Iterator<Account> it = optional.get().iterator();
      while (it.hasNext()) {
        addAccountToResult(it.next().name);
      }
    }
  }
}
