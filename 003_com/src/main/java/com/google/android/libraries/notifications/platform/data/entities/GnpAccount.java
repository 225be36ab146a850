/*
 * Holds one stored account row as an immutable value, with an abstract getter for each column and
 * a toBuilder round trip. builder() returns the concrete AutoValue_GnpAccount$Builder with every
 * numeric column except the account type set to 0 and the channels set to an empty ImmutableSet.
 * create() fills all sixteen columns from a row that storage has read. getAccountRepresentation
 * turns the stored type number and specific id back into the AccountRepresentation that
 * GnpAccountType.getGnpAccountType produced them from, and isPseudonymous is answered through that
 * representation.
 */
package com.google.android.libraries.notifications.platform.data.entities;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.android.libraries.notifications.platform.registration.Zwieback;
import com.google.common.collect.ImmutableSet;

/**
 * An account the GnpSdk registers and stores, one row of the gnp_accounts table. The account type
 * is a number (see {@link GnpAccountType}); together with the account specific id it makes the
 * {@link AccountRepresentation}.
 */
public abstract class GnpAccount {
  public abstract long getId();

  public abstract String getAccountSpecificId();

  /**
   * Holds one of the GnpAccountType numbers, 1 through 5. Any other value makes
   * getAccountRepresentation throw.
   */
  public abstract int getAccountType$ar$edu();

  public abstract String getObfuscatedGaiaId();

  public abstract String getActualAccountName();

  public abstract String getActualAccountObfuscatedGaiaId();

  public abstract int getRegistrationStatus();

  public abstract String getRegistrationId();

  /**
   * Written to the sync_sources column as a single string by GnpTypeConverters when the row is
   * updated.
   */
  public abstract ImmutableSet getNotificationChannels();

  public abstract String getRepresentativeTargetId();

  public abstract long getSyncVersion();

  public abstract long getLastRegistrationTimeMs();

  public abstract int getLastRegistrationRequestHash();

  public abstract long getFirstRegistrationVersion();

  public abstract String getInternalTargetId();

  /**
   * Only meaningful for FITBIT rows. It is 0 when the row was started from builder().
   */
  public abstract long getFitbitDecodedId();

  public abstract GnpAccount$Builder toBuilder();

  /** The account this row stands for, made from its type and specific id. */
  public final AccountRepresentation getAccountRepresentation() {
    // Rebuilds the representation from the stored number. For example, a row with type 4 and
    // specific id s comes back as new DelegatedGaia(s), and a type 5 row also gets its
    // fitbitDecodedId. Zwieback and YouTubeVisitor ignore the stored id and return their shared
    // INSTANCE.
    switch (getAccountType$ar$edu()) {
      case GnpAccountType.GAIA:
        return new Gaia(getAccountSpecificId());
      case GnpAccountType.ZWIEBACK:
        return Zwieback.INSTANCE;
      case GnpAccountType.YOUTUBE_VISITOR:
        return YouTubeVisitor.INSTANCE;
      case GnpAccountType.DELEGATED_GAIA:
        return new DelegatedGaia(getAccountSpecificId());
      case GnpAccountType.FITBIT:
        return new Fitbit(getAccountSpecificId(), getFitbitDecodedId());
      default:
        // Any number outside 1 through 5 fails here instead of yielding some default account.
        throw new IllegalStateException("Unknown account type " + getAccountType$ar$edu());
    }
  }

  public final boolean isPseudonymous() {
    // Builds a new representation on each call, so an unknown stored type throws the same
    // IllegalStateException here.
    return getAccountRepresentation().isPseudonymous();
  }

  public static GnpAccount$Builder builder() {
    // Because these defaults are already set, callers only need to set the account type, the
    // specific id and whichever string columns apply.
    return new AutoValue_GnpAccount$Builder()
        .setId(0L)
        .setRegistrationStatus(0)
        .setNotificationChannels(ImmutableSet.of())
        .setSyncVersion(0L)
        .setLastRegistrationTimeMs(0L)
        .setLastRegistrationRequestHash(0)
        .setFirstRegistrationVersion(0L)
        .setFitbitDecodedId(0L);
  }

  /** Makes an account from the columns of its row, as the storage reads them back. */
  public static GnpAccount create(long id, String accountSpecificId, int accountType,
      String obfuscatedGaiaId, String actualAccountName, String actualAccountObfuscatedGaiaId,
      int registrationStatus, String registrationId, ImmutableSet notificationChannels,
      String representativeTargetId, long syncVersion, long lastRegistrationTimeMs,
      int lastRegistrationRequestHash, long firstRegistrationVersion, String internalTargetId,
      long fitbitDecodedId) {
    // Starting from builder() makes the cast to the concrete builder valid. Every default it seeds
    // is overwritten below.
    AutoValue_GnpAccount$Builder builder = (AutoValue_GnpAccount$Builder) builder();
    builder.setId(id);
    // The string columns and the account type are assigned straight to the builder's fields, while
    // the numeric columns and the channel set go through the setters.
    builder.accountSpecificId = accountSpecificId;
    builder.accountType = accountType;
    builder.obfuscatedGaiaId = obfuscatedGaiaId;
    builder.actualAccountName = actualAccountName;
    builder.actualAccountObfuscatedGaiaId = actualAccountObfuscatedGaiaId;
    builder.setRegistrationStatus(registrationStatus);
    builder.registrationId = registrationId;
    builder.setNotificationChannels(notificationChannels);
    builder.representativeTargetId = representativeTargetId;
    builder.setSyncVersion(syncVersion);
    builder.setLastRegistrationTimeMs(lastRegistrationTimeMs);
    builder.setLastRegistrationRequestHash(lastRegistrationRequestHash);
    builder.setFirstRegistrationVersion(firstRegistrationVersion);
    builder.internalTargetId = internalTargetId;
    builder.setFitbitDecodedId(fitbitDecodedId);
    return builder.build();
  }

  /**
   * Passes every argument unchanged to create().
   */
  public static GnpAccount create$ar$edu$ff55c01_0(long id, String accountSpecificId,
      int accountType, String obfuscatedGaiaId, String actualAccountName,
      String actualAccountObfuscatedGaiaId, int registrationStatus, String registrationId,
      ImmutableSet notificationChannels, String representativeTargetId, long syncVersion,
      long lastRegistrationTimeMs, int lastRegistrationRequestHash, long firstRegistrationVersion,
      String internalTargetId, long fitbitDecodedId) {
    return create(id, accountSpecificId, accountType, obfuscatedGaiaId, actualAccountName,
        actualAccountObfuscatedGaiaId, registrationStatus, registrationId, notificationChannels,
        representativeTargetId, syncVersion, lastRegistrationTimeMs, lastRegistrationRequestHash,
        firstRegistrationVersion, internalTargetId, fitbitDecodedId);
  }
}
