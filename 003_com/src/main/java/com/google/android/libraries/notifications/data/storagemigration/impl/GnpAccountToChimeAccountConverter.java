/*
 * Fills a Chime account builder from a GnpAccount through two per-field hooks overriding a
 * generated converter base class, one copying the account name and one translating the
 * registration status. Each hook only writes to the builder it is given.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import android.icumessageformat.impl.ICUData;

import com.google.android.libraries.notifications.data.AutoValue_ChimeAccount$Builder;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

/** Converts a GnpAccount into a Chime account. */
public final class GnpAccountToChimeAccountConverter
    extends AutoConverter_GnpAccountToChimeAccountConverter {

  @Override
  public final void apply_accountName$ar$class_merging$5cc254a5_0(
      GnpAccount gnpAccount, AutoValue_ChimeAccount$Builder builder) {
    // The Chime account name is taken from the GNP account-specific id, not from any other name
    // field.
    builder.setAccountName$ar$class_merging$ar$ds(gnpAccount.getAccountSpecificId());
  }

  @Override
  public final void apply_registrationStatus$ar$class_merging(
      GnpAccount gnpAccount, AutoValue_ChimeAccount$Builder builder) {
    int registrationStatus = gnpAccount.getRegistrationStatus();
    // Chime registration status values are the GNP ones shifted up by one.
    int chimeRegistrationStatus;
    switch (registrationStatus) {
      case 0:
        chimeRegistrationStatus = 1;
        break;
      case 1:
        chimeRegistrationStatus = 2;
        break;
      case 2:
        chimeRegistrationStatus = 3;
        break;
      case 3:
        chimeRegistrationStatus = 4;
        break;
      case 4:
        chimeRegistrationStatus = 5;
        break;
      case 5:
        chimeRegistrationStatus = 6;
        break;
      case 6:
        chimeRegistrationStatus = 7;
        break;
      // Any status outside 0–6, such as 7 or a negative value, aborts the conversion with an
      // IllegalArgumentException naming that value.
      default:
        throw new IllegalArgumentException(
            ICUData.ICUData$ar$MethodOutlining$dc56d17a_8(
                registrationStatus, "Registration status ", " is not supported"));
    }
    // Written straight into the builder field; for example GNP status 3 is stored as 4.
    builder.registrationStatus$ar$edu$d2664138_0 = chimeRegistrationStatus;
  }
}
