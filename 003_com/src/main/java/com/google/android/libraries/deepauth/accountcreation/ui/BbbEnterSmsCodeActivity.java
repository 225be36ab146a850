/*
 * Collects the SMS verification code for a phone number during account creation, passes it to a
 * presenter, and returns either a token response or a cancel result to the caller. onCreate reads
 * the completion state from the intent and builds the event logger. It then reuses a presenter
 * kept across configuration changes, or makes a new one, and fills the views from optional
 * configurable strings. The presenter can reach this activity through onSmsCodeVerified only
 * between onStart and onStop, because the listener is attached and cleared there. An empty code
 * shows an error and tints the field until the next edit.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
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
import com.google.android.libraries.deepauth.UiState;
import com.google.android.libraries.deepauth.accountcreation.EnterSmsCodePresenter;
import com.google.android.libraries.deepauth.accountcreation.EnterSmsCodePresenter$Listener;
import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration;
import com.google.android.libraries.deepauth.util.ActivityHelper;
import com.google.android.libraries.deepauth.util.StringUtils;
import com.google.android.libraries.deepauth.util.UiUtils;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEventType;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientState;

import java.util.Map;

/** Activity shown to the user when they need to enter an SMS code they received. */
public class BbbEnterSmsCodeActivity extends AppCompatActivity
    implements EnterSmsCodePresenter$Listener {

  /**
   * Logging state passed with every impression and event this screen logs.
   */
  public static final LoggingState LOGGING_STATE =
      LoggingState.create(OauthIntegrationsClientEnums$ClientState.STATE_VERIFY_PHONE);
  private Button backButton;
  private TextView errorTextView;
  EventLogger eventLogger;
  EditText codeEditText;
  EnterSmsCodePresenter presenter;
  private String phoneNumber;
  private TextView subtitleTextView;
  private Button continueButton;
  private TextView titleTextView;
  /**
   * A single shared instance, so removing it before adding it means the field never holds it
   * twice.
   */
  private final PostErrorTextWatcher postErrorTextWatcher = new PostErrorTextWatcher();

  /** Creates an intent that starts this activity. */
  public static Intent createIntent(Context context, CompletionStateImpl state) {
    // The state is sent as a parcelable extra under COMPLETION_STATE, the same key onCreate reads
    // back.
    return new Intent(context, BbbEnterSmsCodeActivity.class)
        .putExtra("COMPLETION_STATE", state);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CompletionStateImpl completionState =
        getIntent().getParcelableExtra("COMPLETION_STATE");
    FlowConfiguration flowConfiguration = completionState.getFlowConfiguration();
    // Returns before any logger or view is created when the flow configuration is rejected.
    if (ActivityHelper.finishIfStateIsIllegal(this, flowConfiguration)) {
      return;
    }
    eventLogger =
        new EventLogger(
            getApplication(), flowConfiguration, GDIInternal.gdiDeps.getGmsCore());

    setContentView(R.layout.gdi_bbb_enter_sms_code);
    phoneNumber = completionState.getCollectedClaims().e164PhoneNumber;

    // After a configuration change, the presenter returned by
    // onRetainCustomNonConfigurationInstance comes back here, so a verification already in
    // progress keeps its state instead of starting again.
    if (getLastCustomNonConfigurationInstance() != null) {
      presenter = (EnterSmsCodePresenter) getLastCustomNonConfigurationInstance();
    } else if (presenter == null) {
      presenter =
          new EnterSmsCodePresenter(
              completionState.getEnterSmsCodeCompletionState(getApplication()));
    }

    titleTextView = (TextView) findViewById(R.id.bbb_enter_code_title);
    subtitleTextView = (TextView) findViewById(R.id.bbb_enter_code_subheading);
    errorTextView = (TextView) findViewById(R.id.bbb_enter_sms_error_text);
    codeEditText = (EditText) findViewById(R.id.bbb_enter_sms_code_edit);
    continueButton = (Button) findViewById(R.id.bbb_enter_sms_continue_button);
    backButton = (Button) findViewById(R.id.bbb_enter_sms_back_button);

    Map<String, String> uiStrings = flowConfiguration.mUiStrings;

    String title = uiStrings.get("verify_phone_number.title");
    UiUtils.setRobotoMediumFont(titleTextView);
    // Each configured string is optional: when it is missing or empty, the text from the layout
    // stays.
    if (!TextUtils.isEmpty(title)) {
      titleTextView.setText(StringUtils.markdownToSpannable(title, this));
    }

    String subtitle = uiStrings.get("verify_phone_number.subtitle");
    UiUtils.setRobotoRegularFont(subtitleTextView);
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleTextView.setText(StringUtils.markdownToSpannable(subtitle, this));
    } else {
      // The fallback subtitle puts the E.164 number from the collected claims into the resource
      // string.
      String defaultSubtitle =
          getResources().getString(R.string.gdi_bbb_enter_verification_code, phoneNumber);
      subtitleTextView.setText(defaultSubtitle);
    }

    UiUtils.setRobotoRegularFont(codeEditText);
    codeEditText.requestFocus();
    UiUtils.showKeyboard(this);

    String finePrint = uiStrings.get("verify_phone_number.fine_print");
    TextView finePrintTextView = (TextView) findViewById(R.id.bbb_enter_sms_fine_print);
    UiUtils.setRobotoRegularFont(finePrintTextView);
    if (!TextUtils.isEmpty(finePrint)) {
      finePrintTextView.setText(StringUtils.markdownToSpannable(finePrint, this));
      // LinkMovementMethod makes links in the markdown-rendered fine print respond to taps.
      finePrintTextView.setMovementMethod(new LinkMovementMethod());
      finePrintTextView.setVisibility(View.VISIBLE);
    } else {
      finePrintTextView.setVisibility(View.GONE);
    }

    String incompleteErrorMessage =
        uiStrings.get("verify_phone_number.incomplete_verification_code_error");
    UiUtils.setRobotoRegularFont(errorTextView);
    if (!TextUtils.isEmpty(incompleteErrorMessage)) {
      // Only the text is set here; the error view stays hidden until the continue button is
      // pressed with an empty field.
      errorTextView.setText(incompleteErrorMessage);
    }

    String buttonText = uiStrings.get("verify_phone_number.action_button_text");
    continueButton.setOnClickListener(continueButtonClickListener);
    UiUtils.setRobotoMediumFont(continueButton);
    if (!TextUtils.isEmpty(buttonText)) {
      continueButton.setText(buttonText);
    }

    String backButtonText = uiStrings.get("verify_phone_number.cancel_button_text");
    setupBackButton(backButtonText);
    String cancelButtonText = uiStrings.get("verify_phone_number.cancel_button_text");
    setupBackButton(cancelButtonText);

    // The impression is logged against the continue button.
    eventLogger.logImpression(continueButton, LOGGING_STATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Paired with the clear in onStop, so presenter callbacks reach this activity only while it is
    // started.
    presenter.setListener(this);
  }

  @Override
  protected void onStop() {
    presenter.setListener(null);
    super.onStop();
  }

  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    // This object comes back through getLastCustomNonConfigurationInstance in the next onCreate.
    return presenter;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The cancel event is logged only when the superclass reports that it consumed the touch.
    boolean consumed = super.onTouchEvent(event);

    if (consumed) {
      eventLogger.logInternalEvent(
          BbbEnterSmsCodeActivity.LOGGING_STATE,
          OauthIntegrationsClientEnums$ClientEventType.EVENT_VERIFY_PHONE_CANCEL);
    }

    return consumed;
  }

  @Override
  public void onBackPressed() {
    eventLogger.logInternalEvent(
        BbbEnterSmsCodeActivity.LOGGING_STATE,
        OauthIntegrationsClientEnums$ClientEventType.EVENT_VERIFY_PHONE_CANCEL);

    // Finishes with result code 4000 and no data, unlike the 8000 that onSmsCodeVerified sets.
    setResult(4000);
    finish();
  }

  private final View.OnClickListener backButtonClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Routing through onBackPressed makes the button log the same cancel event and set the
          // same result as the system back key.
          onBackPressed();
        }
      };

  private final View.OnClickListener continueButtonClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          boolean isValid = true;

          // Only length zero counts as empty, so a code made of spaces passes this check and goes
          // to the presenter.
          if (TextUtils.isEmpty(codeEditText.getText().toString())) {
            errorTextView.setVisibility(View.VISIBLE);
            // SRC_ATOP tints the field's background drawable with the error color;
            // PostErrorTextWatcher puts back the primary color.
            codeEditText
                .getBackground()
                .setColorFilter(
                    ContextCompat.getColor(
                        BbbEnterSmsCodeActivity.this, R.color.gdi_bbb_error_color),
                    PorterDuff.Mode.SRC_ATOP);
            // At most one watcher is attached; it removes itself after the first edit.
            codeEditText.removeTextChangedListener(postErrorTextWatcher);
            codeEditText.addTextChangedListener(postErrorTextWatcher);
            isValid = false;
          } else {
            // Hides an error left over from an earlier empty submission.
            errorTextView.setVisibility(View.INVISIBLE);
          }

          if (isValid) {
            eventLogger.logInteraction(
                view,
                LOGGING_STATE,
                OauthIntegrationsClientEnums$ClientEventType.EVENT_VERIFY_PHONE_VERIFY);
            // Disabling the button blocks a second submission while the presenter verifies the
            // code.
            view.setEnabled(false);

            String code = codeEditText.getText().toString();
            presenter.verifySmsCode(code);
          }
        }
      };

  @Override
  public final void onSmsCodeVerified(GDI$TokenResponse tokenResponse) {
    // A response whose UI state is CREATE_ACCOUNT is rewrapped with a FINISH_CREATE_ACCOUNT
    // override; any other state is returned unchanged.
    if (tokenResponse.mCompletionState.getUiState() == UiState.CREATE_ACCOUNT) {
      CompletionStateImpl updatedState =
          tokenResponse.mCompletionState.withUiStateOverride(UiState.FINISH_CREATE_ACCOUNT);
      tokenResponse = new GDI$TokenResponse(updatedState);
    }
    // Success result code 8000, with the token response under TOKEN_RESPONSE.
    setResult(8000,
        new Intent().putExtra("TOKEN_RESPONSE", tokenResponse));
    finish();
  }

  /**
   * Attaches the shared back listener, applies the font, and replaces the layout text only when
   * the given text is non-empty.
   */
  private void setupBackButton(String backButtonText) {
    backButton.setOnClickListener(backButtonClickListener);
    UiUtils.setRobotoMediumFont(backButton);
    if (!TextUtils.isEmpty(backButtonText)) {
      backButton.setText(backButtonText);
    }
  }

  /**
   * One-shot watcher armed by an empty submission: the first text change puts back the primary
   * tint, hides the error, and detaches the watcher.
   */
  final class PostErrorTextWatcher implements TextWatcher {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reset the bottom bar color.
      codeEditText
          .getBackground()
          .setColorFilter(
              ContextCompat.getColor(BbbEnterSmsCodeActivity.this, R.color.gdi_colorPrimary),
              PorterDuff.Mode.SRC_ATOP);

      // Remove the error message
      errorTextView.setVisibility(View.INVISIBLE);

      // Detaching keeps later edits from repeating the reset; the next empty submission attaches
      // it again.
      codeEditText.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Do nothing
    }
  }
}
