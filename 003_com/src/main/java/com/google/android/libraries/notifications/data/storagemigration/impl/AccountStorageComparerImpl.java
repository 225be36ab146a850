/*
 * Holds the Chime account storage, the GNP account storage, a metrics client and an application
 * context in public final fields. It has no behaviour of its own, so code that compares the two
 * storages reads these fields directly.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

public final class AccountStorageComparerImpl {
  public final ChimeAccountStorage chimeAccountStorage;
  public final ClientStreamz clientStreamz;
  public final Context context;
  public final GnpAccountStorage gnpAccountStorage;

  public AccountStorageComparerImpl(ChimeAccountStorage chimeAccountStorage, GnpAccountStorage gnpAccountStorage, ClientStreamz clientStreamz, Context context) {
    // getClass() throws NullPointerException on a null argument, so this is a fail-fast check. The
    // GNP storage and the context are stored without any check.
    chimeAccountStorage.getClass();
    clientStreamz.getClass();
    this.chimeAccountStorage = chimeAccountStorage;
    this.gnpAccountStorage = gnpAccountStorage;
    this.clientStreamz = clientStreamz;
    this.context = context;
  }
}
