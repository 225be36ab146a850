/*
 * Listener for the account list shown when no account is selected. It marks the picked account as
 * selected as a user interaction, then runs the post-click runnable.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter$AccountSelectedListener;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.common.ClickRunnables;

/** The account picked becomes the selected one, and the menu closes. */
final class ChooseAnAccountContent$$ExternalSyntheticLambda0 implements AccountListItemViewHolderSetter$AccountSelectedListener {
  private final ClickRunnables runnables;
  private final AccountMenuManager manager;

  ChooseAnAccountContent$$ExternalSyntheticLambda0(ClickRunnables runnables, AccountMenuManager manager) {
    this.runnables = runnables;
    this.manager = manager;
  }

  @Override
  public void onAccountSelected(Object account) {
    // Selection comes first, so the model already holds the new account when the post-click
    // runnable runs.
    AccountMenuContentHelper.selectAccount(manager, account);
    runnables.postClickRunnable().run();
  }
}
