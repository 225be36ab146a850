/*
 * Defines the hook that rewrites the freshly loaded owner list before it is published to the
 * accounts model.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface GcoreAccountsModelUpdater$DeviceOwnersTransformation {
  /**
   * Receives the owners in load order, or an empty list after a failed load.
   */
  List<DeviceOwner> transform(ImmutableList<DeviceOwner> availableDeviceOwners);
}
