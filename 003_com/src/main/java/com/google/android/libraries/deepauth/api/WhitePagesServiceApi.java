/*
 * Wraps a blocking gRPC stub for a phone-number service, acting for one Google account and one
 * client id. Each public method first calls getApi, which lazily builds the channel, an
 * authenticated channel and the stub, then keeps them in shared fields for later calls until the
 * channel is shut down. The methods handle failure in different ways: getConsent returns null,
 * verifyPhoneNumber and finishVerification return absent on RPC errors, and listPhoneNumbers
 * throws IOException.
 */
package com.google.android.libraries.deepauth.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.deepauth.GDIInternal;
import com.google.android.libraries.deepauth.deps.GmsCoreWrapper;
import com.google.android.libraries.deepauth.util.GmsCoreCredentials;
import com.google.common.base.Optional;
import com.google.internal.myphonenumbers.v1.Consent;
import com.google.internal.myphonenumbers.v1.FinishVerificationRequest;
import com.google.internal.myphonenumbers.v1.FinishVerificationResponse;
import com.google.internal.myphonenumbers.v1.GetPhoneConsentRequest;
import com.google.internal.myphonenumbers.v1.GetPhoneConsentResponse;
import com.google.internal.myphonenumbers.v1.ListPhoneNumbersRequest;
import com.google.internal.myphonenumbers.v1.ListPhoneNumbersResponse;
import com.google.internal.myphonenumbers.v1.MyPhoneNumbersGrpc;
import com.google.internal.myphonenumbers.v1.PhoneNumber;
import com.google.internal.myphonenumbers.v1.ProductContext;
import com.google.internal.myphonenumbers.v1.Service;
import com.google.internal.myphonenumbers.v1.StartVerificationRequest;
import com.google.internal.myphonenumbers.v1.StartVerificationResponse;
import com.google.internal.myphonenumbers.v1.Verification;
import com.google.protobuf.ByteString;

