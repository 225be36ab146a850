/*
 * Declares the setters of a GnpAccount builder, one for each stored column, and adds final helpers
 * built on them. setAccountRepresentation sets the account type and specific id from a single
 * AccountRepresentation, so the pair that GnpAccount.getAccountRepresentation later reads back
 * stays consistent. The $ar$ds methods call the matching setter and drop the builder it returns,
 * for callers that only want the effect.
 */
package com.google.android.libraries.notifications.platform.data.entities;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import java.util.Set;

/** Builder of {@link GnpAccount}. */
public abstract class GnpAccount$Builder {
  public abstract GnpAccount$Builder setId(long id);

  public abstract GnpAccount$Builder setAccountSpecificId(String accountSpecificId);

  public abstract GnpAccount$Builder setAccountType(int accountType);

  public abstract GnpAccount$Builder setObfuscatedGaiaId(String obfuscatedGaiaId);

  public abstract GnpAccount$Builder setActualAccountName(String actualAccountName);

  public abstract GnpAccount$Builder setActualAccountObfuscatedGaiaId(String value);

  public abstract GnpAccount$Builder setRegistrationStatus(int registrationStatus);

  public abstract GnpAccount$Builder setRegistrationId(String registrationId);

  /**
   * Takes a raw Set here, while GnpAccount returns an ImmutableSet. GnpAccount.builder() starts it
   * as an empty ImmutableSet.
   */
  public abstract GnpAccount$Builder setNotificationChannels(Set notificationChannels);

  public abstract GnpAccount$Builder setRepresentativeTargetId(String representativeTargetId);

  public abstract GnpAccount$Builder setSyncVersion(long syncVersion);

  public abstract GnpAccount$Builder setLastRegistrationTimeMs(long lastRegistrationTimeMs);

  public abstract GnpAccount$Builder setLastRegistrationRequestHash(int hash);

  public abstract GnpAccount$Builder setFirstRegistrationVersion(long version);

  public abstract GnpAccount$Builder setInternalTargetId(String internalTargetId);

  /**
   * Read back only for FITBIT rows, where getAccountRepresentation passes it to the Fitbit
   * constructor.
   */
  public abstract GnpAccount$Builder setFitbitDecodedId(long fitbitDecodedId);

  public abstract GnpAccount build();

  /** Sets the account type and specific id (and a Fitbit account's decoded id) together. */
  public final GnpAccount$Builder setAccountRepresentation(AccountRepresentation account) {
    // The representation's class is mapped to its stored number first. An unknown subclass throws
    // IllegalArgumentException from GnpAccountType before any field is set.
    setAccountType(GnpAccountType.getGnpAccountType(account));
    setAccountSpecificId(account.getAccountId());
    // Only Fitbit carries a decoded id. For any other type the builder keeps its current
    // fitbitDecodedId, which is 0 when it came from GnpAccount.builder().
    if (account instanceof Fitbit) {
      setFitbitDecodedId(((Fitbit) account).fitbitDecodedId);
    }
    return this;
  }

  /**
   * Same effect as setAccountRepresentation, but returns nothing.
   */
  public final void setAccountRepresentation$ar$ds(AccountRepresentation account) {
    setAccountRepresentation(account);
  }

  public final void setId$ar$ds$e050c4f_0(long id) {
    setId(id);
  }

  public final void setSyncVersion$ar$ds(long syncVersion) {
    setSyncVersion(syncVersion);
  }

  public final void setLastRegistrationTimeMs$ar$ds(long lastRegistrationTimeMs) {
    setLastRegistrationTimeMs(lastRegistrationTimeMs);
  }

  public final void setLastRegistrationRequestHash$ar$ds(int hash) {
    setLastRegistrationRequestHash(hash);
  }

  public final void setFirstRegistrationVersion$ar$ds(long version) {
    setFirstRegistrationVersion(version);
  }
}
