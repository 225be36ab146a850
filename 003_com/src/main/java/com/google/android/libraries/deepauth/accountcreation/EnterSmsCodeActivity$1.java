/*
 * Click handler for the continue button. It checks that the code field is not empty: if it is, it
 * shows the error text and stops; otherwise it hides the error, logs the verify interaction,
 * disables the button and passes the typed code to the activity's presenter.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.text.TextUtils;
import android.view.View;

import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEventType;

final class EnterSmsCodeActivity$1 implements View.OnClickListener {
  private final EnterSmsCodeActivity enterSmsCodeActivity;

  @Override
  public final void onClick(View v) {
    EnterSmsCodeActivity enterSmsCodeActivity = this.enterSmsCodeActivity;
    boolean shouldContinue = true;
    // Validates the sms code.
    if (TextUtils.isEmpty(enterSmsCodeActivity.mCodeEditText.getText().toString())) {
      enterSmsCodeActivity.mErrorText.setVisibility(View.VISIBLE);
      shouldContinue = false;
    } else {
      enterSmsCodeActivity.mErrorText.setVisibility(View.GONE);
    }
    if (shouldContinue) {
      this.enterSmsCodeActivity.mEventLogger.logInteraction(
          v, EnterSmsCodeActivity.LOGGING_STATE,
          OauthIntegrationsClientEnums$ClientEventType.EVENT_VERIFY_PHONE_VERIFY);
      // Disabling the button stops a second tap from firing while verification runs. The presenter
      // also ignores repeat calls once it holds a verification future.
      v.setEnabled(false);
      enterSmsCodeActivity = this.enterSmsCodeActivity;
      enterSmsCodeActivity.presenter.verifySmsCode(enterSmsCodeActivity.mCodeEditText.getText().toString());
    }
  }

  EnterSmsCodeActivity$1(EnterSmsCodeActivity enterSmsCodeActivity) {
    this.enterSmsCodeActivity = enterSmsCodeActivity;
  }
}
