/*
 * Collects a country code and phone number, asks the retained EnterPhoneNumberPresenter to send a
 * verification code, and finishes with the token response. onCreate builds the views, prefills
 * them from the presenter and uses configured UI strings or resource defaults. The presenter is
 * attached as listener only between onStart and onStop, and its callbacks update this screen or
 * finish it. The continue button swaps the form for a spinner, and a validation error swaps it
 * back with a message. Consent text is either the configured or default fine print, or fetched by
 * the presenter when the white pages option is on.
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
 * This Activity collects a phone number, sends a verification code to it and finishes with the
 * token response of that request.
 */
public class EnterPhoneNumberActivity extends AppCompatActivity
    implements EnterPhoneNumberPresenter.Listener {

  /**
   * Tags every impression, interaction and internal event logged by this screen.
   */
  public static final LoggingState LOGGING_STATE =
      LoggingState.create(OauthIntegrationsClientEnums$ClientState.STATE_ADD_PHONE);

  private static final String COMPLETION_STATE_EXTRA = "COMPLETION_STATE";
  private static final String TOKEN_RESPONSE_EXTRA = "TOKEN_RESPONSE";

  private CompletionStateImpl mCompletionState;
  private FlowConfiguration mFlowConfiguration;
  public EventLogger mEventLogger;

  public EnterPhoneNumberPresenter presenter;
  public View mContentWrapper;
  public View mProgressSpinner;
  private TextView mTitle;
  private TextView mPhoneDesc;
  private Button mContinueButton;
  /**
   * Fallback shown when consent fetching is off or the fetched text is null.
   */
  private CharSequence mDefaultConsentText;
  public EditText mCountryCode;
  public EditText mPhoneNumber;
  public TextView mPhoneNumberError;
  /**
   * Resolved once in onCreate from the UI strings or resources and reused on each validation
   * error.
   */
  CharSequence mIncompletePhoneError;
  CharSequence mInvalidPhoneError;
  private TextView mConsentText;

  /** Provides an Intent to be used for starting this Activity. */
  public static Intent createIntent(Context context, CompletionStateImpl completionState) {
    return new Intent(context, EnterPhoneNumberActivity.class)
        .putExtra(COMPLETION_STATE_EXTRA, completionState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mCompletionState = getIntent().getParcelableExtra(COMPLETION_STATE_EXTRA);
    mFlowConfiguration = mCompletionState.getFlowConfiguration();

    // Returns before any logger, view or presenter setup when the flow configuration is rejected.
    if (ActivityHelper.finishIfStateIsIllegal(this, mFlowConfiguration)) {
      return;
    }

    mEventLogger = new EventLogger(getApplication(), mFlowConfiguration,
        GDIInternal.gdiDeps.getGmsCore());

    setContentView(R.layout.gdi_enter_phone_number);
    // A presenter returned by onRetainCustomNonConfigurationInstance survives rotation, so its
    // running send and consent fetch are reused instead of started again.
    if (getLastCustomNonConfigurationInstance() != null) {
      presenter = (EnterPhoneNumberPresenter) getLastCustomNonConfigurationInstance();
    } else if (presenter == null) {
      presenter = new EnterPhoneNumberPresenter(mCompletionState, mCompletionState
          .getEnterPhoneNumberCompletionState(getApplication()));
    }

    mContentWrapper = findViewById(R.id.content_wrapper);
    mProgressSpinner = findViewById(R.id.progress_spinner);

    mTitle = findViewById(R.id.add_phone_heading);
    mPhoneDesc = findViewById(R.id.phone_number_field_desc);
    mContinueButton = findViewById(R.id.continue_button);
    mCountryCode = findViewById(R.id.country_code_edit_text);
    mPhoneNumber = findViewById(R.id.phone_number_edit_text);
    mPhoneNumberError = findViewById(R.id.phone_number_error);
    mContinueButton.setOnClickListener(continueButtonClickListener);
    mConsentText = findViewById(R.id.consent_text);

    // Prefills only on first creation; after a restore the EditTexts keep what the user typed.
    if (savedInstanceState == null) {
      mCountryCode.setText(presenter.getDefaultCountryCode());
      mPhoneNumber.setText(presenter.getDefaultPhoneNumber());
    }

    Map<String, String> uiStrings = mFlowConfiguration.mUiStrings;

    // A missing key makes get return null, which isEmpty treats like an empty string, so the
    // heading formatted with the service name is used.
    String title = uiStrings.get("enter_phone_number.title");
    if (!TextUtils.isEmpty(title)) {
      mTitle.setText(StringUtils.markdownToSpannable(title, this));
      // Makes links in the markdown-converted title clickable.
      mTitle.setMovementMethod(new LinkMovementMethod());
    } else {
      mTitle.setText(getResources().getString(
          R.string.gdi_add_phone_number_heading,
          mFlowConfiguration.mServiceName));
    }

    String subtitle = uiStrings.get("enter_phone_number.subtitle");
    TextView subtitleView = findViewById(R.id.add_phone_subtitle);
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleView.setText(StringUtils.markdownToSpannable(subtitle, this));
      subtitleView.setMovementMethod(new LinkMovementMethod());
      subtitleView.setVisibility(View.VISIBLE);
    } else {
      subtitleView.setVisibility(View.GONE);
    }

    String phoneDescription = uiStrings.get(
        "enter_phone_number.phone_number_field_description");
    if (!TextUtils.isEmpty(phoneDescription)) {
      mPhoneDesc.setText(phoneDescription);
    }

    String finePrint = uiStrings.get("enter_phone_number.fine_print");
    if (TextUtils.isEmpty(finePrint)) {
      mDefaultConsentText = getResources().getText(R.string.gdi_add_phone_number_disclaimer);
    } else {
      mDefaultConsentText = StringUtils.markdownToSpannable(finePrint, this);
    }
    // The fetched text arrives through onConsentTextFetched, which also reveals the body.
    if (mFlowConfiguration.mGdiConfigOptions.mEnableWhitePagesConsentText) {
      presenter.fetchWhitePagesConsentText();
    } else {
      displayConsentText(mDefaultConsentText);
    }

    String incompletePhoneNumberError = uiStrings.get(
        "enter_phone_number.incomplete_phone_number_error");
    String invalidPhoneNumberError = uiStrings.get(
        "enter_phone_number.invalid_phone_number_error");
    // For example, with no incomplete_phone_number_error entry the gdi_please_enter_a_number
    // resource text is used.
    mIncompletePhoneError = TextUtils.isEmpty(incompletePhoneNumberError) ?
        getResources().getText(R.string.gdi_please_enter_a_number) :
        incompletePhoneNumberError;
    mInvalidPhoneError = TextUtils.isEmpty(invalidPhoneNumberError) ?
        getResources().getText(R.string.gdi_invalid_number_error) :
        invalidPhoneNumberError;

    String buttonText = uiStrings.get("enter_phone_number.action_button_text");
    if (!TextUtils.isEmpty(buttonText)) {
      mContinueButton.setText(buttonText);
    }
    UiUtils.showKeyboard(this);

    mEventLogger.logImpression(mContinueButton, LOGGING_STATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // setListener immediately replays a consent fetch or code send that finished while no listener
    // was attached, so a send completed in the background finishes the activity here.
    presenter.setListener(this);
  }

  @Override
  protected void onStop() {
    // Cleared so the presenter does not call back into a stopped activity; results are kept in its
    // futures until the next onStart.
    presenter.setListener(null);
    super.onStop();
  }

  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    return presenter;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A true result from super is treated as a cancel and logged as such.
    boolean activityIsFinishingDueToBackgroundTouch = super.onTouchEvent(event);
    if (activityIsFinishingDueToBackgroundTouch) {
      mEventLogger.logInternalEvent(LOGGING_STATE,
          OauthIntegrationsClientEnums$ClientEventType.EVENT_ADD_PHONE_CANCEL);
    }
    return activityIsFinishingDueToBackgroundTouch;
  }

  @Override
  public void onBackPressed() {
    mEventLogger.logInternalEvent(
        LOGGING_STATE,
        OauthIntegrationsClientEnums$ClientEventType.EVENT_ADD_PHONE_CANCEL);
    // Cancels with result code 4000 and no data.
    setResult(4000);
    finish();
  }

  private final View.OnClickListener continueButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The spinner stays up after a valid submit until onVerificationCodeSent finishes the
          // activity; only the validation error path restores the form.
          mProgressSpinner.setVisibility(View.VISIBLE);
          mContentWrapper.setVisibility(View.GONE);
          mPhoneNumberError.setText(null);
          mPhoneNumberError.setVisibility(View.GONE);
          try {
            presenter.onPhoneNumberEntered(
                mCountryCode.getText().toString(),
                mPhoneNumber.getText().toString());
            // Also reached when a send is already running, because onPhoneNumberEntered then
            // returns without validating.
            mEventLogger.logInteraction(v, LOGGING_STATE,
                OauthIntegrationsClientEnums$ClientEventType.EVENT_ADD_PHONE_ADD);
          } catch (EnterPhoneNumberPresenter.PhoneNumberValidationError e) {
            mEventLogger.logInternalEvent(LOGGING_STATE,
                OauthIntegrationsClientEnums$ClientEventType.EVENT_FORM_VALIDATION_ERROR);
            // Restores the form so the user can correct the input.
            showBodyContent();

            CharSequence message;

            // Reason 1 shows the incomplete number error, 3 the missing country code error.
            switch (e.reason) {
              case 1:
                message = mIncompletePhoneError;
                break;
              case 3:
                message = getText(R.string.gdi_no_country_code_error);
                break;
              default:
                message = mInvalidPhoneError;
            }

            mPhoneNumberError.setText(message);
            mPhoneNumberError.setVisibility(View.VISIBLE);
          }
        }

      };

  @Override
  public final void onVerificationCodeSent(GDI$TokenResponse sendVerificationCodeResponse) {
    // Reached from the presenter on the UI thread executor or from setListener; a failed send
    // surfaces as a RuntimeException in the presenter instead.
    setResult(8000,
        new Intent().putExtra(TOKEN_RESPONSE_EXTRA, sendVerificationCodeResponse));
    finish();
  }

  @Override
  public final void onConsentTextFetched(CharSequence consentText) {
    // Skipped during a send because displayConsentText calls showBodyContent, which would hide the
    // spinner and show the form again mid-request.
    if (presenter.isSendingVerificationCode()) {
      return;
    }

    // A null result means no fetched consent text, so the configured or resource disclaimer is
    // shown.
    if (consentText != null) {
      displayConsentText(consentText);
    } else {
      displayConsentText(mDefaultConsentText);
    }
  }

  /**
   * Shared by the validation error path and displayConsentText; the spinner and form are always
   * toggled together.
   */
  final void showBodyContent() {
    mProgressSpinner.setVisibility(View.GONE);
    mContentWrapper.setVisibility(View.VISIBLE);
  }

  private final void displayConsentText(CharSequence consentText) {
    mConsentText.setText(consentText);
    // Needed for links in the markdown or fetched consent text to respond to taps.
    mConsentText.setMovementMethod(new LinkMovementMethod());
    showBodyContent();
  }
}
