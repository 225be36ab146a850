/*
 * Handles the Continue tap by hiding the form behind a progress spinner and passing both field
 * texts to the presenter. When the presenter rejects the input with a PhoneNumberValidationError,
 * it puts the form back, shows an error message chosen from the error's reason, and tints and
 * focuses the field at fault. It then attaches that field's one-shot watcher, which clears the
 * error on the user's next edit.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.deepauth.accountcreation.EnterPhoneNumberPresenter;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEventType;

final class BbbEnterPhoneNumberActivity$1 implements View.OnClickListener {

  private final BbbEnterPhoneNumberActivity activity;

  @Override
  public final void onClick(View view) {
    final EditText field;
    // Spinner and content are swapped before validation. On success nothing here swaps them back,
    // so the spinner stays up while the presenter works.
    activity.progressSpinner.setVisibility(View.VISIBLE);
    activity.contentWrapper.setVisibility(View.GONE);
    activity.phoneNumberErrorTextView.setText(null);
    activity.phoneNumberErrorTextView.setVisibility(View.GONE);
    try {
      activity.presenter.onPhoneNumberEntered(
          activity.countryCodeEditText.getText().toString(), activity.phoneNumberEditText.getText()
              .toString());
      // Reached only when onPhoneNumberEntered returned without throwing, so a rejected number is
      // logged as a validation error instead.
      activity.eventLogger.logInteraction(view, BbbEnterPhoneNumberActivity.LOGGING_STATE,
          OauthIntegrationsClientEnums$ClientEventType.EVENT_ADD_PHONE_ADD);
    } catch (EnterPhoneNumberPresenter.PhoneNumberValidationError e) {
      activity.eventLogger.logInternalEvent(BbbEnterPhoneNumberActivity.LOGGING_STATE,
          OauthIntegrationsClientEnums$ClientEventType.EVENT_FORM_VALIDATION_ERROR);
      // Undoes the spinner swap made above so that the form and the error text are visible again.
      activity.showBodyContent();
      final CharSequence errorText;
      // Reason 1 selects the incomplete-number text and reason 3 a fixed resource string; any
      // other value falls back to the invalid-number text.
      switch (e.reason) {
        case 1:
          errorText = activity.incompletePhoneError;
          break;
        case 3:
          errorText = activity.getText(R.string.gdi_no_country_code_error);
          break;
        default:
          errorText = activity.invalidPhoneError;
          break;
      }
      activity.phoneNumberErrorTextView.setText(errorText);
      activity.phoneNumberErrorTextView.setVisibility(View.VISIBLE);
      // Only a reason equal to GradientType.INVALID_COUNTRY_CODE marks the country-code field;
      // every other reason marks the phone number field.
      if (e.reason == GradientType.INVALID_COUNTRY_CODE) {
        field = activity.countryCodeEditText;
        activity.countryCodeEditText.getBackground().setColorFilter(
            ContextCompat.getColor(activity, R.color.gdi_bbb_error_color),
            PorterDuff.Mode.SRC_ATOP);
        activity.countryCodeEditText.requestFocus();
        // Puts the cursor after the existing text, for example after "+44", so typing appends
        // digits rather than inserting them before the "+".
        activity.countryCodeEditText.setSelection(activity.countryCodeEditText.getText().length());
      } else {
        field = activity.phoneNumberEditText;
        activity.phoneNumberEditText.getBackground().setColorFilter(
            ContextCompat.getColor(activity, R.color.gdi_bbb_error_color),
            PorterDuff.Mode.SRC_ATOP);
        activity.phoneNumberEditText.requestFocus();
      }
      // This is a one-shot watcher that clears the error on the next edit of the marked field. At
      // most one is attached to each field.
      TextWatcher watcher = field == activity.countryCodeEditText
          ? activity.countryCodeErrorTextWatcher : activity.phoneNumberErrorTextWatcher;
      // Removing before adding means repeated failed taps leave a single registration, so one edit
      // runs the watcher once.
      field.removeTextChangedListener(watcher);
      field.addTextChangedListener(watcher);
    }
  }

  BbbEnterPhoneNumberActivity$1(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }
}
