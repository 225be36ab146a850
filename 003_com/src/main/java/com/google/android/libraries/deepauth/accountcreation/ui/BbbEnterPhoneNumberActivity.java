/*
 * Asks the user for a country code and phone number, passes them to EnterPhoneNumberPresenter, and
 * returns the outcome through setResult. It returns 8000 with the token response when the
 * presenter reports a sent verification code, and 4000 when the user backs out. onCreate reads the
 * CompletionStateImpl from the launch intent, reuses a retained presenter or creates one, and
 * wires the views to the numbered listener classes. It fills all texts from the flow's UI strings,
 * using resource defaults when a string is missing. The presenter survives configuration changes
 * and holds this activity as its listener only between onStart and onStop.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.google.android.libraries.deepauth.accountcreation.EnterPhoneNumberPresenter;
import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration;
import com.google.android.libraries.deepauth.util.ActivityHelper;
import com.google.android.libraries.deepauth.util.StringUtils;
import com.google.android.libraries.deepauth.util.UiUtils;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEventType;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientState;

import java.util.Map;

/**
 * Activity for prompting the user to enter a phone number.
 */
public class BbbEnterPhoneNumberActivity extends AppCompatActivity
    implements EnterPhoneNumberPresenter.Listener {
  /**
   * Shared by every log call in this activity and in its listener classes.
   */
  public static final LoggingState LOGGING_STATE =
      LoggingState.create(OauthIntegrationsClientEnums$ClientState.STATE_ADD_PHONE);

  private CompletionStateImpl completionState;
  private FlowConfiguration flowConfiguration;
  public EventLogger eventLogger;
  public EnterPhoneNumberPresenter presenter;
  private Button continueButton;
  private Button backButton;
  private TextView titleTextView;
  private TextView phoneNumberLabelTextView;
  public TextView phoneNumberErrorTextView;
  private TextView consentTextView;
  public EditText countryCodeEditText;
  public EditText phoneNumberEditText;
  public View progressSpinner;
  public View contentWrapper;
  /**
   * Shown when white-pages consent is disabled, or when the fetched white-pages text comes back
   * null.
   */
  private CharSequence defaultConsentText;

  /**
   * Resolved in onCreate from UI strings or resources, then read by $1 when choosing an error
   * message.
   */
  CharSequence incompletePhoneError;
  CharSequence invalidPhoneError;

  /**
   * Built at construction, before any view exists. The listeners read the activity's fields only
   * when they fire, so the views must be found in onCreate before any event arrives.
   */
  private final View.OnClickListener continueButtonClickListener =
      new BbbEnterPhoneNumberActivity$1(this);

  private final View.OnClickListener backButtonClickListener =
      new BbbEnterPhoneNumberActivity$2(this);

  private final TextWatcher countryCodeTextWatcher = new BbbEnterPhoneNumberActivity$3(this);

  /**
   * Public because the $5 watcher installs it on a field after that field's error clears.
   */
  public final View.OnFocusChangeListener postErrorFocusChangeListener =
      new BbbEnterPhoneNumberActivity$4(this);

  /** The one-shot watchers that clear a field's error on its next edit. */
  TextWatcher countryCodeErrorTextWatcher;
  TextWatcher phoneNumberErrorTextWatcher;

  /**
   * Return an intent that will start this Activity.
   */
  public static Intent createIntent(Context packageContext, CompletionStateImpl completionState) {
    // The "COMPLETION_STATE" key must match the extra read back in onCreate.
    return new Intent(packageContext, BbbEnterPhoneNumberActivity.class)
        .putExtra("COMPLETION_STATE", completionState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    completionState = getIntent().getParcelableExtra("COMPLETION_STATE");
    flowConfiguration = completionState.getFlowConfiguration();
    // When the helper reports an illegal state it returns true, and all further setup, including
    // the logger and presenter, is skipped.
    if (ActivityHelper.finishIfStateIsIllegal(this, flowConfiguration)) {
      return;
    }
    eventLogger = new EventLogger(getApplication(), flowConfiguration,
        GDIInternal.gdiDeps.getGmsCore());
    setContentView(R.layout.gdi_bbb_enter_phone_number);

    // A presenter returned from onRetainCustomNonConfigurationInstance is reused after recreation,
    // so work in progress continues and no second presenter is built.
    if (getLastCustomNonConfigurationInstance() != null) {
      presenter = (EnterPhoneNumberPresenter) getLastCustomNonConfigurationInstance();
    } else {
      if (presenter == null) {
        presenter = new EnterPhoneNumberPresenter(completionState,
            completionState.getEnterPhoneNumberCompletionState(getApplication()));
      }
    }
    contentWrapper = findViewById(R.id.bbb_enter_phone_content_wrapper);
    progressSpinner = findViewById(R.id.bbb_enter_phone_progress_spinner);
    titleTextView = findViewById(R.id.bbb_add_phone_heading);
    phoneNumberLabelTextView = findViewById(R.id.bbb_phone_number_field_desc);
    continueButton = findViewById(R.id.bbb_enter_phone_continue_button);
    backButton = findViewById(R.id.bbb_enter_phone_back_button);
    countryCodeEditText = findViewById(R.id.bbb_country_code_edit_text);
    phoneNumberEditText = findViewById(R.id.bbb_phone_number_edit_text);
    // Each field gets its own watcher instance, created only after the EditTexts are found because
    // each watcher keeps its field. $1 picks the instance that matches the marked field.
    countryCodeErrorTextWatcher = new BbbEnterPhoneNumberActivity$5(this, countryCodeEditText);
    phoneNumberErrorTextWatcher = new BbbEnterPhoneNumberActivity$5(this, phoneNumberEditText);
    phoneNumberErrorTextView = findViewById(R.id.bbb_phone_number_error);
    consentTextView = findViewById(R.id.bbb_enter_phone_consent_text);

    continueButton.setOnClickListener(continueButtonClickListener);
    backButton.setOnClickListener(backButtonClickListener);
    UiUtils.setRobotoMediumFont(titleTextView);
    UiUtils.setRobotoMediumFont(continueButton);
    UiUtils.setRobotoMediumFont(backButton);
    UiUtils.setRobotoRegularFont(phoneNumberLabelTextView);
    UiUtils.setRobotoRegularFont(countryCodeEditText);
    UiUtils.setRobotoRegularFont(phoneNumberEditText);
    UiUtils.setRobotoRegularFont(phoneNumberErrorTextView);
    UiUtils.setRobotoRegularFont(consentTextView);
    // Attached before the defaults are set below, so the default value also passes through the "+"
    // check.
    countryCodeEditText.addTextChangedListener(countryCodeTextWatcher);

    // Defaults are filled only on a fresh start. After recreation the fields keep the text the
    // framework restores.
    if (savedInstanceState == null) {
      String countryCode = String.valueOf(presenter.getDefaultCountryCode());
      // For example, a default code of "44" gives "+44", and an empty code gives just "+", which
      // the country-code watcher accepts.
      String defaultCountryCode = countryCode.length() != 0
          ? "+".concat(countryCode)
          : new String("+");
      countryCodeEditText.setText(defaultCountryCode);
      phoneNumberEditText.setText(presenter.getDefaultPhoneNumber());
    }

    // Populate view text from configured UI strings
    Map<String, String> uiStrings = flowConfiguration.mUiStrings;

    String title = uiStrings.get("enter_phone_number.title");
    // Configured text is parsed as markdown, and LinkMovementMethod makes its links clickable. A
    // missing or empty entry uses the resource title.
    if (!TextUtils.isEmpty(title)) {
      titleTextView.setText(StringUtils.markdownToSpannable(title, this));
      titleTextView.setMovementMethod(new LinkMovementMethod());
    } else {
      titleTextView.setText(getResources().getString(R.string.gdi_add_your_phone));
    }

    String subtitle = uiStrings.get("enter_phone_number.subtitle");
    TextView subtitleTextView = findViewById(R.id.bbb_add_phone_subtitle);
    // The subtitle is only shown when configured; otherwise it is removed from the layout.
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleTextView.setText(StringUtils.markdownToSpannable(subtitle, this));
      subtitleTextView.setMovementMethod(new LinkMovementMethod());
      subtitleTextView.setVisibility(View.VISIBLE);
    } else {
      subtitleTextView.setVisibility(View.GONE);
    }

    String phoneNumberDesc = uiStrings.get("enter_phone_number.phone_number_field_description");
    // Without a configured description, the label keeps the text from the layout.
    if (!TextUtils.isEmpty(phoneNumberDesc)) {
      phoneNumberLabelTextView.setText(phoneNumberDesc);
    }

    String consent = uiStrings.get("enter_phone_number.fine_print");
    if (TextUtils.isEmpty(consent)) {
      defaultConsentText = getResources().getText(R.string.gdi_add_phone_number_disclaimer);
    } else {
      defaultConsentText = StringUtils.markdownToSpannable(consent, this);
    }

    // In the fetch branch the body is not shown here. It appears when onConsentTextFetched
    // displays the text and calls showBodyContent.
    if (flowConfiguration.mGdiConfigOptions.mEnableWhitePagesConsentText) {
      presenter.fetchWhitePagesConsentText();
    } else {
      displayConsentText(defaultConsentText);
    }

    String incompleteError = uiStrings.get("enter_phone_number.incomplete_phone_number_error");
    String invalidError = uiStrings.get("enter_phone_number.invalid_phone_number_error");
    // Each message falls back to its resource string when the UI string is missing or empty.
    if (TextUtils.isEmpty(incompleteError)) {
      incompletePhoneError = getResources().getText(R.string.gdi_please_enter_a_number);
    } else {
      incompletePhoneError = incompleteError;
    }
    if (TextUtils.isEmpty(invalidError)) {
      invalidPhoneError = getResources().getText(R.string.gdi_invalid_number_error);
    } else {
      invalidPhoneError = invalidError;
    }

    String buttonText = uiStrings.get("enter_phone_number.action_button_text");
    // Without configured text, the button keeps its layout label.
    if (!TextUtils.isEmpty(buttonText)) {
      continueButton.setText(buttonText);
    }

    // Show the keyboard once all fields are populated.
    UiUtils.showKeyboard(this);
    // The impression is logged last, after all texts are in place.
    eventLogger.logImpression(continueButton, LOGGING_STATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The presenter refers to this activity only while it is started. A retained presenter
    // therefore never points at a stopped or discarded instance across recreation.
    presenter.setListener(this);
  }

  @Override
  protected void onStop() {
    presenter.setListener(null);
    super.onStop();
  }

  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    // Picked up in onCreate through getLastCustomNonConfigurationInstance.
    return presenter;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Activity.onTouchEvent returns true when a touch outside a window set to close on outside
    // touch finishes the activity, so that case is logged as a cancel.
    boolean consumed = super.onTouchEvent(event);
    if (consumed) {
      eventLogger.logInternalEvent(
          LOGGING_STATE,
          OauthIntegrationsClientEnums$ClientEventType.EVENT_ADD_PHONE_CANCEL);
    }
    return consumed;
  }

  @Override
  public void onBackPressed() {
    eventLogger.logInternalEvent(LOGGING_STATE,
        OauthIntegrationsClientEnums$ClientEventType.EVENT_ADD_PHONE_CANCEL);
    // Result code 4000 is what the caller receives for a cancel, whether from the back key or the
    // Back button.
    setResult(4000);
    finish();
  }

  @Override
  public final void onVerificationCodeSent(GDI$TokenResponse tokenResponse) {
    // The caller receives result 8000 and reads the token response from the "TOKEN_RESPONSE"
    // extra.
    setResult(
        8000,
        new Intent().putExtra("TOKEN_RESPONSE", tokenResponse));
    finish();
  }

  @Override
  public final void onConsentTextFetched(CharSequence whitePagesConsentText) {
    // displayConsentText would call showBodyContent and hide the spinner while the code is being
    // sent, so late consent text is ignored.
    if (presenter.isSendingVerificationCode()) {
      // Verification code is being sent. No need to set consent text.
      return;
    }
    // A null fetch result falls back to the configured or resource default.
    if (whitePagesConsentText != null) {
      displayConsentText(whitePagesConsentText);
    } else {
      displayConsentText(defaultConsentText);
    }
  }

  /**
   * Called by $1 after a validation error and by displayConsentText. It reverses the spinner swap
   * made on Continue.
   */
  final void showBodyContent() {
    progressSpinner.setVisibility(View.GONE);
    contentWrapper.setVisibility(View.VISIBLE);
  }

  private final void displayConsentText(CharSequence consentText) {
    consentTextView.setText(consentText);
    // LinkMovementMethod makes links in markdown or resource consent text respond to taps.
    consentTextView.setMovementMethod(new LinkMovementMethod());
    showBodyContent();
  }
}
