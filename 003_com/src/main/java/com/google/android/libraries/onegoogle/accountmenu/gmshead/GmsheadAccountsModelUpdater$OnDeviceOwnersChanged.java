package com.google.android.libraries.onegoogle.accountmenu.gmshead;

/** Loads the owners again when the People data or the device's accounts change. */
public final class GmsheadAccountsModelUpdater$OnDeviceOwnersChanged {
  private final GmsheadAccountsModelUpdater updater;

  GmsheadAccountsModelUpdater$OnDeviceOwnersChanged(GmsheadAccountsModelUpdater updater) {
    this.updater = updater;
  }

  public void onDeviceOwnersChanged() {
    updater.updateAccounts();
  }
}
