package com.google.android.libraries.social.account;

import android.content.Context;

/**
 * Account upgrade capability.
 * <p>
 * Account upgrades use a combination of an upgrade key and an upgrade hook that can inspect and
 * modify an account via {@link AccountStore.AccountWriter}.
 */
public interface AccountStoreUpgradeStep {

  /**
   * The upgrade key.
   */
  String getUpgradeKey();

  /**
   * Implement your upgrade.
   *
   * @param context binder context.
   * @param account The account.
   */
  void upgradeAccount(Context context, AccountStore.AccountWriter account);
}
