/*
 * Carries the account list's collaborators as public final fields, set once by the constructor and
 * read directly; there are no getters.
 */
package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.common.base.Optional;

/** Value class of {@link AccountManagementSpec}; the account list reads its fields. */
public final class AutoValue_AccountManagementSpec extends AccountManagementSpec {
  public final AccountsModelInterface accountsModel;
  public final AccountConverter accountConverter;
  public final AvatarImageLoader avatarImageLoader;
  public final OneGoogleEventLogger oneGoogleEventLogger;
  /**
   * An Optional rather than a nullable field, so readers test for presence rather than for null.
   */
  public final Optional deactivatedAccountsFeature;

  public AutoValue_AccountManagementSpec(AccountsModelInterface accountsModel, AccountConverter accountConverter,
      AvatarImageLoader avatarImageLoader, OneGoogleEventLogger oneGoogleEventLogger,
      Optional deactivatedAccountsFeature) {
    // No argument is checked for null here; each is stored as given, and a null surfaces only when
    // the list reads it.
    this.accountsModel = accountsModel;
    this.accountConverter = accountConverter;
    this.avatarImageLoader = avatarImageLoader;
    this.oneGoogleEventLogger = oneGoogleEventLogger;
    this.deactivatedAccountsFeature = deactivatedAccountsFeature;
  }
}
