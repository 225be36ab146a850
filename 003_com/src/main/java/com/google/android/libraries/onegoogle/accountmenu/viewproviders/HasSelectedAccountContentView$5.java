/*
 * Model observer of the selected-account content. When the selected account changes, it posts a
 * lambda that holds this observer and the new account to the UI thread.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.common.ThreadHelper;

/** Follows the selected account on the main thread (see the lambda it posts). */
final class HasSelectedAccountContentView$5 extends AvailableAccountsModelObserver {
  final HasSelectedAccountContentView this$0;

  HasSelectedAccountContentView$5(HasSelectedAccountContentView view) {
    this.this$0 = view;
  }

  @Override
  public void onSelectedAccountChanged(Object selectedAccount) {
    ThreadHelper.runOnUiThread(new HasSelectedAccountContentView$5$$ExternalSyntheticLambda0(this, selectedAccount));
  }
}
