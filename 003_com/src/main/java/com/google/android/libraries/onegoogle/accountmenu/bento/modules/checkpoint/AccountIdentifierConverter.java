package com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

/**
 * Reads a restricted account's identifier for the avatar loader's cache keys. The identifier's
 * value is the account name (RestrictedAccountsRetriever builds it so); names and avatar URLs are
 * not known here.
 */
final class AccountIdentifierConverter implements AccountConverter<AccountIdentifier> {

  @Override
  public String getAccountIdentifier(AccountIdentifier account) {
    return account.value_;
  }

  @Override
  public String getAccountName(AccountIdentifier account) {
    return account.value_;
  }

  @Override
  public String getDisplayName(AccountIdentifier account) {
    return null;
  }

  @Override
  public String getGivenName(AccountIdentifier account) {
    return null;
  }

  @Override
  public String getFamilyName(AccountIdentifier account) {
    return null;
  }

  @Override
  public String getAvatarUrl(AccountIdentifier account) {
    return null;
  }

  @Override
  public boolean isGaiaAccount(AccountIdentifier account) {
    return true;
  }
}
