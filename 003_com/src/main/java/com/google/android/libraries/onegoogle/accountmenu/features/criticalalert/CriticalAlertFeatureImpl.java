package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import com.google.android.libraries.onegoogle.account.particle.ValidCriticalAlertData;
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey;

/** The critical alert feature's account settings page for an alert. */
public final class CriticalAlertFeatureImpl {
  private CriticalAlertFeatureImpl() {}

  /**
   * The account settings page a tap on the alert opens, for the selected account or another one.
   * No file of the program gives the page of an alert (the alert's action carries no fields here),
   * so this is the key with no resource id: the settings' own start page, for every alert.
   */
  public static ResourceKey getResourceKey(ValidCriticalAlertData alert, boolean isSelectedAccount) {
    return ResourceKey.DEFAULT_INSTANCE;
  }
}
