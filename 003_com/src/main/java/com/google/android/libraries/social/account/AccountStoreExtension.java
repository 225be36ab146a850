package com.google.android.libraries.social.account;

import android.content.Context;

import java.util.List;

/**
 * An extension point for providing extra account internals to the {@link AccountStore}.
 */
public interface AccountStoreExtension {
  void onCreateAccount(Context context, AccountStore.AccountWriter account);

  /**
   * Fills the passed list in place rather than returning a list, so several extensions can add to
   * one list.
   */
  void getUpgradeSteps(List<AccountStoreUpgradeStep> upgradeSteps);
}
