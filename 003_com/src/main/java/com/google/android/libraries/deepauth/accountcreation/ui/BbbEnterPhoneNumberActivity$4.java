/*
 * Tints a field's background with the primary colour while it has focus and with the unfocused
 * colour otherwise. The $5 watcher sets it on a field once that field's error is cleared,
 * replacing the error tint with focus-based tinting.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.android.apps.magazines.R;

final class BbbEnterPhoneNumberActivity$4 implements View.OnFocusChangeListener {

  private final BbbEnterPhoneNumberActivity activity;

  BbbEnterPhoneNumberActivity$4(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      view.getBackground().setColorFilter(ContextCompat.getColor(
          this.activity, R.color.gdi_colorPrimary), PorterDuff.Mode.SRC_ATOP);
    } else {
      view.getBackground().setColorFilter(ContextCompat.getColor(
          this.activity, R.color.gdi_unfocused_edit_text), PorterDuff.Mode.SRC_ATOP);
    }
  }
}
