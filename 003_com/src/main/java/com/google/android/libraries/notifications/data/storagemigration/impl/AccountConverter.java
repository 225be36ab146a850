/*
 * Converts accounts between the Chime and GNP storage models. Each direction uses one converter
 * instance, created once and held in a static field, so every call goes through the same object.
 * The migrator and the storage facade below call these helpers, so field mappings are changed in
 * the converter classes, not here.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

public final class AccountConverter {
  private static final ChimeAccountToGnpAccountConverter CHIME_ACCOUNT_TO_GNP_ACCOUNT_CONVERTER =
      new ChimeAccountToGnpAccountConverter();
  private static final GnpAccountToChimeAccountConverter GNP_ACCOUNT_TO_CHIME_ACCOUNT_CONVERTER =
      new GnpAccountToChimeAccountConverter();

  public static final ChimeAccount toChimeAccount(GnpAccount gnpAccount) {
    return GNP_ACCOUNT_TO_CHIME_ACCOUNT_CONVERTER.apply(gnpAccount);
  }

  public static final GnpAccount toGnpAccount(ChimeAccount chimeAccount) {
    return CHIME_ACCOUNT_TO_GNP_ACCOUNT_CONVERTER.apply(chimeAccount);
  }
}
