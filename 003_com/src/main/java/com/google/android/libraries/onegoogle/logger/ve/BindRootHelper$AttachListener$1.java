/*
 * Account-model observer that rebinds a fixed root view and visual element id through the
 * listener's helper each time the selected account changes.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.view.View;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;

/** Binds the root view again under each newly selected account. */
final class BindRootHelper$AttachListener$1 extends AvailableAccountsModelObserver {
  private final BindRootHelper$AttachListener listener;
  private final View root;
  private final int veId;

  BindRootHelper$AttachListener$1(BindRootHelper$AttachListener listener, View root, int veId) {
    this.listener = listener;
    this.root = root;
    this.veId = veId;
  }

  @Override
  public void onSelectedAccountChanged(Object selectedAccount) {
    // The new account is passed on untyped, as received; the root and id are the ones captured at
    // construction.
    listener.helper.bindRootView(root, veId, selectedAccount);
  }
}
