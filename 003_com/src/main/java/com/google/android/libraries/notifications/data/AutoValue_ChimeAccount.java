/*
 * Immutable holder of one account: the constructor stores the ten values as given and each getter
 * returns its field unchanged, with no copying or checks of its own.
 */
package com.google.android.libraries.notifications.data;

/** The generated value class of {@link ChimeAccount}. */
final class AutoValue_ChimeAccount extends ChimeAccount {
  /**
   * Stays a boxed Long and may be null, since the builder never requires an id.
   */
  private final Long id;
  private final String accountName;
  private final String obfuscatedGaiaId;
  /**
   * Nonzero when made through the builder, because build() refuses a status of 0.
   */
  private final int registrationStatus;
  /**
   * May be null, as may internalTargetId; the builder does not require either.
   */
  private final String representativeTargetId;
  /**
   * Primitive, like the other two versions and the time: the builder's Long values are unboxed on
   * the call, which is why build() must reject null first or the call would throw
   * NullPointerException.
   */
  private final long syncVersion;
  private final long lastRegistrationTimeMs;
  /**
   * Unboxed from the builder's Integer after its null check, so a hash of 0 is a real value here,
   * not a missing one.
   */
  private final int lastRegistrationRequestHash;
  private final long firstRegistrationVersion;
  private final String internalTargetId;

  AutoValue_ChimeAccount(Long id, String accountName, String obfuscatedGaiaId,
      int registrationStatus, String representativeTargetId, long syncVersion,
      long lastRegistrationTimeMs, int lastRegistrationRequestHash, long firstRegistrationVersion,
      String internalTargetId) {
    this.id = id;
    this.accountName = accountName;
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.registrationStatus = registrationStatus;
    this.representativeTargetId = representativeTargetId;
    this.syncVersion = syncVersion;
    this.lastRegistrationTimeMs = lastRegistrationTimeMs;
    this.lastRegistrationRequestHash = lastRegistrationRequestHash;
    this.firstRegistrationVersion = firstRegistrationVersion;
    this.internalTargetId = internalTargetId;
  }

  /**
   * Returns null when the builder's id was never written.
   */
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getAccountName() {
    return accountName;
  }

  @Override
  public String getObfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  @Override
  public int getRegistrationStatus$ar$edu() {
    return registrationStatus;
  }

  @Override
  public String getRepresentativeTargetId() {
    return representativeTargetId;
  }

  @Override
  public long getSyncVersion() {
    return syncVersion;
  }

  @Override
  public long getLastRegistrationTimeMs() {
    return lastRegistrationTimeMs;
  }

  @Override
  public int getLastRegistrationRequestHash() {
    return lastRegistrationRequestHash;
  }

  @Override
  public long getFirstRegistrationVersion() {
    return firstRegistrationVersion;
  }

  @Override
  public String getInternalTargetId() {
    return internalTargetId;
  }
}
