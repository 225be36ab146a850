/*
 * Clicks go to the manager's use-another-account listener, with null as second argument.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.view.View;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;

/** The header's sign-in entry (no account on the device): runs the menu's add-account action. */
final class SelectedAccountHeaderView$$Lambda$3 implements View.OnClickListener {
  private final SelectedAccountHeaderView<?> header;
  private final AccountsModel<?> accountsModel;

  SelectedAccountHeaderView$$Lambda$3(SelectedAccountHeaderView<?> header, AccountsModel<?> accountsModel) {
    this.header = header;
    this.accountsModel = accountsModel;
  }

  @Override
  public void onClick(View view) {
    header.accountMenuManager.clickListeners().useAnotherAccountClickListener().onClick(view, null);
  }
}
