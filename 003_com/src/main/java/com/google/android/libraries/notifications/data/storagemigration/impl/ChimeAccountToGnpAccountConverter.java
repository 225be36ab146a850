package com.google.android.libraries.notifications.data.storagemigration.impl;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.NotificationChannel;
import com.google.common.collect.ImmutableSet;

/** Converts a Chime account into a GnpAccount. */
public final class ChimeAccountToGnpAccountConverter
    extends AutoConverter_ChimeAccountToGnpAccountConverter {

  @Override
  public final void apply_accountSpecificId(ChimeAccount chimeAccount, GnpAccount$Builder builder) {
    // A Chime account is a Gaia account: its name becomes the GNP account-specific id (the
    // reverse converter reads it back from there).
    builder.setAccountRepresentation$ar$ds(new Gaia(chimeAccount.getAccountName()));
  }

  @Override
  public final void apply_notificationChannels(
      ChimeAccount chimeAccount, GnpAccount$Builder builder) {
    // Chime accounts receive their notifications in the system tray.
    builder.setNotificationChannels(ImmutableSet.of(NotificationChannel.SYSTEM_TRAY));
  }

  @Override
  public final void apply_registrationStatus(ChimeAccount chimeAccount, GnpAccount$Builder builder) {
    int registrationStatus = chimeAccount.getRegistrationStatus$ar$edu();
    // GNP registration status values are the Chime ones shifted down by one.
    if (registrationStatus < 1 || registrationStatus > 7) {
      throw new IllegalArgumentException(
          "Registration status " + registrationStatus + " is not supported");
    }
    builder.setRegistrationStatus(registrationStatus - 1);
  }
}
