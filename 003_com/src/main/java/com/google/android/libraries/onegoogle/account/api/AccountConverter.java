package com.google.android.libraries.onegoogle.account.api;

import com.google.android.libraries.logging.auth.LogAuthSpec;

/** Reads what the account menu shows and logs from an app's account type. */
public interface AccountConverter<T> {
  /** A stable identifier of the account, unique among the accounts the model holds. */
  String getAccountIdentifier(T account);

  String getAccountName(T account);

  /** The person's name, or null when unknown. */
  String getDisplayName(T account);

  String getGivenName(T account);

  String getFamilyName(T account);

  /** The avatar's URL, or null when the account has none. */
  String getAvatarUrl(T account);

  boolean isGaiaAccount(T account);

  default boolean isGaiaAccount$ar$ds$32fb6edb_0(T account) {
    return isGaiaAccount(account);
  }

  /** Whether the names and avatar of the account have been loaded. */
  default boolean isMetadataAvailable(T account) {
    return getDisplayName(account) != null;
  }

  /** How events about this account are logged: under its name when it is a Google account. */
  default LogAuthSpec getLogAuthSpec(T account) {
    if (account == null) {
      return new LogAuthSpec(2, null);
    }
    return isGaiaAccount(account) ? LogAuthSpec.gaiaName(getAccountName(account)) : new LogAuthSpec(2, null);
  }

  default GaiaAccountData getGaiaAccountData(T account) {
    return GaiaAccountData.UNKNOWN;
  }
}
