package com.google.android.libraries.notifications.platform.registration;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;

/** The kinds of {@link AccountRepresentation}, with the number gnp_accounts stores for each. */
public enum AccountRepresentation$AccountType {
  GAIA(GnpAccountType.GAIA),
  ZWIEBACK(GnpAccountType.ZWIEBACK),
  YOUTUBE_VISITOR(GnpAccountType.YOUTUBE_VISITOR),
  DELEGATED_GAIA(GnpAccountType.DELEGATED_GAIA),
  FITBIT(GnpAccountType.FITBIT);

  public final int value;

  AccountRepresentation$AccountType(int value) {
    this.value = value;
  }
}
