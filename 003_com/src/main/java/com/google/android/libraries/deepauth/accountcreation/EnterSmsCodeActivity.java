/*
 * Screen that asks the user for the SMS code. It reads a parcelled completion state from its
 * intent, fills the layout with server-supplied strings from the flow configuration, and hands
 * verification to an EnterSmsCodePresenter. The presenter survives configuration changes through
 * onRetainCustomNonConfigurationInstance. The activity is registered as the presenter's listener
 * only between onStart and onStop, so a result that completes while it is stopped is delivered on
 * the next onStart. On success it returns the token with result code 8000; back press returns
 * 4000.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.EventLogger;
import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.android.libraries.deepauth.GDIInternal;
import com.google.android.libraries.deepauth.LoggingState;
import com.google.android.libraries.deepauth.util.ActivityHelper;
import com.google.android.libraries.deepauth.util.StringUtils;
import com.google.android.libraries.deepauth.util.UiUtils;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEventType;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientState;

import java.util.Map;

/**
 * An activity that prompts the user for the SMS code sent to him.
 */
public class EnterSmsCodeActivity extends AppCompatActivity implements EnterSmsCodePresenter$Listener {
  public static final LoggingState LOGGING_STATE =
      LoggingState.create(OauthIntegrationsClientEnums$ClientState.STATE_VERIFY_PHONE);

  public EnterSmsCodePresenter presenter;

  private TextView mTitle;
  private TextView mSubtitle;
  public TextView mErrorText;
  private Button mContinueButton;
  public EditText mCodeEditText;
  public EventLogger mEventLogger;

