/*
 * Clears the account selection when the user picks "use without an account". Listeners are
 * notified only if the selected account or either of the two recent accounts is set.
 */
package com.google.android.libraries.onegoogle.accountmenu.config.actions;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.stitch.util.Objects;

/** Click listener for the "use without an account" entry; clears the selected and recent accounts. */
public final class UseWithoutAnAccount$$Lambda$0 implements View.OnClickListener {

  private final AccountsModel accountsModel;

  @Override
  public final void onClick(View view) {
    AccountsModel accountsModel = this.accountsModel;
    Object[] objArr = new Object[3];
    Boolean valueOf = Boolean.TRUE;
    objArr[0] = valueOf;
    objArr[1] = valueOf;
    objArr[2] = valueOf;
    String format =
        String.format(
            "setSelectedAndRecents(). selected is null: %b, first recent is null: %b, second recent is null: %b.",
            objArr);
    // When the selected account and both recents are already null there is nothing to clear, so it
    // returns early and listeners see no spurious change event.
    if (Objects.equals(null, accountsModel.getSelectedAccount())
        && Objects.equals(null, accountsModel.getFirstRecent())
        && Objects.equals(null, accountsModel.getSecondRecent())) {
      return;
    }
    // Emptying selectedAndRecents removes the selected account and the recents together, and the
    // notify call that follows tells observers about it.
    accountsModel.selectedAndRecents.clear();
    accountsModel.notifySelectedAndRecentAccountsChanged();
  }

  public UseWithoutAnAccount$$Lambda$0(AccountsModel accountsModel) {
    this.accountsModel = accountsModel;
  }
}
