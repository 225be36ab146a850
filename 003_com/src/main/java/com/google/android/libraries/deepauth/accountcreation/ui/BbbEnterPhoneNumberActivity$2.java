/*
 * Sends the Back button tap through onBackPressed, so it logs and reports the same cancel result
 * as the system back key.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

final class BbbEnterPhoneNumberActivity$2 implements View.OnClickListener {

  private final BbbEnterPhoneNumberActivity activity;

  BbbEnterPhoneNumberActivity$2(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
