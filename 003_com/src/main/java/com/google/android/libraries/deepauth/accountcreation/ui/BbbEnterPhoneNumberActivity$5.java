/*
 * Clears the validation error on the first text change in one EditText. It restores the primary
 * tint, hides the error text, detaches itself and installs the activity's focus listener. The
 * activity creates one instance per field, and $1 attaches the matching instance each time
 * validation fails, so each failure clears on one edit.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.magazines.R;

final class BbbEnterPhoneNumberActivity$5 implements TextWatcher {

  private final EditText editText;
  private final BbbEnterPhoneNumberActivity activity;

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    editText.getBackground().setColorFilter(
        ContextCompat.getColor(
            this.activity, R.color.gdi_colorPrimary),
        PorterDuff.Mode.SRC_ATOP);
    // The error view is shared by both fields. Hiding it here removes the message whichever field
    // was marked.
    activity.phoneNumberErrorTextView.setVisibility(View.GONE);
    // Detaching makes the watcher one-shot, so later edits no longer reset the tint. It is
    // attached again only by the next failed validation.
    editText.removeTextChangedListener(this);
    editText.setOnFocusChangeListener(activity.postErrorFocusChangeListener);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  BbbEnterPhoneNumberActivity$5(BbbEnterPhoneNumberActivity activity, EditText editText) {
    this.activity = activity;
    this.editText = editText;
  }
}
