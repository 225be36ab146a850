package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.common.collect.ImmutableList;

/** Changes the loaded owners before the model gets them (for example filters some out). */
public interface GmsheadAccountsModelUpdater$DeviceOwnersTransformation {
  ImmutableList<DeviceOwner> transform(ImmutableList<DeviceOwner> deviceOwners);
}
