/*
 * Collects a GnpAccount's fields, starting empty or from an existing account through toBuilder,
 * and then builds an AutoValue_GnpAccount; each setter returns this for chaining. Eight String or
 * Integer fields are public and can also be assigned directly, bypassing the setters, so build
 * reads whatever either route stored last.
 */
package com.google.android.libraries.notifications.platform.data.entities;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The builder of {@link GnpAccount}; callers also set its optional fields directly. */
public final class AutoValue_GnpAccount$Builder extends GnpAccount$Builder {
  /**
   * Numeric fields are boxed, so null marks a value that was never set. Build passes them to the
   * account's primitive parameters, so each must be set, or copied from an account, before build;
   * a null one throws NullPointerException on unboxing.
   */
  private Long id;
  public String accountSpecificId;
  /**
   * Required together with accountSpecificId; setting this public field to null directly makes
   * build fail.
   */
  public Integer accountType;
  public String obfuscatedGaiaId;
  public String actualAccountName;
  public String actualAccountObfuscatedGaiaId;
  private Integer registrationStatus;
  public String registrationId;
  /**
   * Stays null when never set, and build passes it on as null.
   */
  private ImmutableSet notificationChannels;
  public String representativeTargetId;
  private Long syncVersion;
  private Long lastRegistrationTimeMs;
  private Integer lastRegistrationRequestHash;
  private Long firstRegistrationVersion;
  public String internalTargetId;
  private Long fitbitDecodedId;

  public AutoValue_GnpAccount$Builder() {}

  /**
   * Copies every field of the given account. The getters return primitives, so every boxed numeric
   * field comes out non-null and the unboxing in build cannot fail for a builder copied this way.
   */
  public AutoValue_GnpAccount$Builder(GnpAccount account) {
    id = account.getId();
    accountSpecificId = account.getAccountSpecificId();
    accountType = account.getAccountType$ar$edu();
    obfuscatedGaiaId = account.getObfuscatedGaiaId();
    actualAccountName = account.getActualAccountName();
    actualAccountObfuscatedGaiaId = account.getActualAccountObfuscatedGaiaId();
    registrationStatus = account.getRegistrationStatus();
    registrationId = account.getRegistrationId();
    notificationChannels = account.getNotificationChannels();
    representativeTargetId = account.getRepresentativeTargetId();
    syncVersion = account.getSyncVersion();
    lastRegistrationTimeMs = account.getLastRegistrationTimeMs();
    lastRegistrationRequestHash = account.getLastRegistrationRequestHash();
    firstRegistrationVersion = account.getFirstRegistrationVersion();
    internalTargetId = account.getInternalTargetId();
    fitbitDecodedId = account.getFitbitDecodedId();
  }

  @Override
  public GnpAccount$Builder setId(long id) {
    this.id = id;
    return this;
  }

  @Override
  public GnpAccount$Builder setAccountSpecificId(String accountSpecificId) {
    this.accountSpecificId = accountSpecificId;
    return this;
  }

  @Override
  public GnpAccount$Builder setAccountType(int accountType) {
    this.accountType = accountType;
    return this;
  }

  @Override
  public GnpAccount$Builder setObfuscatedGaiaId(String obfuscatedGaiaId) {
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    return this;
  }

  @Override
  public GnpAccount$Builder setActualAccountName(String actualAccountName) {
    this.actualAccountName = actualAccountName;
    return this;
  }

  @Override
  public GnpAccount$Builder setActualAccountObfuscatedGaiaId(String value) {
    this.actualAccountObfuscatedGaiaId = value;
    return this;
  }

  @Override
  public GnpAccount$Builder setRegistrationStatus(int registrationStatus) {
    this.registrationStatus = registrationStatus;
    return this;
  }

  @Override
  public GnpAccount$Builder setRegistrationId(String registrationId) {
    this.registrationId = registrationId;
    return this;
  }

  @Override
  public GnpAccount$Builder setNotificationChannels(Set notificationChannels) {
    // Stores an immutable copy, so later changes to the caller's set don't reach the builder;
    // Guava's copyOf throws NullPointerException for a null set or a null element.
    this.notificationChannels = ImmutableSet.copyOf(notificationChannels);
    return this;
  }

  @Override
  public GnpAccount$Builder setRepresentativeTargetId(String representativeTargetId) {
    this.representativeTargetId = representativeTargetId;
    return this;
  }

  @Override
  public GnpAccount$Builder setSyncVersion(long syncVersion) {
    this.syncVersion = syncVersion;
    return this;
  }

  @Override
  public GnpAccount$Builder setLastRegistrationTimeMs(long lastRegistrationTimeMs) {
    this.lastRegistrationTimeMs = lastRegistrationTimeMs;
    return this;
  }

  @Override
  public GnpAccount$Builder setLastRegistrationRequestHash(int hash) {
    this.lastRegistrationRequestHash = hash;
    return this;
  }

  @Override
  public GnpAccount$Builder setFirstRegistrationVersion(long version) {
    this.firstRegistrationVersion = version;
    return this;
  }

  @Override
  public GnpAccount$Builder setInternalTargetId(String internalTargetId) {
    this.internalTargetId = internalTargetId;
    return this;
  }

  @Override
  public GnpAccount$Builder setFitbitDecodedId(long fitbitDecodedId) {
    this.fitbitDecodedId = fitbitDecodedId;
    return this;
  }

  @Override
  public GnpAccount build() {
    // Both parts of the account representation are required; the message names the representation
    // rather than either field.
    if (accountSpecificId == null || accountType == null) {
      throw new IllegalStateException("Missing required properties: accountRepresentation");
    }
    return new AutoValue_GnpAccount(id, accountSpecificId, accountType, obfuscatedGaiaId,
        actualAccountName, actualAccountObfuscatedGaiaId, registrationStatus, registrationId,
        notificationChannels, representativeTargetId, syncVersion, lastRegistrationTimeMs,
        lastRegistrationRequestHash, firstRegistrationVersion, internalTargetId, fitbitDecodedId);
  }
}
