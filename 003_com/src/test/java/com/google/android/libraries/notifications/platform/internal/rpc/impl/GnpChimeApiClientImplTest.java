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
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse;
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
  private final Application context = RuntimeEnvironment.getApplication();
  private final List<GnpHttpRequest> sent = new ArrayList<>();

  /** The back end over HTTP: answers a multi-login update with a result for each registration. */
  private final GnpHttpClient backEnd =
      request -> {
        sent.add(request);
        try {
          NotificationsMultiLoginUpdateRequest mlu =
              GeneratedMessageLite.parseFrom(NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE, request.body());
          com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse$Builder response =
              NotificationsMultiLoginUpdateResponse.newBuilder();
          for (Object registration : mlu.getRegistrationsList()) {
            response.addRegistrationResults(
                (NotificationsMultiLoginUpdateResponse$RegistrationResult)
                    NotificationsMultiLoginUpdateResponse$RegistrationResult.newBuilder()
                        .setUserRegistrationId(
                            ((NotificationsMultiLoginUpdateRequest$UserRegistration) registration)
                                .getUserRegistrationId())
                        .build());
          }
          return Futures.immediateFuture(GnpHttpResponse.success(200, response.build().toByteArray()));
        } catch (Exception e) {
          throw new AssertionError(e);
        }
      };

  /** The device's accounts: each has the OAuth token "oauth-1". */
  private static GnpAuthManager authManager() {
    return (GnpAuthManager)
        Proxy.newProxyInstance(
            GnpAuthManager.class.getClassLoader(),
            new Class<?>[] {GnpAuthManager.class},
            (proxy, method, args) -> {
              if (method.getName().equals("getAuthToken")) {
                return new Success<>("oauth-1");
              }
              throw new UnsupportedOperationException(method.getName());
            });
  }

  @Test
  public void multiLoginUpdate_sendsEachAccountWithItsTokenAndReadsTheResults() throws Exception {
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
    GnpChimeApiClientImpl client =
        new GnpChimeApiClientImpl(
            backEnd,
            config,
            "https://notifications.test",
            authManager(),
            context,
            null,
            EmptyCoroutineContext.INSTANCE,
            Optional.absent());
    GnpAccount account =
        GnpAccount.builder().setAccountRepresentation(new Gaia("reader@example.com")).setId(7).build();
    NotificationsMultiLoginUpdateRequest request =
        (NotificationsMultiLoginUpdateRequest)
            NotificationsMultiLoginUpdateRequest.newBuilder()
                .addAllRegistrations(
                    Collections.singletonList(
                        (NotificationsMultiLoginUpdateRequest$UserRegistration)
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

    assertTrue(String.valueOf(result), result instanceof Success);
    GnpHttpRequest httpRequest = sent.get(0);
    assertEquals("https://notifications.test/v1/multiloginupdate", httpRequest.url().toString());
    assertEquals("api-key", httpRequest.headers().get(GnpHttpHeaderKey.of("X-Goog-Api-Key")));
    MultiLoginUpdateRequestAndResponse sentAndAnswered =
        (MultiLoginUpdateRequestAndResponse) ((Success<?>) result).value;
    UserId userId =
        ((NotificationsMultiLoginUpdateRequest$UserRegistration)
                sentAndAnswered.getRequest().getRegistrationsList().get(0))
            .userId_;
    assertEquals(UserId$CredentialsCase.GAIA_USER, userId.getCredentialsCase());
    assertEquals("oauth-1", ((GaiaUserCredentials) userId.credentials_).oauthToken_);
    assertEquals(1, sentAndAnswered.getResponse().getRegistrationResultsCount());
  }
}
