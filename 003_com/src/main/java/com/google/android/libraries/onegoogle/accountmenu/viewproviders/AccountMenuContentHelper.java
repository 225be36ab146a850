package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountManagementSpec;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AutoValue_AccountManagementSpec;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.common.base.Optional;

/** Helpers of the account menu's contents. */
final class AccountMenuContentHelper {
  private AccountMenuContentHelper() {}

  /** What the account list of the menu shows accounts with: the manager's model and loaders. */
  static AccountManagementSpec convertToAccountManagementSpec(AccountMenuManager manager) {
    return new AutoValue_AccountManagementSpec(manager.accountsModel(), manager.accountConverter(),
        manager.avatarImageLoader(), manager.oneGoogleEventLogger(), Optional.absent());
  }

  /** Selects the account picked in the menu, as the user's choice. */
  static void selectAccount(AccountMenuManager manager, Object account) {
    manager.accountsModel().setSelectedAccountOneGoogleUiInteraction(account);
  }
}
