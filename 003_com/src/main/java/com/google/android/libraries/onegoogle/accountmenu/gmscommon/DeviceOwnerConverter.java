package com.google.android.libraries.onegoogle.accountmenu.gmscommon;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.api.GaiaAccountData;

/** Reads a {@link DeviceOwner} for the account menu; the account name identifies the owner. */
public final class DeviceOwnerConverter implements AccountConverter<DeviceOwner> {
  @Override
  public String getAccountIdentifier(DeviceOwner account) {
    return account.accountName();
  }

  @Override
  public String getAccountName(DeviceOwner account) {
    return account.accountName();
  }

  @Override
  public String getDisplayName(DeviceOwner account) {
    return account.displayName();
  }

  @Override
  public String getGivenName(DeviceOwner account) {
    return account.givenName();
  }

  @Override
  public String getFamilyName(DeviceOwner account) {
    return account.familyName();
  }

  @Override
  public String getAvatarUrl(DeviceOwner account) {
    return account.avatarUrl();
  }

  /** Every account the device holds under the Google type is a Google account. */
  @Override
  public boolean isGaiaAccount(DeviceOwner account) {
    return true;
  }

  @Override
  public GaiaAccountData getGaiaAccountData(DeviceOwner account) {
    return GaiaAccountData.forG1User(account.isG1User());
  }
}
