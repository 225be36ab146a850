package com.google.android.libraries.deepauth;

import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.libraries.deepauth.accountcreation.AutoValue_WhitePagesVerification;
import com.google.android.libraries.deepauth.accountcreation.CollectedClaims;
import com.google.android.libraries.deepauth.accountcreation.EnteredPhoneNumber;
import com.google.android.libraries.deepauth.api.WhitePagesServiceApi;
import com.google.android.libraries.deepauth.util.ProtobufUtils;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;
import com.google.internal.myphonenumbers.v1.Consent;
import com.google.internal.myphonenumbers.v1.StartVerificationResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes a network call to tell the server to send an SMS containing a verification code to a phone
 * number.
 */
public final class SendVerificationCodeTask extends AsyncTask<Void, Void, Optional<StartVerificationResponse>> {

  /** The API to communicate with. */
  private final WhitePagesServiceApi whitePagesServiceApi;
  /** The current completion state. */
  private final CompletionStateImpl completionState;
  /** The phone number the user entered. */
  private final EnteredPhoneNumber phoneNumber;
  /** The SMS message passed along with the verification request. */
  private final String smsMessage;

  /** Delivers the response back to the task consumer when it's available. */
  public final SettableFuture<GDI$TokenResponse> resultFuture = SettableFuture.create();

  /**
   * @param whitePagesServiceApi The impl of the {@link WhitePagesServiceApi} used to send the SMS
   *     message to the specified phone number.
   * @param completionState The current completion state.
   * @param phoneNumber The phone number the user entered.
   * @param smsMessage The SMS message passed along with the verification request.
   */
  private SendVerificationCodeTask(
      WhitePagesServiceApi whitePagesServiceApi,
      CompletionStateImpl completionState,
      EnteredPhoneNumber phoneNumber,
      String smsMessage) {
    this.whitePagesServiceApi = whitePagesServiceApi;
    this.completionState = completionState;
    this.phoneNumber = phoneNumber;
    this.smsMessage = smsMessage;
  }

  /**
   * Creates a task to send an SMS verification code to the specified phone number using the given
   * API.
   *
   * @param whitePagesServiceApi The impl of the {@link WhitePagesServiceApi} used to send the SMS
   *     message to the specified phone number.
   * @param completionState The current completion state.
   * @param phoneNumber The phone number the user entered.
   */
  public SendVerificationCodeTask(
      WhitePagesServiceApi whitePagesServiceApi,
      CompletionStateImpl completionState,
      EnteredPhoneNumber phoneNumber) {
    // Delegates with a null SMS message, so the service call always receives null for it from this
    // constructor.
    this(whitePagesServiceApi, completionState, phoneNumber, null);
  }

  /**
   * Returns absent only when the service call throws IOException. Otherwise it returns whatever
   * the API returned. Consents stay null when there are no consent bundles.
   */
  private Optional<StartVerificationResponse> requestVerification() {
    try {
      Optional<StartVerificationResponse> responseOptional;

      List<Consent> consents = null;
      // The consent bundles may be null; any unparseable bundle drops all consents.
      List<Bundle> consentBundles = phoneNumber.getWhitePagesConsent().getConsents();
      if (consentBundles != null) {
        consents = new ArrayList<>();
        for (Bundle b : consentBundles) {
          Optional<Consent> clearcutConsent = ProtobufUtils.<Consent>getMessageFromBundle(
              b, "ProtobufUtils", Consent.getDefaultInstance(), Consent.class);
          if (!clearcutConsent.isPresent()) {
            // Null rather than the partial list, so the request carries either every consent or
            // none.
            consents = null;
            break;
          }
          consents.add(clearcutConsent.get());
        }
      }
      // The session data comes from the consent the user gave, not from any earlier verification
      // response.
      responseOptional =
          whitePagesServiceApi.verifyPhoneNumber(
              phoneNumber.getE164PhoneNumber(),
              smsMessage,
              phoneNumber.getWhitePagesConsent().getSessionData(),
              consents);

      return responseOptional;
    } catch (IOException e) {
      // An absent result is how onPostExecute tells that the request failed.
      return Optional.absent();
    }
  }

  @Override
  protected final Optional<StartVerificationResponse> doInBackground(Void... unused) {
    // Runs on a background thread, so no UI or completion state is touched here. All state changes
    // happen in onPostExecute.
    return requestVerification();
  }

  @Override
  protected final void onPostExecute(Optional<StartVerificationResponse> verificationResponse) {
    // The entered phone number is not verified yet.
    CollectedClaims.Builder builder = new CollectedClaims.Builder();
    builder.phoneNumber = phoneNumber.getE164PhoneNumber();
    // Setting false passes the builder's precondition even with a null number. Setting true here
    // would need the number assigned first, as it is above.
    CollectedClaims claims = builder.setPhoneNumberVerified(false).build();
    CompletionStateImpl newState =
        completionState
            .withMergedClaims(claims)
            .toBuilder()
            .setEnteredPhoneNumber(phoneNumber)
            .build();
    // Present means the service accepted the request. Its session data and request id are kept for
    // checking the code the user enters later.
    if (verificationResponse.isPresent()) {
      // Remember the verification info provided by the service to confirm that we successfully
      // sent the SMS.
      newState =
          newState
              .withWhitePagesVerification(
                  new AutoValue_WhitePagesVerification(
                      verificationResponse.get().getSessionData(),
                      verificationResponse.get().getRequestId()))
              .withUiStateOverride(UiState.ENTER_SMS_CODE);
    } else {
      // On failure, show the SMS verification error state.
      newState = newState.withUiStateOverride(UiState.SMS_VERIFICATION_ERROR);
    }
    // Completes the future once in both branches. If the task is cancelled, AsyncTask skips
    // onPostExecute and the future is never set.
    resultFuture.set(new GDI$TokenResponse(newState));
  }
}
