/*
 * Collects a ChimeAccount's ten values: public fields are written directly, the setters hold the
 * rest, and build() checks the required ones before passing all of them to the value class.
 */
package com.google.android.libraries.notifications.data;

/**
 * The generated builder of {@link ChimeAccount}: callers write the id, obfuscated Gaia id,
 * registration status, versions and time directly and the rest through the setters.
 */
public final class AutoValue_ChimeAccount$Builder {
  public Long id;
  public String obfuscatedGaiaId;
  /**
   * Zero means unset; build() rejects it, so any account it builds has a nonzero status.
   */
  public int registrationStatus$ar$edu$d2664138_0;
  public Long syncVersion;
  public Long lastRegistrationTimeMs;
  public Long firstRegistrationVersion;
  private String accountName;
  private Integer lastRegistrationRequestHash;
  private String representativeTargetId;
  private String internalTargetId;

  /**
   * Rejects null at once, naming the field, rather than waiting for build().
   */
  public final void setAccountName$ar$class_merging$ar$ds(String accountName) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
  }

  /**
   * Boxed so build() can tell a hash never set (null) from a hash of 0.
   */
  public final void setLastRegistrationRequestHash$ar$class_merging$ar$ds(int hash) {
    this.lastRegistrationRequestHash = hash;
  }

  public final void setRepresentativeTargetId$ar$class_merging$ar$ds(String representativeTargetId) {
    this.representativeTargetId = representativeTargetId;
  }

  public final void setInternalTargetId$ar$class_merging$ar$ds(String internalTargetId) {
    this.internalTargetId = internalTargetId;
  }

  public final ChimeAccount build() {
    if (accountName == null || registrationStatus$ar$edu$d2664138_0 == 0 || syncVersion == null
        || lastRegistrationTimeMs == null || lastRegistrationRequestHash == null
        || firstRegistrationVersion == null) {
      throw new IllegalStateException("Missing required properties of ChimeAccount");
    }
    return new AutoValue_ChimeAccount(id, accountName, obfuscatedGaiaId,
        registrationStatus$ar$edu$d2664138_0, representativeTargetId, syncVersion,
        lastRegistrationTimeMs, lastRegistrationRequestHash, firstRegistrationVersion,
        internalTargetId);
  }
}
