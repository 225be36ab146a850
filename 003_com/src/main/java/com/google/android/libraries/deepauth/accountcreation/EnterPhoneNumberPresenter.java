package com.google.android.libraries.deepauth.accountcreation;

import android.text.TextUtils;
import android.util.Patterns;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.EnterPhoneNumberCompletionState;
import com.google.android.libraries.deepauth.EnterPhoneNumberCompletionState$FetchConsentsTask;
import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.android.libraries.deepauth.GDIExecutors;
import com.google.android.libraries.deepauth.SendVerificationCodeTask;
import com.google.android.libraries.deepauth.util.PhoneNumberUtils;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Handles business logic associated with EnterPhoneNumberActivity. This includes handling
 * input and fetching (if necessary) the White Pages consent text. Prepares the state needed for
 * launching the phone number verification Activity.
 *
 * Maintains state through configuration changes by being retained by EnterPhoneNumberActivity.
 */
public class EnterPhoneNumberPresenter {
  private static final String LOG_TAG = EnterPhoneNumberPresenter.class.getSimpleName();

  public Listener listener;
  private final CompletionStateImpl completionState;
  private final EnterPhoneNumberCompletionState enterPhoneNumberCompletionState;
  private ListenableFuture<WhitePagesConsent> fetchConsentsFuture;
  private ListenableFuture<GDI$TokenResponse> sendVerificationCodeFuture;
  private final PhoneNumberUtils phoneNumberUtils;

  public EnterPhoneNumberPresenter(
      CompletionStateImpl completionState,
      EnterPhoneNumberCompletionState enterPhoneNumberCompletionState) {
    this.completionState = completionState;
    this.enterPhoneNumberCompletionState = enterPhoneNumberCompletionState;
    phoneNumberUtils = new PhoneNumberUtils();
  }

  /** Sets which Listener receives view callbacks. null means nothing is listening. */
  public final void setListener(Listener listener) {
    // Replays results that completed while no listener was attached, such as during rotation.
    // Consent comes before the token, so the callback that finishes the activity runs last.
    this.listener = listener;
    if (listener == null) {
      return;
    }

    WhitePagesConsent whitePagesConsent = getWhitePagesConsent();
    if (whitePagesConsent != null) {
      listener.onConsentTextFetched(whitePagesConsent.getConsentText());
    }

    GDI$TokenResponse sendVerificationCodeResponse = getSendVerificationCodeResponse();
    if (sendVerificationCodeResponse != null) {
      listener.onVerificationCodeSent(sendVerificationCodeResponse);
    }
  }

  /**
   * Prefills the country code edit text. If a country code was already entered on the
   * CompletionState, that one is used. Otherwise the country of the default locale is used to
   * predict the country code. Returns an empty string if neither gives one.
   */
  public final String getDefaultCountryCode() {
    // Case: a country code was already entered
    String countryCode;
    EnteredPhoneNumber enteredPhoneNumber = completionState.getEnteredPhoneNumber();
    if (enteredPhoneNumber != null && !TextUtils.isEmpty(enteredPhoneNumber.getCountryCode())) {
      countryCode = enteredPhoneNumber.getCountryCode();
    } else {
      // Case: no country code yet, so we use the locale to predict a country code
      Locale defaultLocale = Locale.getDefault();
      if (defaultLocale == null) {
        countryCode = "";
      } else {
        String country = defaultLocale.getCountry();
        if (TextUtils.isEmpty(country)) {
          countryCode = "";
        } else {
          new PhoneNumberUtils();
          // Locale country codes are upper-cased before the lookup. A region missing from the map
          // yields null, which becomes "".
          countryCode = PhoneNumberUtils.regionToCountryCode.get(country.toUpperCase());
          if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
          }
        }
      }
    }

