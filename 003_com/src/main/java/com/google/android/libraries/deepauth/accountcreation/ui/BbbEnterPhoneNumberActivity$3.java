/*
 * Keeps the country-code field starting with "+". The form attaches it before filling in any
 * defaults.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

final class BbbEnterPhoneNumberActivity$3 implements TextWatcher {

  private final BbbEnterPhoneNumberActivity activity;

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Any text without a leading "+" is replaced by a lone "+", not prefixed. For example,
    // deleting the plus from "+44" leaves "44", which becomes "+", and the digits are dropped. The
    // setText call runs this callback again, but "+" passes the check, so it stops there.
    if (!editable.toString().startsWith("+")) {
      this.activity.countryCodeEditText.setText("+");
      // Moves the cursor after the "+" so the next digit goes after it.
      Selection.setSelection(
          this.activity.countryCodeEditText.getText(), this.activity.countryCodeEditText.getText()
              .length());
    }
  }

  BbbEnterPhoneNumberActivity$3(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }
}
