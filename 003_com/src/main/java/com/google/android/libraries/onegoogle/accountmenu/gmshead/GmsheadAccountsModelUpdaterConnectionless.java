/*
 * Watches the People notifications client and forwards any change in owner data to the
 * superclass's device-owners-changed handler. The superclass decides when to call register and
 * unregister.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import com.google.android.gms.people.Notifications$OnDataChanged;
import com.google.android.gms.people.NotificationsClient;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.stitch.util.Preconditions;

/**
 * Connectionless GmsheadAccountsModelUpdater implementation. In this mode, people API uses GMS
 * Core's NotificationsClient Apis.
 */
final class GmsheadAccountsModelUpdaterConnectionless extends GmsheadAccountsModelUpdater {

  private final NotificationsClient notifications;

  /**
   * One listener instance is kept because unregistering must pass the same object that was
   * registered.
   */
  final Notifications$OnDataChanged onDataChanged;

  GmsheadAccountsModelUpdaterConnectionless(
      AccountsModel<DeviceOwner> accountsModel,
      GmsheadAccountsModelUpdater$DeviceOwnersLoader fetchAccountsGid,
      GmsheadAccountsModelUpdater$DeviceOwnersTransformation transformation,
      NotificationsClient notifications) {
    super(accountsModel, fetchAccountsGid, transformation);
    this.notifications = Preconditions.checkNotNull(notifications);
    this.onDataChanged =
        new Notifications$OnDataChanged() {
          @Override
          public void onDataChanged$ar$ds() {
            // Delegates to onDeviceOwnersChanged$ar$class_merging, a field inherited from
            // GmsheadAccountsModelUpdater, so refresh logic stays in the base class.
            onDeviceOwnersChanged$ar$class_merging.onDeviceOwnersChanged();
          }
        };
  }

  @Override
  protected final void registerOnDataChangedListenerForAllOwners() {
    // Subscribes to changes for all owners, not for one account.
    notifications.registerOnDataChangedListenerForAllOwners$ar$ds(onDataChanged);
  }

  @Override
  protected final void unregisterOnDataChangedListener() {
    notifications.unregisterOnDataChangedListener$ar$ds(onDataChanged);
  }
}