    return countryCode;
  }

  /**
   * Prefills the phone number edit text with the national number already entered on the
   * CompletionState, or an empty string.
   */
  public final String getDefaultPhoneNumber() {
    // Case: a phone number was already entered
    String phoneNumber = "";
    EnteredPhoneNumber enteredPhoneNumber = completionState.getEnteredPhoneNumber();
    if (enteredPhoneNumber != null &&
        !TextUtils.isEmpty(enteredPhoneNumber.getNationalNumber())) {
      phoneNumber = enteredPhoneNumber.getNationalNumber();
    }
    return phoneNumber;
  }

  public final boolean isSendingVerificationCode() {
    return sendVerificationCodeFuture != null;
  }

  /** Sends a phone number verification code to the specified phone number. */
  public final void onPhoneNumberEntered(String countryCode, String phoneNumber)
      throws PhoneNumberValidationError {
    // At most one send per presenter: the future is never cleared, so later taps are ignored even
    // after it completes.
    if (isSendingVerificationCode()) {
      return;
    }

    String normalizedPhoneNumber = PhoneNumberUtils.normalizePhoneNumber(phoneNumber);
    String normalizedCountryCode = PhoneNumberUtils.normalizePhoneNumber(countryCode);

    // An empty number is checked before the combined pattern so it gets the incomplete reason
    // rather than invalid.
    if (TextUtils.isEmpty(normalizedPhoneNumber)) {
      throw new PhoneNumberValidationError(GradientType.INCOMPLETE_PHONE_NUMBER);
    }

    // Concatenated without a plus sign, e.g. "44" + "2071234567" gives "442071234567".
    String e164FormattedPhoneNumber = normalizedCountryCode + normalizedPhoneNumber;
    if (!Patterns.PHONE.matcher(e164FormattedPhoneNumber).matches()) {
      throw new PhoneNumberValidationError(GradientType.INVALID_PHONE_NUMBER);
    }

    // Runs after the pattern check. An empty or non-numeric country code fails here with
    // INVALID_COUNTRY_CODE.
    try {
      Integer.parseInt(normalizedCountryCode);
    } catch (NumberFormatException e) {
      throw new PhoneNumberValidationError(GradientType.INVALID_COUNTRY_CODE);
    }

    try {
      // Rejects non-digits and values above Long.MAX_VALUE, which has 19 digits.
      Long.parseLong(normalizedPhoneNumber);
    } catch (NumberFormatException e) {
      throw new PhoneNumberValidationError(GradientType.INVALID_PHONE_NUMBER);
    }

    EnteredPhoneNumber.Builder enteredPhoneNumberBuilder =
        new $AutoValue_EnteredPhoneNumber.Builder()
            .setWhitePagesConsent(WhitePagesConsent.none())
            .setCountryCode(normalizedCountryCode)
            .setNationalNumber(normalizedPhoneNumber);

    // Consent is attached only if its fetch already finished; otherwise none() set above stays.
    WhitePagesConsent whitePagesConsent = getWhitePagesConsent();
    if (whitePagesConsent != null) {
      enteredPhoneNumberBuilder.setWhitePagesConsent(whitePagesConsent);
    }

    EnteredPhoneNumber enteredPhoneNumber = enteredPhoneNumberBuilder.autoBuild();
    // Fails with IllegalArgumentException, not PhoneNumberValidationError, so the activity's catch
    // does not handle it.
    Preconditions.checkArgument(!TextUtils.isEmpty(enteredPhoneNumber.getE164PhoneNumber()),
        "Not enough fields were set to produce an E164 formatted phone number");
    SendVerificationCodeTask sendVerificationCodeTask =
        new SendVerificationCodeTask(
            enterPhoneNumberCompletionState.whitePagesServiceApi,
            enterPhoneNumberCompletionState.completionState,
            enteredPhoneNumber);
    sendVerificationCodeTask.execute();

    // Assigning the future is what makes isSendingVerificationCode true.
    sendVerificationCodeFuture = sendVerificationCodeTask.resultFuture;
    sendVerificationCodeFuture.addListener(
        () -> {
          // While stopped the listener is null; setListener delivers the result on the next start.
          if (listener != null) {
            listener.onVerificationCodeSent(getSendVerificationCodeResponse());
          }
        },
        GDIExecutors.getUiThreadExecutor());
  }

  public final void fetchWhitePagesConsentText() {
    // At most one fetch per presenter, which also survives rotation.
    if (fetchConsentsFuture != null) {
      return;
    }

    EnterPhoneNumberCompletionState$FetchConsentsTask fetchConsentsTask =
        new EnterPhoneNumberCompletionState$FetchConsentsTask(enterPhoneNumberCompletionState);
    fetchConsentsTask.execute();

    fetchConsentsFuture = fetchConsentsTask.resultFuture;
    fetchConsentsFuture.addListener(
        () -> {
          if (listener != null) {
            // The future is done here, so getWhitePagesConsent returns its value. A failed fetch
            // throws RuntimeException on the UI thread.
            listener.onConsentTextFetched(getWhitePagesConsent().getConsentText());
          }
        },
        GDIExecutors.getUiThreadExecutor());
  }

  /** Returns null if the operation didn't finish. */
  final GDI$TokenResponse getSendVerificationCodeResponse() {
    try {
      // getDone requires a completed future, hence the isDone check. A failed task is rethrown
      // unchecked.
      return sendVerificationCodeFuture != null && sendVerificationCodeFuture.isDone() ?
        Futures.getDone(sendVerificationCodeFuture) : null;
    } catch (ExecutionException e) {
      e.getCause();
      throw new RuntimeException(e);
    }
  }

  /** Returns null if the operation didn't finish. */
  final WhitePagesConsent getWhitePagesConsent() {
    try {
      return fetchConsentsFuture != null && fetchConsentsFuture.isDone() ?
          Futures.getDone(fetchConsentsFuture) : null;
    } catch (ExecutionException e) {
      e.getCause();
      throw new RuntimeException(e);
    }
  }

  /**
   * reason holds a GradientType constant; the activity picks its message from it.
   */
  public static final class PhoneNumberValidationError extends Exception {
    public final int reason;

    public PhoneNumberValidationError(int reason) {
      this.reason = reason;
    }
  }

  /** Contains callbacks related to handling user input. */
  public interface Listener {
    /**
     * Called once the verification code has been sent.
     */
    void onVerificationCodeSent(GDI$TokenResponse sendVerificationCodeResponse);

    /**
     * Called with the fetched White Pages consent text, which may be null.
     */
    void onConsentTextFetched(CharSequence consentText);
  }
}
