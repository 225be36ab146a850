/*
 * Checks how the Chime RPC API handles two kinds of failure, using a fake HTTP client that answers
 * from a queue. Each test queues the responses first, then calls updateByToken. That helper builds
 * a real HttpRpcExecutor around the fake client, sends one update-thread-state-by-token request
 * through ChimeRpcApiImpl, and waits for the result. Every request the executor sends is recorded,
 * so a test can count the attempts, check the URL of the first one, and inspect the parsed
 * response.
 */
package com.google.android.libraries.notifications.rpc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.http.GnpHttpClient;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest;
import com.google.android.libraries.notifications.platform.http.GnpHttpResponse;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.rpc.ChimeRpcResponse;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenRequest;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A Chime RPC through the RPC API and its HTTP executor, against a server that answers in turn. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class ChimeRpcApiImplTest {
  /**
   * Application context from Robolectric, passed both to the executor and to the auth manager it
   * builds.
   */
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Each request the fake server receives, in the order sent; tests count these to tell a retry
   * from a single attempt.
   */
  private final List<GnpHttpRequest> sent = new ArrayList<>();
  /**
   * Responses the fake server hands out in order, one per request; tests fill it before calling
   * updateByToken.
   */
  private final Deque<GnpHttpResponse> answers = new ArrayDeque<>();

  /**
   * Builds the whole RPC stack fresh for each call, so nothing carries over between tests except
   * the shared sent and answers fields. It returns whatever response the API settles on once all
   * retries are done.
   */
  private ChimeRpcResponse updateByToken() {
    GnpHttpClient server =
        request -> {
          sent.add(request);
          return Futures.immediateFuture(answers.poll());
        };
    // Minimal client config: a client id, an API key, and a tray config with an icon and an
    // app-name resource.
    GnpConfig config =
        GnpConfig.builder()
            .setClientId("test_client")
            .setApiKey("key")
            .setSystemTrayNotificationConfig(
                SystemTrayNotificationConfig.builder()
                    .setIconResourceId(android.R.drawable.ic_dialog_info)
                    .setAppNameResourceId(R.string.app_name)
                    .build())
            .build();
    // Base URL is the fake host, so request URLs can be checked as plain strings. The absent
    // Optionals, the null argument and the empty coroutine contexts leave those executor
    // collaborators unset.
    HttpRpcExecutor executor =
        new HttpRpcExecutor(
            context,
            new GnpAuthManagerImpl(
                context, new SystemClockImpl(), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)),
            config,
            "https://notifications.test",
            server,
            new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), context),
            Optional.absent(),
            Optional.absent(),
            null,
            Optional.absent(),
            EmptyCoroutineContext.INSTANCE,
            EmptyCoroutineContext.INSTANCE);
    ChimeRpcApiImpl api = new ChimeRpcApiImpl(executor);
    NotificationsUpdateThreadStateByTokenRequest request =
        NotificationsUpdateThreadStateByTokenRequest.DEFAULT_INSTANCE;
    // The continuation-style async call is handed to TrayTestGraph.blocking, and the value it
    // returns is cast to ChimeRpcResponse.
    return (ChimeRpcResponse)
        TrayTestGraph.blocking(continuation -> api.updateThreadStateByTokenAsync(request, continuation));
  }

  @Test
  public void authError_isRetriedOnceAndTheAnswerParsed() {
    // First answer is HTTP 401 with an IOException, which the executor must treat as an auth
    // failure and retry.
    answers.add(GnpHttpResponse.failure(401, null, new IOException("unauthorized")));
    // The retry gets a 200 with an empty body; an empty proto message still parses, so a response
    // object is expected.
    answers.add(GnpHttpResponse.success(200, new byte[0]));

    ChimeRpcResponse response = updateByToken();

    // Exactly two requests means one retry after the 401 and no further attempts once the 200
    // arrives.
    assertEquals(2, sent.size());
    assertEquals(
        "https://notifications.test/v1/updatethreadstatebytoken", sent.get(0).url().toString());
    // The outcome reflects only the second, successful answer: no error flag, status 200, and a
    // non-null parsed body.
    assertFalse(response.hasError());
    assertEquals(Integer.valueOf(200), response.getStatusCode());
    assertNotNull(response.getResponse());
  }

  @Test
  public void unreachableServer_isReportedAsRetryableError() {
    // Status -1 with an IOException stands for a transport failure with no HTTP status from the
    // server.
    answers.add(GnpHttpResponse.failure(-1, null, new IOException("no route")));

    ChimeRpcResponse response = updateByToken();

    // Only one request is sent: a network failure is returned as retryable to the caller instead
    // of being retried inside the call.
    assertEquals(1, sent.size());
    assertTrue(response.hasError());
    assertTrue(response.getIsRetryableError());
    assertFalse(response.getIsAuthError());
  }
}
