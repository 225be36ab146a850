/*
 * Converts a Chime account to a GNP account with AccountConverter and back, then checks the fields
 * on both sides. The registration status is 4 on the Chime side and 3 on the GNP side, and the
 * conversion back restores 4. The GNP account also gets the system tray as its only notification
 * channel. A Chime status of 8 makes toGnpAccount throw IllegalArgumentException.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.notifications.data.AutoValue_ChimeAccount$Builder;
import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.registration.NotificationChannel;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A Chime account moved to GNP storage and back keeps its fields; its status shifts by one. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountConverterTest {
  /**
   * Every field except the status is fixed, so the round trip can compare each value. The values
   * are id 7, sync version 5, GAIA id "g1" and target "t1".
   */
  private static ChimeAccount chime(int status) {
    AutoValue_ChimeAccount$Builder builder = ChimeAccount.builder$ar$class_merging$b9ca9a40_0();
    builder.id = 7L;
    builder.setAccountName$ar$class_merging$ar$ds("ann@example.com");
    builder.obfuscatedGaiaId = "g1";
    builder.registrationStatus$ar$edu$d2664138_0 = status;
    builder.syncVersion = 5L;
    builder.setInternalTargetId$ar$class_merging$ar$ds("t1");
    return builder.build();
  }

  @Test
  public void roundTripKeepsTheAccountAndShiftsItsStatus() {
    GnpAccount gnp = AccountConverter.toGnpAccount(chime(4));
    assertEquals("ann@example.com", gnp.getAccountSpecificId());
    // GNP status is one below the Chime status (4 becomes 3), and toChimeAccount adds the one
    // back.
    assertEquals(3, gnp.getRegistrationStatus());
    assertEquals(ImmutableSet.of(NotificationChannel.SYSTEM_TRAY), gnp.getNotificationChannels());
    assertEquals(7L, gnp.getId());

    ChimeAccount back = AccountConverter.toChimeAccount(gnp);
    assertEquals("ann@example.com", back.getAccountName());
    assertEquals(4, back.getRegistrationStatus$ar$edu());
    assertEquals("g1", back.getObfuscatedGaiaId());
    assertEquals(5L, back.getSyncVersion());
    assertEquals("t1", back.getInternalTargetId());
  }

  @Test
  public void statusOutsideChimeRangeIsRejected() {
    // The conversion checks the status before building the GNP account, so no account comes back
    // for 8.
    assertThrows(IllegalArgumentException.class, () -> AccountConverter.toGnpAccount(chime(8)));
  }
}