  /**
   * onCreate requires this extra, since it reads the completion state back under the same key and
   * calls getFlowConfiguration on it.
   */
  public static Intent createIntent(Context context, CompletionStateImpl completionState) {
    return new Intent(context, EnterSmsCodeActivity.class)
        .putExtra("COMPLETION_STATE", completionState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    CompletionStateImpl completionState =
        getIntent().getParcelableExtra("COMPLETION_STATE");
    FlowConfiguration flowConfiguration = completionState.getFlowConfiguration();

    // If the helper reports an illegal state, the rest of setup, including the logger and views,
    // is skipped.
    if (ActivityHelper.finishIfStateIsIllegal(this, flowConfiguration)) {
      return;
    }

    // The default subtitle below needs the entered number, so a missing number aborts with an
    // error before any UI is built.
    if (completionState.getEnteredPhoneNumber() == null) {
      ActivityHelper.abortWithError(
          this, new IllegalStateException("Missing phone number during verification."));
      return;
    }

    mEventLogger = new EventLogger(getApplication(), flowConfiguration, GDIInternal.gdiDeps.getGmsCore());

    setContentView(R.layout.gdi_enter_sms_code);

    // A presenter retained across a configuration change is reused, so an in-flight or finished
    // verification carries over to the new instance. Otherwise a new one is built from the
    // completion state.
    if (getLastCustomNonConfigurationInstance() != null) {
      presenter = (EnterSmsCodePresenter) getLastCustomNonConfigurationInstance();
    } else if (presenter == null) {
      presenter =
          new EnterSmsCodePresenter(
              completionState.getEnterSmsCodeCompletionState(getApplication()));
    }

    mTitle = (TextView) findViewById(R.id.enter_code_title);
    mSubtitle = (TextView) findViewById(R.id.enter_code_subheading);
    mErrorText = (TextView) findViewById(R.id.error_text);
    mContinueButton = (Button) findViewById(R.id.continue_button);
    mContinueButton.setOnClickListener(continueButtonClickListener);
    mCodeEditText = (EditText) findViewById(R.id.enter_sms_code);

    Map<String, String> uiStrings = flowConfiguration.mUiStrings;

    // Sets the custom title if the server provides one.
    String title = uiStrings.get("verify_phone_number.title");
    if (!TextUtils.isEmpty(title)) {
      mTitle.setText(StringUtils.markdownToSpannable(title, this));
    }

    // Sets the custom subtitle if the server provides one.
    String subtitle = uiStrings.get("verify_phone_number.subtitle");
    if (!TextUtils.isEmpty(subtitle)) {
      mSubtitle.setText(StringUtils.markdownToSpannable(subtitle, this));
    } else {
      // With no server subtitle, the default string is formatted with the number. Country code and
      // national number are concatenated when both are non-empty, so "44" and "7700900000" give
      // "447700900000"; otherwise the E.164 form from EnteredPhoneNumber is used.
      EnteredPhoneNumber enteredPhoneNumber =
          presenter.enterSmsCodeCompletionState.completionState.getEnteredPhoneNumber();
      // Shows country code and national number as entered when both are set.
      String phoneNumber;
      if (!TextUtils.isEmpty(enteredPhoneNumber.getCountryCode())
          && !TextUtils.isEmpty(enteredPhoneNumber.getNationalNumber())) {
        phoneNumber = enteredPhoneNumber.getCountryCode() + enteredPhoneNumber.getNationalNumber();
      } else {
        phoneNumber = enteredPhoneNumber.getE164PhoneNumber();
      }
      mSubtitle.setText(
          getResources().getString(R.string.gdi_enter_code_subheading, phoneNumber));
    }

    String finePrint = uiStrings.get("verify_phone_number.fine_print");
    // Sets the custom fine print if the server provides one.
    TextView finePrintView = (TextView) findViewById(R.id.fine_print);
    if (!TextUtils.isEmpty(finePrint)) {
      finePrintView.setText(StringUtils.markdownToSpannable(finePrint, this));
      // LinkMovementMethod makes links in the markdown-rendered fine print clickable.
      finePrintView.setMovementMethod(new LinkMovementMethod());
      finePrintView.setVisibility(View.VISIBLE);
    } else {
      finePrintView.setVisibility(View.GONE);
    }

    // Sets the custom error string if the server provides one.
    String errorString = uiStrings.get("verify_phone_number.incomplete_verification_code_error");
    // Only the text is set here; the click handler toggles the error's visibility depending on
    // whether the code field is empty.
    if (!TextUtils.isEmpty(errorString)) {
      mErrorText.setText(errorString);
    }

    // Sets the custom button string if the server provides one.
    String buttonString = uiStrings.get("verify_phone_number.action_button_text");
    if (!TextUtils.isEmpty(buttonString)) {
      mContinueButton.setText(buttonString);
    }

    UiUtils.showKeyboard(this);
    // The impression is logged against the continue button once the whole screen is set up.
    mEventLogger.logImpression(mContinueButton, LOGGING_STATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Attaching here also delivers at once a result that finished while the activity was stopped,
    // because setListener checks for a completed response.
    presenter.setListener(this);
  }

  @Override
  protected void onStop() {
    // Clearing the listener keeps the retained presenter from calling back into a stopped activity
    // or holding this instance through its listener field.
    presenter.setListener(null);
    super.onStop();
  }

  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    // The new instance gets this object back via getLastCustomNonConfigurationInstance in
    // onCreate.
    return presenter;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // If you click outside the current dialog, it closes.
    boolean touchOutside = super.onTouchEvent(event);
    // A cancel event is logged only when the superclass reports the touch as handled; the return
    // value is passed through unchanged.
    if (touchOutside) {
      mEventLogger.logInternalEvent(
          LOGGING_STATE, OauthIntegrationsClientEnums$ClientEventType.EVENT_VERIFY_PHONE_CANCEL);
    }
    return touchOutside;
  }

  @Override
  public void onBackPressed() {
    mEventLogger.logInternalEvent(
        LOGGING_STATE, OauthIntegrationsClientEnums$ClientEventType.EVENT_VERIFY_PHONE_CANCEL);
    // Result code 4000 is the same one VerificationErrorActivity returns on back or try again.
    setResult(4000);
    finish();
  }

  /**
   * The field initializer runs before onCreate, so the listener already exists when it is set on
   * the continue button.
   */
  private final View.OnClickListener continueButtonClickListener =
      new EnterSmsCodeActivity$1(this);

  /**
   * The SMS code has been verified.
   *
   * @param tokenResponse the token response returned by the verification.
   */
  @Override
  public final void onSmsCodeVerified(GDI$TokenResponse tokenResponse) {
    // The token goes back to the caller in the result intent under TOKEN_RESPONSE, with result
    // code 8000.
    setResult(
        8000,
        new Intent().putExtra("TOKEN_RESPONSE", tokenResponse));
    finish();
  }
}
