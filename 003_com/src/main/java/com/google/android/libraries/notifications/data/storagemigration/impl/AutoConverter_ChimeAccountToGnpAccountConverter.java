/*
 * Maps a ChimeAccount onto a freshly built GnpAccount. Fields with a direct counterpart are copied
 * here. The account-specific id, the registration status and the notification channels are
 * delegated to abstract hooks that a subclass supplies, called in that order. Each hook receives
 * the same builder, so it can set further properties before build().
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.platform.data.entities.AutoValue_GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount$Builder;
import com.google.common.base.Function;

abstract class AutoConverter_ChimeAccountToGnpAccountConverter implements Function {
  @Override
  public final Object apply(Object object) { return apply((ChimeAccount) object); }

  public abstract void apply_accountSpecificId(ChimeAccount from, GnpAccount$Builder to);
  public abstract void apply_notificationChannels(ChimeAccount from, GnpAccount$Builder to);
  public abstract void apply_registrationStatus(ChimeAccount from, GnpAccount$Builder to);

  public final GnpAccount apply(ChimeAccount chimeAccount) {
    GnpAccount$Builder builder = GnpAccount.builder();
    if (chimeAccount.getId() != null) {
      builder.setId$ar$ds$e050c4f_0(chimeAccount.getId());
    }
    apply_accountSpecificId(chimeAccount, builder);
    if (chimeAccount.getObfuscatedGaiaId() != null) {
      String obfuscatedGaiaId = chimeAccount.getObfuscatedGaiaId();
      ((AutoValue_GnpAccount$Builder) builder).obfuscatedGaiaId = obfuscatedGaiaId;
    }
    apply_registrationStatus(chimeAccount, builder);
    apply_notificationChannels(chimeAccount, builder);
    // The representative target id is assigned directly to the builder field even when it is null,
    // unlike the two guarded fields above.
    String representativeTargetId = chimeAccount.getRepresentativeTargetId();
    AutoValue_GnpAccount$Builder builder2 = (AutoValue_GnpAccount$Builder) builder;
    builder2.representativeTargetId = representativeTargetId;
    // The sync version, the registration time, the request hash and the first registration version
    // are all copied without null checks.
    builder.setSyncVersion$ar$ds(chimeAccount.getSyncVersion());
    builder.setLastRegistrationTimeMs$ar$ds(chimeAccount.getLastRegistrationTimeMs());
    builder.setLastRegistrationRequestHash$ar$ds(chimeAccount.getLastRegistrationRequestHash());
    builder.setFirstRegistrationVersion$ar$ds(chimeAccount.getFirstRegistrationVersion());
    // The internal target id is also written straight to the field, so a null value is carried
    // over.
    builder2.internalTargetId = chimeAccount.getInternalTargetId();
    return builder.build();
  }
}
