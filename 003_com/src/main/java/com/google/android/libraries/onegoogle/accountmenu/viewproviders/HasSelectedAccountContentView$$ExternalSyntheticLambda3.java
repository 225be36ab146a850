package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.view.View;

/** A click on the selected account opens or closes the account list under it. */
final class HasSelectedAccountContentView$$ExternalSyntheticLambda3 implements View.OnClickListener {
  private final HasSelectedAccountContentView view;

  HasSelectedAccountContentView$$ExternalSyntheticLambda3(HasSelectedAccountContentView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.toggleCollapsed();
  }
}
