package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Loads the device's owners (its accounts, with what the People data adds). */
public interface GmsheadAccountsModelUpdater$DeviceOwnersLoader {
  ListenableFuture<ImmutableList<DeviceOwner>> loadOwners();
}
