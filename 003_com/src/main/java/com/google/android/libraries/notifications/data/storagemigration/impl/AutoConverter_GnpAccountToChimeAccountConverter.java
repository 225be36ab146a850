package com.google.android.libraries.notifications.data.storagemigration.impl;

import com.google.android.libraries.notifications.data.AutoValue_ChimeAccount$Builder;
import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.common.base.Function;

abstract class AutoConverter_GnpAccountToChimeAccountConverter implements Function {
  @Override
  public final Object apply(Object object) { return apply((GnpAccount) object); }

  public abstract void apply_accountName$ar$class_merging$5cc254a5_0(GnpAccount from, AutoValue_ChimeAccount$Builder to);
  public abstract void apply_registrationStatus$ar$class_merging(GnpAccount from, AutoValue_ChimeAccount$Builder to);

  public final ChimeAccount apply(GnpAccount gnpAccount) {
    AutoValue_ChimeAccount$Builder builder = ChimeAccount.builder$ar$class_merging$b9ca9a40_0();
    // The id is assigned even when it is null, whereas the Chime-to-GNP direction skips a null id.
    builder.id = gnpAccount.getId();
    apply_accountName$ar$class_merging$5cc254a5_0(gnpAccount, builder);
    if (gnpAccount.getObfuscatedGaiaId() != null) {
      builder.obfuscatedGaiaId = gnpAccount.getObfuscatedGaiaId();
    }
    // The sync version, the registration time and the first registration version are copied
    // unconditionally.
    builder.syncVersion = gnpAccount.getSyncVersion();
    apply_registrationStatus$ar$class_merging(gnpAccount, builder);
    builder.lastRegistrationTimeMs = gnpAccount.getLastRegistrationTimeMs();
    builder.setLastRegistrationRequestHash$ar$class_merging$ar$ds(gnpAccount.getLastRegistrationRequestHash());
    builder.firstRegistrationVersion = gnpAccount.getFirstRegistrationVersion();
    // The null target ids are skipped, so the builder setters are never called with null.
    if (gnpAccount.getInternalTargetId() != null) {
      builder.setInternalTargetId$ar$class_merging$ar$ds(gnpAccount.getInternalTargetId());
    }
    if (gnpAccount.getRepresentativeTargetId() != null) {
      builder.setRepresentativeTargetId$ar$class_merging$ar$ds(gnpAccount.getRepresentativeTargetId());
    }
    return builder.build();
  }
}
