/*
 * Runs the RPC helper's fetch of updated threads, and the sync helper's thread state update,
 * through the real request builders, ChimeRpcApiImpl and HttpRpcExecutor, down to a fake
 * GnpHttpClient. That fake records each GnpHttpRequest in sent and answers it with the next
 * GnpHttpResponse taken from answers. Each test therefore queues its answers first, then makes the
 * call, then reads the request bodies and the returned ChimeRpc. Response bodies are protobuf wire
 * bytes built by message, concat and threadBytes. Tasks the Clearcut logger hands on are collected
 * in logTasks, where the failure test reads the logged event.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeLogEventImplRunnable;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.internal.sync.impl.ChimeSyncHelperImpl;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.http.GnpHttpClient;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest;
import com.google.android.libraries.notifications.platform.http.GnpHttpResponse;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.rpc.impl.ChimeRpcApiImpl;
import com.google.android.libraries.notifications.rpc.impl.HttpRpcExecutor;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.RenderContextLog;
import com.google.notifications.backend.logging.TargetMetadataLog;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsRequest;
import com.google.notifications.frontend.data.NotificationsFetchUpdatedThreadsResponse;
import com.google.notifications.frontend.data.RenderContext;
import com.google.notifications.frontend.data.Target;
import com.google.notifications.frontend.data.TargetMetadata;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite;
import host.ProgramTestRunner;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sync helper's calls through the RPC helper and the RPC API, against a server that answers in turn. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class ChimeRpcHelperImplTest {
  /**
   * JUnit builds a new instance of the class for each test method, so these fields start empty in
   * every test even though each helper built below writes into them.
   */
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Requests in the order the fake server received them; tests read the first one to check its URL
   * and body.
   */
  private final List<GnpHttpRequest> sent = new ArrayList<>();
  /**
   * FIFO queue of server answers: each request takes the head. With the queue empty, poll yields
   * null, and the future completes with null.
   */
  private final Deque<GnpHttpResponse> answers = new ArrayDeque<>();
  /**
   * Runnables the logger hands to its task parameter, kept here in order so a test can inspect
   * them.
   */
  private final List<Runnable> logTasks = new ArrayList<>();
  /**
   * Sync version 17 is the value the fetch test passes as the paging version, and then expects
   * back in the request.
   */
  private final GnpAccount account =
      GnpAccount.builder()
          .setAccountSpecificId("reader@example.com")
          .setAccountType(GnpAccountType.GAIA)
          .setSyncVersion(17)
          .build();

  /** The device-side helpers the requests take their target and render context from. */
  private static final class DeviceHelpers
      implements TargetCreatorHelper, RenderContextHelper, RegistrationTokenManager, SelectionTokensHelper {
    @Override public String getRegistrationToken() { return "token"; }
    @Override public String getLastRegistrationToken() { return "token"; }
    @Override public GnpResult<?> regenerateRegistrationToken() { return new Success<>("token"); }
    @Override public Object getSelectionTokens(AccountRepresentation account, Continuation<? super List<String>> c) { return null; }
    @Override public Target createInboxTarget(GnpAccount account) { return Target.DEFAULT_INSTANCE; }
    @Override public Target createTarget(GnpAccount account) { return Target.DEFAULT_INSTANCE; }
    @Override public Object createTargetMetadata(GnpAccount account, Continuation<? super TargetMetadata> c) { return TargetMetadata.DEFAULT_INSTANCE; }
    @Override public TargetMetadataLog createTargetMetadataLog(GnpAccount account) { return TargetMetadataLog.DEFAULT_INSTANCE; }
    @Override public RenderContext createRenderContext(String accountName) { return RenderContext.DEFAULT_INSTANCE; }
    @Override public RenderContextLog createRenderContextLog(UserInteraction$InteractionType type, boolean deviceState) { return RenderContextLog.DEFAULT_INSTANCE; }
  }

  /**
   * Assembles the helper over eight request builders, the RPC API and the logger. Every call
   * builds a fresh chain, but all of them share sent, answers and logTasks, so a helper built
   * inside a test lambda still reports to the test.
   */
  private ChimeRpcHelperImpl rpcHelper() {
    // Completes each request at once with the queued answer, so the call finishes on the calling
    // thread with nothing left pending.
    GnpHttpClient server =
        request -> {
          sent.add(request);
          return Futures.immediateFuture(answers.poll());
        };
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
    ClientStreamz streamz =
        new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), context);
    // Base URL of the fake server; the tests expect request URLs of the form base plus "/v1/" plus
    // the RPC name.
    HttpRpcExecutor executor =
        new HttpRpcExecutor(
            context,
            new GnpAuthManagerImpl(
                context, new SystemClockImpl(), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)),
            config,
            "https://notifications.test",
            server,
            streamz,
            Optional.absent(),
            Optional.absent(),
            null,
            Optional.absent(),
            EmptyCoroutineContext.INSTANCE,
            EmptyCoroutineContext.INSTANCE);
    DeviceHelpers helpers = new DeviceHelpers();
    // logTasks::add receives each task the logger produces, and Random(1) gives any random choice
    // the logger makes the same sequence on every run.
    ChimeClearcutLoggerImpl logger =
        new ChimeClearcutLoggerImpl(context, config, GnpEnvironment.PRODUCTION, helpers, helpers,
            new GnpClearcutLoggerFactoryImpl(context), null, logTasks::add,
            new GnpPhenotypeContextInitImpl(), new Random(1));
    ChimeRpcHelperImpl rpcHelper =
        new ChimeRpcHelperImpl(
            new BatchUpdateThreadStateRequestBuilder(config, helpers),
            new ChimeRpcApiImpl(executor),
            new FetchLatestThreadsRequestBuilder(config, helpers, helpers),
            new FetchThreadsByIdRequestBuilder(config, helpers, helpers),
            new FetchUpdatedThreadsRequestBuilder(config, helpers, helpers),
            new FetchUserPreferencesRequestBuilder(config, helpers),
            new RemoveTargetRequestBuilder(config, helpers, helpers),
            new SetUserPreferenceRequestBuilder(config, helpers),
            new StoreTargetRequestBuilder(config, helpers, helpers, helpers, helpers, logger,
                Optional.absent(), context, streamz,
                new GnpRegistrationPreferencesHelperImpl(
                    (dagger.Lazy<Object>) () -> context.getSharedPreferences("registration", Context.MODE_PRIVATE))),
            logger,
            Optional::absent);
    return rpcHelper;
  }

  /**
   * Builds a sync helper whose scheduled RPC helper is a dynamic proxy that throws
   * UnsupportedOperationException, carrying the method name, on any call, so a path through it
   * fails the test.
   */
  private ChimeSyncHelperImpl syncHelper() {
    // A thread state update does not take the scheduled form of the calls.
    return new ChimeSyncHelperImpl(
        (ChimeScheduledRpcHelper) java.lang.reflect.Proxy.newProxyInstance(
            ChimeScheduledRpcHelper.class.getClassLoader(), new Class<?>[] {ChimeScheduledRpcHelper.class},
            (proxy, method, args) -> { throw new UnsupportedOperationException(method.getName()); }),
        rpcHelper());
  }

  /**
   * Encodes a thread with only its last updated version: tag byte 0x40 is field 8 shifted left by
   * 3 with wire type 0. Only versions 0 to 127 fit one varint byte; version 9 gives bytes 0x40
   * 0x09.
   */
  private static byte[] threadBytes(long version) {
    // Field 8 (last updated version) as a varint.
    return new byte[] {0x40, (byte) version};
  }

  /**
   * The server returns the threads as versions 9 then 3, and the test expects them back as 3 then
   * 9.
   */
  @Test
  public void fetchUpdatedThreads_asksForTheNewerThreadsAndReturnsThemInVersionOrder() throws Exception {
    // A response of paging version 42 (field 4) with two threads (field 7), the newer one first.
    answers.add(GnpHttpResponse.success(200,
        concat(new byte[] {0x20, 42}, message(7, threadBytes(9)), message(7, threadBytes(3)))));

    // Passes the account's sync version 17, an empty list and an unspecified fetch reason;
    // blocking's result is the ChimeRpc that the assertions read.
    ChimeRpc rpc =
        (ChimeRpc) TrayTestGraph.blocking(
            c -> rpcHelper().fetchUpdatedThreads(
                account, account.getSyncVersion(), new ArrayList<>(), FetchReason.FETCH_REASON_UNSPECIFIED,
                RpcMetadata.DEFAULT_INSTANCE, c));

    // Exactly one request shows that the helper made a single call to the server for this fetch.
    assertEquals(1, sent.size());
    assertEquals("https://notifications.test/v1/fetchlatestthreads", sent.get(0).url().toString());
    // Parses the sent body back into a request message, so the assertions check what went on the
    // wire rather than the builder's input.
    NotificationsFetchLatestThreadsRequest request =
        GeneratedMessageLite.parseFrom(
            NotificationsFetchLatestThreadsRequest.DEFAULT_INSTANCE, sent.get(0).body());
    assertEquals("test_client", request.getClientId());
    assertEquals(17, request.getPagingVersion());
    assertEquals(2, request.versionOrder_);
    assertEquals(2, request.getThreadStateFilters().deletionStatuses_.size());
    // Tag 0x20 is field 4 with wire type 0 and is followed by 42; the parsed sync version must be
    // that 42.
    NotificationsFetchUpdatedThreadsResponse response = (NotificationsFetchUpdatedThreadsResponse) rpc.getResponse();
    assertEquals(42, response.getSyncVersion());
    List<FrontendNotificationThread> threads = response.notificationThread_;
    assertEquals(2, threads.size());
    // Ascending order: the thread of version 3, sent second, now comes first.
    assertEquals(3, threads.get(0).getLastUpdatedVersion());
    assertEquals(9, threads.get(1).getLastUpdatedVersion());
  }

  /**
   * A transport failure must come back as a retryable error and be logged exactly once as a failed
   * thread state update.
   */
  @Test
  public void failedThreadStateUpdate_isRetryableAndLoggedWithItsError() {
    // Status -1, no body and an IOException make up the single answer for the one update request.
    answers.add(GnpHttpResponse.failure(-1, null, new IOException("no route")));

    // The update goes through the sync helper. Any call on the scheduled helper proxy would throw
    // instead.
    ChimeRpc rpc =
        (ChimeRpc) TrayTestGraph.blocking(
            c -> syncHelper().updateThreadState(account, ThreadStateUpdate.DEFAULT_INSTANCE, null, null, null, c));

    assertTrue(rpc.getIsRetryableError());
    // One task in logTasks means that exactly one event was handed to the logger's task parameter
    // for this failure.
    assertEquals(1, logTasks.size());
    ChimeLogEventImplRunnable logTask = (ChimeLogEventImplRunnable) logTasks.get(0);
    assertEquals(NotificationFailure$FailureType.FAILED_TO_UPDATE_THREAD_STATE, logTask.logEventImpl.failureType);
    // The logged exception class must match the class of the error the ChimeRpc holds.
    assertEquals(rpc.getError().getClass().getSimpleName(), logTask.logEventImpl.exceptionClassName);
  }

  /**
   * Builds a length-delimited field: the tag is field shifted left by 3, ORed with wire type 2,
   * and the length takes a single byte, so the body must be under 128 bytes. For a thread of
   * version 9 in field 7: 0x3A 0x02 0x40 0x09.
   */
  private static byte[] message(int field, byte[] body) {
    return concat(new byte[] {(byte) (field << 3 | 2), (byte) body.length}, body);
  }

  /**
   * Joins the parts in argument order, so concat(a, b) is a's bytes followed by b's bytes.
   */
  private static byte[] concat(byte[]... parts) {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }
}
