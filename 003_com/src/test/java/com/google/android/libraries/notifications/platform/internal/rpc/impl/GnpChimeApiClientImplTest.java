/*
 * Exercises GnpChimeApiClientImpl's multiLoginUpdate against a lambda HTTP client and a proxy
 * GnpAuthManager. Each test builds a client through client(), whose config and base URL stay
 * fixed, and drives the suspend call with runBlocking, passing the continuation by hand. backEnd
 * records every request in sent and answers with one result per registration. The conflict tests
 * instead pass a client that fails with 409 and a Status body assembled byte by byte with message
 * and concat. The instance initializer sets up the flags' context before any client exists.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.http.GnpHttpClient;
import com.google.android.libraries.notifications.platform.http.GnpHttpHeaderKey;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest;
import com.google.android.libraries.notifications.platform.http.GnpHttpResponse;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse;
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.apps.magazines.R;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.notifications.frontend.data.GaiaUserCredentials;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest$UserRegistration;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse$RegistrationResult;
import com.google.notifications.frontend.data.UserId;
import com.google.notifications.frontend.data.UserId$CredentialsCase;
import com.google.protobuf.GeneratedMessageLite;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GnpSdk's client of the notifications back end, over its HTTP client. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class GnpChimeApiClientImplTest {
  /**
   * This is declared before the initializer block below, which reads it; initializers run in
   * textual order, so moving it after that block would hand the block null.
   */
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Only backEnd fills this. JUnit creates a new instance for each test, so it starts empty in
   * every test, which the offline-account test relies on.
   */
  private final List<GnpHttpRequest> sent = new ArrayList<>();

  {
    // The registration API initialises the flags' context before the client reads its flags.
    new GnpPhenotypeContextInitImpl().initPhenotypeContext(context);
  }

  /** The back end over HTTP: answers a multi-login update with a result for each registration. */
  private final GnpHttpClient backEnd =
      request -> {
        // The request is recorded before parsing, so it counts as sent even if its body fails to
        // parse.
        sent.add(request);
        try {
          // The body must be a serialised multi-login update request, and the registrations in it
          // decide how many results come back.
          NotificationsMultiLoginUpdateRequest mlu =
              GeneratedMessageLite.parseFrom(NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE, request.body());
          com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse$Builder response =
              NotificationsMultiLoginUpdateResponse.newBuilder();
          // Each result echoes its registration's id, so a request with two registrations gets two
          // results, in the same order.
          for (Object registration : mlu.getRegistrationsList()) {
            response.addRegistrationResults(
                (NotificationsMultiLoginUpdateResponse$RegistrationResult)
                    NotificationsMultiLoginUpdateResponse$RegistrationResult.newBuilder()
                        .setUserRegistrationId(
                            ((NotificationsMultiLoginUpdateRequest$UserRegistration) registration)
                                .getUserRegistrationId())
                        .build());
          }
          // Answers with an already completed future holding status 200 and the serialised
          // response.
          return Futures.immediateFuture(GnpHttpResponse.success(200, response.build().toByteArray()));
        } catch (Exception e) {
          // A body that isn't a request becomes an AssertionError thrown from the HTTP call,
          // instead of a made-up response.
          throw new AssertionError(e);
        }
      };

  /** The device's account whose token can't be had now (the network is down). */
  private static final String OFFLINE_ACCOUNT = "offline@example.com";

  /** The device's accounts: each has the OAuth token "oauth-1", but the offline one. */
  private static GnpAuthManager authManager() {
    // The dynamic proxy answers getAuthToken only. Any other GnpAuthManager method throws
    // UnsupportedOperationException naming that method, so a test fails if the client calls
    // something unexpected. The first argument is matched against OFFLINE_ACCOUNT to choose the
    // transient failure.
    return (GnpAuthManager)
        Proxy.newProxyInstance(
            GnpAuthManager.class.getClassLoader(),
            new Class<?>[] {GnpAuthManager.class},
            (proxy, method, args) -> {
              if (method.getName().equals("getAuthToken")) {
                return OFFLINE_ACCOUNT.equals(args[0])
                    ? new GnpAuthManager.AuthTokenTransientFailure(new java.io.IOException("offline"), 1)
                    : new Success<>("oauth-1");
              }
              throw new UnsupportedOperationException(method.getName());
            });
  }

  /** The client of the app's config, over the given HTTP client. */
  private GnpChimeApiClientImpl client(GnpHttpClient http) {
    // The API key set here is what the success test expects in the X-Goog-Api-Key header. The tray
    // config supplies an icon and an app name.
    GnpConfig config =
        GnpConfig.builder()
            .setClientId("test_client")
            .setApiKey("api-key")
            .setSystemTrayNotificationConfig(
                SystemTrayNotificationConfig.builder()
                    .setIconResourceId(android.R.drawable.ic_dialog_info)
                    .setAppNameResourceId(R.string.app_name)
                    .build())
            .build();
    // The request URL in the success test starts with the base URL given here, followed by the
    // multi-login update path.
    return
        new GnpChimeApiClientImpl(
            http,
            config,
            "https://notifications.test",
            authManager(),
            context,
            null,
            EmptyCoroutineContext.INSTANCE,
            Optional.absent());
  }

  /**
   * Writes one length-delimited protobuf field: a tag byte of field << 3 | 2 (wire type 2), a
   * length byte, then the body. Both fit in one byte only for field numbers up to 15 and bodies
   * under 128 bytes, the single-byte varint limit. For example, field 3 with a 5-byte body starts
   * with 26, 5.
   */
  private static byte[] message(int field, byte[] body) {
    byte[] out = new byte[body.length + 2];
    out[0] = (byte) (field << 3 | 2);
    out[1] = (byte) body.length;
    System.arraycopy(body, 0, out, 2, body.length);
    return out;
  }

  /**
   * Protobuf reads back-to-back fields as one message, so joining two encoded fields builds a
   * message that has both.
   */
  private static byte[] concat(byte[] first, byte[] second) {
    byte[] out = java.util.Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, out, first.length, second.length);
    return out;
  }

  /** The result of a registration the back end refuses with 409 and a Status whose ErrorInfo has the reason. */
  private GnpResult<?> registrationRefusedWithConflict(String reason) throws Exception {
    // As in google.rpc.ErrorInfo, the reason is field 1 and the domain field 2. For
    // TOKEN_ALREADY_IN_USE, which is 20 bytes long, the reason field is 22 bytes and starts with
    // 10, 20.
    byte[] errorInfo = concat(message(1, reason.getBytes("UTF-8")), message(2, "notifications-pa.googleapis.com".getBytes("UTF-8")));
    // google.rpc.Status: details (field 3), each an Any whose value (field 2) is the ErrorInfo.
    byte[] status = message(3, message(2, errorInfo));
    // Every request fails with 409 and this Status body, whatever is sent.
    GnpChimeApiClientImpl client =
        client(request -> Futures.immediateFuture(GnpHttpResponse.failure(409, status, new java.io.IOException("409"))));
    // runBlocking runs the suspend multiLoginUpdate on this thread, with its continuation passed
    // in by hand. With no accounts and an empty request, the result comes from how the client
    // reads the 409 answer.
    return (GnpResult<?>)
        BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE,
            (scope, continuation) ->
                client.multiLoginUpdate(
                    Collections.emptyList(), null, NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE, continuation));
  }

  /**
   * A 409 whose first detail says the push token is already in use asks the registration job to
   * reset its token and register again; another 409 is a permanent failure.
   */
  @Test
  public void multiLoginUpdate_conflictOverTheToken_isATokenReset() throws Exception {
    // The same conflict is sent twice with only the ErrorInfo reason changed, so the reason alone
    // decides between a token reset and a permanent failure.
    GnpResult<?> tokenInUse = registrationRefusedWithConflict("TOKEN_ALREADY_IN_USE");
    assertTrue(String.valueOf(tokenInUse), tokenInUse instanceof GnpChimeApiClient.HttpTokenResetFailure);
    GnpResult<?> other = registrationRefusedWithConflict("ANOTHER_REASON");
    assertTrue(String.valueOf(other), other instanceof GnpChimeApiClient.GenericHttpPermanentFailure);
  }

  /** A 409 whose body is no Status message (a proxy's page) is a permanent failure. */
  @Test
  public void multiLoginUpdate_conflictWithAPageForBody_isAPermanentFailure() throws Exception {
    // Plain text takes the place of a Status message, so the client finds no ErrorInfo to read a
    // reason from.
    byte[] page = "<html>409 Conflict</html>".getBytes("UTF-8");
    GnpChimeApiClientImpl client =
        client(request -> Futures.immediateFuture(GnpHttpResponse.failure(409, page, new java.io.IOException("409"))));
    GnpResult<?> result =
        (GnpResult<?>)
            BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) ->
                    client.multiLoginUpdate(
                        Collections.emptyList(), null, NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE, continuation));
    assertTrue(String.valueOf(result), result instanceof GnpChimeApiClient.GenericHttpPermanentFailure);
  }

  /**
   * With partial registration off (the flag's default), an account whose token can't be had stops
   * the whole registration: nothing is sent, and the failure names the account and can be retried.
   */
  @Test
  public void multiLoginUpdate_accountWithoutToken_sendsNothing() throws Exception {
    // backEnd records requests, so an empty sent at the end shows that no HTTP call was made.
    GnpChimeApiClientImpl client = client(backEnd);
    List<GnpAccount> accounts = new ArrayList<>();
    List<NotificationsMultiLoginUpdateRequest$UserRegistration> registrations = new ArrayList<>();
    // Only the second account is the offline one; the first would get its token, yet the
    // registration must still stop.
    String[] names = {"reader@example.com", OFFLINE_ACCOUNT};
    for (int i = 0; i < names.length; i++) {
      // Account ids 7 and 8 match the registration ids 7 and 8 built alongside them, which pairs
      // each account with its registration.
      accounts.add(GnpAccount.builder().setAccountRepresentation(new Gaia(names[i])).setId(7 + i).build());
      registrations.add(
          NotificationsMultiLoginUpdateRequest$UserRegistration.newBuilder().setUserRegistrationId(String.valueOf(7 + i)).build());
    }
    NotificationsMultiLoginUpdateRequest request =
        (NotificationsMultiLoginUpdateRequest) NotificationsMultiLoginUpdateRequest.newBuilder().addAllRegistrations(registrations).build();

    GnpResult<?> result =
        (GnpResult<?>)
            BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.multiLoginUpdate(accounts, null, request, continuation));

    assertTrue(String.valueOf(result), result instanceof GnpChimeApiClient.AuthTransientFailure);
    // The failure must carry the offline account's Gaia, compared by equals with a new Gaia of the
    // same name.
    assertEquals(new Gaia(OFFLINE_ACCOUNT), ((GnpChimeApiClient.AuthTransientFailure) result).getAccountRepresentation());
    assertTrue(sent.isEmpty());
  }

  /**
   * With one account whose token is available, the request goes to the multi-login update URL with
   * the API key and carries that token as Gaia credentials, and the answer is read back.
   */
  @Test
  public void multiLoginUpdate_sendsEachAccountWithItsTokenAndReadsTheResults() throws Exception {
    GnpChimeApiClientImpl client = client(backEnd);
    GnpAccount account =
        GnpAccount.builder().setAccountRepresentation(new Gaia("reader@example.com")).setId(7).build();
    // The registration built here has only an id, so any user id found in it later was filled in
    // by the client.
    NotificationsMultiLoginUpdateRequest request =
        (NotificationsMultiLoginUpdateRequest)
            NotificationsMultiLoginUpdateRequest.newBuilder()
                .addAllRegistrations(
                    Collections.singletonList(
                        NotificationsMultiLoginUpdateRequest$UserRegistration.newBuilder()
                                .setUserRegistrationId("7")
                                .build()))
                .build();

    GnpResult<?> result =
        (GnpResult<?>)
            BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) ->
                    client.multiLoginUpdate(Collections.singletonList(account), null, request, continuation));

    // The String.valueOf message shows the actual result when it isn't a Success.
    assertTrue(String.valueOf(result), result instanceof Success);
    GnpHttpRequest httpRequest = sent.get(0);
    // The base URL from client() plus the endpoint path.
    assertEquals("https://notifications.test/v1/multiloginupdate", httpRequest.url().toString());
    assertEquals("api-key", httpRequest.headers().get(GnpHttpHeaderKey.of("X-Goog-Api-Key")));
    // The Success value pairs the request as the client sent it with the parsed response.
    MultiLoginUpdateRequestAndResponse sentAndAnswered =
        (MultiLoginUpdateRequestAndResponse) ((Success<?>) result).value;
    UserId userId =
        sentAndAnswered.getRequest().getRegistrationsList().get(0)
            .userId_;
    // The credentials are of the Gaia kind and hold the token that the proxy auth manager hands
    // out for any account but the offline one.
    assertEquals(UserId$CredentialsCase.GAIA_USER, userId.getCredentialsCase());
    assertEquals("oauth-1", ((GaiaUserCredentials) userId.credentials_).oauthToken_);
    // There is one result because backEnd echoes one per registration and the request had one.
    assertEquals(1, sentAndAnswered.getResponse().getRegistrationResultsCount());
  }
}
