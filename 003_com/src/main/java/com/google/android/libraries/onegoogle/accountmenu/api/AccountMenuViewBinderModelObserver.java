/*
 * Redraws the binder's view whenever the accounts model reports it has loaded.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.common.ThreadHelper;

final class AccountMenuViewBinderModelObserver extends AvailableAccountsModelObserver {

  final AccountMenuViewBinder binder;

  public AccountMenuViewBinderModelObserver(AccountMenuViewBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onModelLoaded() {
    // Posts the invalidate to the UI thread, because this callback may arrive on another thread.
    ThreadHelper.runOnUiThread(() -> binder.view.invalidate());
  }
}