import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.StatusRuntimeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WhitePagesServiceApi {
  private final String mFocusClientId;
  private final Context mContext;
  private final String mGoogleAccount;  // Stringified account identifying user's Google Account.

  /**
   * Channel, authenticated channel and stub are built together by getApi and replaced together
   * whenever the channel is null or shut down.
   */
  private ManagedChannel channel;
  private Channel authChannel;
  private MyPhoneNumbersGrpc.MyPhoneNumbersBlockingStub serviceStub;

  /**
   * Returns null when authentication, channel creation or the RPC fails, so callers must check for
   * null rather than catch.
   */
  public final GetPhoneConsentResponse getConsent() {
    GetPhoneConsentResponse consentResponse = null;
    try {
      getApi(mContext, mGoogleAccount);
    } catch (GmsCoreWrapper.AuthException e) {
      Log.e("WhitePagesServiceApi", "Could not authenticate to make api call");
      return null;
    } catch (IOException e) {
      Log.e("WhitePagesServiceApi", "getConsent could not make api call due to "
          + "grpc channel creation failure.", e);
      return null;
    }

    try {
      GetPhoneConsentRequest.Builder consentRequestBuilder = GetPhoneConsentRequest
          .newBuilder()
          .addProductContext(ProductContext.ASSISTANT_COLLECT_REACHABLE_PHONE)
          .setApp(Service.Type.valueOf(mFocusClientId));
      consentResponse = serviceStub.getPhoneConsent(consentRequestBuilder.build());
    } catch (StatusRuntimeException e) {
      Log.e("WhitePagesServiceApi", "Could not get Consent", e);
      consentResponse = null;
    }
    return consentResponse;
  }

  /**
   * An auth failure is rethrown as IOException, and a channel-creation IOException passes straight
   * through. An empty phone number or an RPC error yields absent instead.
   */
  public final Optional<StartVerificationResponse> verifyPhoneNumber(String phoneNumber,
      String localizedMessageTemplate, ByteString sessionKey, List<Consent> consentList)
      throws IOException {
    try {
      serviceStub = getApi(mContext, mGoogleAccount);
    } catch (GmsCoreWrapper.AuthException e) {
      throw new IOException(e);
    }

    // The emptiness check runs after getApi, so the channel is still set up even when an empty
    // number returns absent.
    if (TextUtils.isEmpty(phoneNumber)) {
      return Optional.absent();
    }

    StartVerificationRequest.Builder requestBuilder = StartVerificationRequest.newBuilder()
        .setVerificationMethod(StartVerificationRequest.VerificationMethod.SMS)
        .setBillingInfo("AssistantServer");

    if (localizedMessageTemplate != null) {
      requestBuilder.setLocalizedMessageTemplate(localizedMessageTemplate);
    }

    // Consents and the undiscoverable-but-reachable setting are only sent along with session data.
    // Without a session key the request carries just the number, the SMS method, the billing tag
    // and an optional template.
    if (sessionKey != null) {
      requestBuilder.setSessionData(sessionKey)
          .addAllPresentedConsent(consentList)
          .setIntendedDiscoverability(PhoneNumber.Discoverability.UNDISCOVERABLE_AND_REACHABLE);
    }

    requestBuilder.setPhoneNumber(phoneNumber);

    try {
      StartVerificationResponse response =
          serviceStub.startVerification(requestBuilder.build());
      return Optional.fromNullable(response);
    } catch (StatusRuntimeException e) {
      Log.e("WhitePagesServiceApi", "Unable to start verification", e);
      return Optional.absent();
    }
  }

  /**
   * Every failure, whether auth, channel or RPC, is logged and returns absent, so this method
   * never throws for those cases.
   */
  public final Optional<FinishVerificationResponse> finishVerification(long requestId,
      String verificationCode, ByteString sessionData, boolean isUserCredential) {
    try {
      getApi(mContext, mGoogleAccount);
    } catch (GmsCoreWrapper.AuthException e) {
      Log.e("WhitePagesServiceApi", "finishVerification was unsuccessful due to an auth "
          + "exception", e);
      return Optional.absent();
    } catch (IOException e) {
      Log.e("WhitePagesServiceApi", "finishVerification was unsuccessful due to a grpc "
          + "channel creation failure.", e);
      return Optional.absent();
    }

    FinishVerificationRequest.Builder requestBuilder = FinishVerificationRequest.newBuilder()
        .setRequestId(requestId)
        .setVerificationCode(verificationCode)
        .setDiscoverability(PhoneNumber.Discoverability.UNDISCOVERABLE_AND_REACHABLE);

    // Session data is optional, and the request is still sent without it.
    if (sessionData != null) {
      requestBuilder.setSessionData(sessionData);
    }

    try {
      FinishVerificationResponse response =
          serviceStub.finishVerification(requestBuilder.build());
      return Optional.of(response);
    } catch (StatusRuntimeException e) {
      Log.w("WhitePagesServiceApi", "finishVerification was unsuccessful", e);
      return Optional.absent();
    }
  }

  /**
   * Auth failures, channel failures and RPC errors all surface as IOException, so an empty list
   * means the call succeeded but found no usable numbers.
   */
  public final List<String> listPhoneNumbers(boolean requestUserCredential) throws IOException {
    try {
      getApi(mContext, mGoogleAccount);
    } catch (GmsCoreWrapper.AuthException e) {
      throw new IOException(e);
    }

    ListPhoneNumbersResponse listPhoneNumbersResponse;
    try {
      listPhoneNumbersResponse =
          serviceStub.listPhoneNumbers(
              ListPhoneNumbersRequest.getDefaultInstance());
    } catch (StatusRuntimeException e) {
      throw new IOException(e);
    }

    // Only distinct numbers whose verification is VERIFIED_AND_FRESH are returned.
    Set<String> phoneNumberSet = new HashSet<>();
    List<String> phoneList = new ArrayList<>();
    if (listPhoneNumbersResponse != null && !listPhoneNumbersResponse
        .getPhoneNumbersList()
        .isEmpty()) {
      for (PhoneNumber number : listPhoneNumbersResponse.getPhoneNumbersList()) {
        // forNumber returns null for a state value the client enum does not know. Mapping that to
        // UNRECOGNIZED keeps the equals check below from failing and excludes such numbers.
        Verification.State verificationState =
            Verification.State.forNumber(number.getVerification().getStateValue());
        if (verificationState == null) {
          verificationState = Verification.State.UNRECOGNIZED;
        }

        if (verificationState.equals(Verification.State.VERIFIED_AND_FRESH)) {
          phoneNumberSet.add(number.getPhoneNumber());
        }
      }
      // Copying from the HashSet drops duplicates but does not keep server order. For example,
      // responses A fresh, A fresh and B unverified give the list [A].
      phoneList.addAll(phoneNumberSet);
    }
    return phoneList;
  }

  public WhitePagesServiceApi(Context context, String googleAccount, String focusClientId) {
    mContext = context;
    mGoogleAccount = googleAccount;
    mFocusClientId = focusClientId;
  }

  /**
   * Returns the cached stub when the channel is still open, and only otherwise rebuilds all three
   * fields.
   */
  private MyPhoneNumbersGrpc.MyPhoneNumbersBlockingStub getApi(Context context,
      String account)
      throws GmsCoreWrapper.AuthException, IOException {
    if (channel == null || channel.isShutdown()) {
      List<String> scopes = Arrays.asList("https://www.googleapis.com/auth/myphonenumbers");
      Uri apiEndpoint = Uri.parse("https://myphonenumbers-pa.googleapis.com");

      // The endpoint URI carries no explicit port, so getPort returns -1 and the standard HTTPS
      // port 443 is used.
      int port = apiEndpoint.getPort() >= 0 ? apiEndpoint.getPort() : 443;
      channel = GDIInternal.gdiDeps.getChannelForAddress(apiEndpoint.getHost(), port);
      // When creation fails, the channel field is left null, so the next call tries again.
      if (channel == null) {
        throw new IOException("Failed to create grpc ManagedChannel.");
      }

      GmsCoreCredentials credentials = new GmsCoreCredentials(context, account, scopes);
      // Every call on the stub goes through this interceptor, which attaches account credentials
      // for the requested scope.
      authChannel = ClientInterceptors.intercept(channel, credentials);
      serviceStub = MyPhoneNumbersGrpc.newBlockingStub(authChannel);
    }
    return serviceStub;
  }
}
