package com.google.android.libraries.notifications.data;

/**
 * An account as the Chime account storage keeps it: the account name, its registration status
 * (1 to 7, one above the GNP account's) and the registration's ids and versions. The storage
 * migration converts it to and from the GNP account.
 */
public abstract class ChimeAccount {
  /** The storage's row id, null before the account is stored. */
  public abstract Long getId();

  public abstract String getAccountName();

  public abstract String getObfuscatedGaiaId();

  public abstract int getRegistrationStatus$ar$edu();

  public abstract String getRepresentativeTargetId();

  public abstract long getSyncVersion();

  public abstract long getLastRegistrationTimeMs();

  public abstract int getLastRegistrationRequestHash();

  public abstract long getFirstRegistrationVersion();

  public abstract String getInternalTargetId();

  /** A builder with the first registration status (1) and zero versions, times and hash. */
  public static AutoValue_ChimeAccount$Builder builder$ar$class_merging$b9ca9a40_0() {
    AutoValue_ChimeAccount$Builder builder = new AutoValue_ChimeAccount$Builder();
    builder.registrationStatus$ar$edu$d2664138_0 = 1;
    builder.syncVersion = 0L;
    builder.lastRegistrationTimeMs = 0L;
    builder.setLastRegistrationRequestHash$ar$class_merging$ar$ds(0);
    builder.firstRegistrationVersion = 0L;
    return builder;
  }
}
