/*
 * Holds the state shared by the account menu's attach, click and model listeners: the view to
 * redraw, the accounts model taken once from the manager at construction, and two hooks that are
 * read again on every click.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.common.base.Supplier;

/**
 * Binds a View on screen to the account menu.
 */
public final class AccountMenuViewBinder {
  public final View view;
  public final AccountsModel accountsModel;
  public final AccountMenuFragmentManagerBuilder accountMenuFragmentManagerBuilder;
  /**
   * Defaults to false, so clicks take the plain path until a caller replaces it.
   */
  public Supplier openAccountMenuExpanded = () -> false;
  /**
   * May stay null; the click listener checks for null before running it.
   */
  public Runnable onClickRunnable;

  public AccountMenuViewBinder(View view, AccountMenuFragmentManagerBuilder accountMenuFragmentManagerBuilder,
      AccountMenuManager accountMenuManager) {
    this.view = view;
    this.accountMenuFragmentManagerBuilder = accountMenuFragmentManagerBuilder;
    accountsModel = accountMenuManager.accountsModel();
  }

}
