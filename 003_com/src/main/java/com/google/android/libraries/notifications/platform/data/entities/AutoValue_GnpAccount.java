/*
 * Holds one stored account's sixteen values, fixed at construction by
 * AutoValue_GnpAccount$Builder.build; toBuilder starts a builder from them for making a changed
 * copy. Equality and hashing both run over the same array of all sixteen values, so they stay
 * consistent, while toString shows only four of them.
 */
package com.google.android.libraries.notifications.platform.data.entities;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Objects;

/** The value class of {@link GnpAccount}. */
public final class AutoValue_GnpAccount extends GnpAccount {
  private final long id;
  /**
   * Readable both directly and through getAccountSpecificId; being final, it can't be changed
   * after construction.
   */
  public final String accountSpecificId;
  private final int accountType;
  private final String obfuscatedGaiaId;
  private final String actualAccountName;
  private final String actualAccountObfuscatedGaiaId;
  private final int registrationStatus;
  private final String registrationId;
  /**
   * May be null when the builder never set channels; equals and hashCode handle that null through
   * Arrays.
   */
  private final ImmutableSet notificationChannels;
  private final String representativeTargetId;
  private final long syncVersion;
  private final long lastRegistrationTimeMs;
  private final int lastRegistrationRequestHash;
  private final long firstRegistrationVersion;
  private final String internalTargetId;
  private final long fitbitDecodedId;

  AutoValue_GnpAccount(long id, String accountSpecificId, int accountType,
      String obfuscatedGaiaId, String actualAccountName, String actualAccountObfuscatedGaiaId,
      int registrationStatus, String registrationId, ImmutableSet notificationChannels,
      String representativeTargetId, long syncVersion, long lastRegistrationTimeMs,
      int lastRegistrationRequestHash, long firstRegistrationVersion, String internalTargetId,
      long fitbitDecodedId) {
    this.id = id;
    this.accountSpecificId = accountSpecificId;
    this.accountType = accountType;
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.actualAccountName = actualAccountName;
    this.actualAccountObfuscatedGaiaId = actualAccountObfuscatedGaiaId;
    this.registrationStatus = registrationStatus;
    this.registrationId = registrationId;
    this.notificationChannels = notificationChannels;
    this.representativeTargetId = representativeTargetId;
    this.syncVersion = syncVersion;
    this.lastRegistrationTimeMs = lastRegistrationTimeMs;
    this.lastRegistrationRequestHash = lastRegistrationRequestHash;
    this.firstRegistrationVersion = firstRegistrationVersion;
    this.internalTargetId = internalTargetId;
    this.fitbitDecodedId = fitbitDecodedId;
  }

  @Override public long getId() { return id; }
  @Override public String getAccountSpecificId() { return accountSpecificId; }
  @Override public int getAccountType$ar$edu() { return accountType; }
  @Override public String getObfuscatedGaiaId() { return obfuscatedGaiaId; }
  @Override public String getActualAccountName() { return actualAccountName; }
  @Override public String getActualAccountObfuscatedGaiaId() { return actualAccountObfuscatedGaiaId; }
  @Override public int getRegistrationStatus() { return registrationStatus; }
  @Override public String getRegistrationId() { return registrationId; }
  @Override public ImmutableSet getNotificationChannels() { return notificationChannels; }
  @Override public String getRepresentativeTargetId() { return representativeTargetId; }
  @Override public long getSyncVersion() { return syncVersion; }
  @Override public long getLastRegistrationTimeMs() { return lastRegistrationTimeMs; }
  @Override public int getLastRegistrationRequestHash() { return lastRegistrationRequestHash; }
  @Override public long getFirstRegistrationVersion() { return firstRegistrationVersion; }
  @Override public String getInternalTargetId() { return internalTargetId; }
  @Override public long getFitbitDecodedId() { return fitbitDecodedId; }

  @Override
  public GnpAccount$Builder toBuilder() {
    return new AutoValue_GnpAccount$Builder(this);
  }

  /**
   * Boxes each value into a new array in declaration order. equals and hashCode need that order to
   * match between the two accounts, and it does because both use this method.
   */
  private Object[] fields() {
    return new Object[] {id, accountSpecificId, accountType, obfuscatedGaiaId, actualAccountName,
        actualAccountObfuscatedGaiaId, registrationStatus, registrationId, notificationChannels,
        representativeTargetId, syncVersion, lastRegistrationTimeMs, lastRegistrationRequestHash,
        firstRegistrationVersion, internalTargetId, fitbitDecodedId};
  }

  @Override
  public boolean equals(Object o) {
    // Only another AutoValue_GnpAccount can be equal, not some other GnpAccount. Arrays.equals
    // compares boxed numbers by value and the channel sets as sets. Two accounts that differ only
    // in syncVersion, such as 3 and 4, are unequal, while channel sets with the same members in a
    // different order are equal.
    return o == this
        || (o instanceof AutoValue_GnpAccount
            && Arrays.equals(fields(), ((AutoValue_GnpAccount) o).fields()));
  }

  @Override
  public int hashCode() {
    // Uses the same array as equals, so equal accounts get equal hashes; a new array is built on
    // every call.
    return Arrays.hashCode(fields());
  }

  @Override
  public String toString() {
    // Leaves out the other twelve values, among them the Gaia ids, names and registration id.
    return "GnpAccount{id=" + id + ", accountType=" + accountType + ", accountSpecificId="
        + accountSpecificId + ", registrationStatus=" + registrationStatus + "}";
  }
}
