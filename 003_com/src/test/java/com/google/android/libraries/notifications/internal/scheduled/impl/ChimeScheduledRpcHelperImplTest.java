/*
 * Runs scheduled Chime RPCs end to end. ChimeScheduledRpcHelperImpl schedules a job, and
 * RecordingScheduler keeps the job's parameters in scheduled, tagged with the job key.
 * runScheduled then feeds the latest entry to a real GnpWorker, whose handler map holds only that
 * job, and waits for its result. The fake GnpHttpClient records requests in sent and answers from
 * the answers queue, and accounts and threads live in TrayTestGraph's storage. Tests therefore
 * store the account, queue the answer, schedule, check that nothing has happened yet, run the job,
 * and then check the requests, the posted notifications and the stored state.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiver;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiverTest;
import com.google.android.libraries.notifications.internal.receiver.impl.ChimeReceiverImpl;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationReceiver;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationTask;
import com.google.android.libraries.notifications.internal.receiver.impl.ThreadUpdateHandler;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.rpc.impl.BatchUpdateThreadStateRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.ChimeRpcHelperImpl;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchLatestThreadsRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchThreadsByIdRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchUpdatedThreadsRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchUserPreferencesRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.RemoveTargetRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.SetUserPreferenceRequestBuilder;
import com.google.android.libraries.notifications.internal.rpc.impl.StoreTargetRequestBuilder;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.internal.sync.impl.ChimeSyncHelperImpl;
import com.google.android.libraries.notifications.internal.sync.impl.FetchLatestThreadsCallback;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorker;
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.impl.GnpWorkerHandlerImpl;
import com.google.android.libraries.notifications.platform.http.GnpHttpClient;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest;
import com.google.android.libraries.notifications.platform.http.GnpHttpResponse;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.job.impl.GnpJobSchedulingApiImpl;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.registration.impl.RegistrationHandler;
import com.google.android.libraries.notifications.registration.impl.StoreTargetCallback;
import com.google.android.libraries.notifications.rpc.impl.ChimeRpcApiImpl;
import com.google.android.libraries.notifications.rpc.impl.HttpRpcExecutor;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.notifications.backend.logging.RenderContextLog;
import com.google.notifications.backend.logging.TargetMetadataLog;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.NotificationsStoreTargetRequest;
import com.google.notifications.frontend.data.RenderContext;
import com.google.notifications.frontend.data.Target;
import com.google.notifications.frontend.data.TargetMetadata;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.protobuf.GeneratedMessageLite;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import host.ProgramTestRunner;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Chime RPCs scheduled as jobs: the scheduled helper schedules the job of the RPC for the account,
 * the GnpSdk's worker runs it, and the handler hands the server's answer to the RPC's callback.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public final class ChimeScheduledRpcHelperImplTest {
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Supplies the account and thread storage that the jobs, callbacks and assertions all read and
   * write.
   */
  private final TrayTestGraph graph = new TrayTestGraph(context);
  /**
   * Robolectric's shadow of this manager lists what was posted, so the tests can check that
   * nothing shows before the job runs and one notification shows after.
   */
  private final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
  private final List<GnpHttpRequest> sent = new ArrayList<>();
  /**
   * FIFO queue of server answers. Each request takes the head, and an empty queue yields a null
   * response.
   */
  private final Deque<GnpHttpResponse> answers = new ArrayDeque<>();
  /**
   * One copy of the parameters per scheduling call, in call order, each with an added "job" entry
   * naming the job's key.
   */
  private final List<Bundle> scheduled = new ArrayList<>();
  /**
   * A single instance shared by the HTTP executor, the job wrapper factory, the store target
   * builder and the worker handler.
   */
  private final ClientStreamz streamz =
      new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), context);
  private final GnpConfig config =
      GnpConfig.builder()
          .setClientId("test_client")
          .setApiKey("key")
          .setSystemTrayNotificationConfig(
              SystemTrayNotificationConfig.builder()
                  .setIconResourceId(android.R.drawable.ic_dialog_info)
                  .setAppNameResourceId(R.string.app_name)
                  .build())
          .build();
  /**
   * A field, so that the store target builder and StoreTargetCallback share one instance, and the
   * registration test can read back the internal target id the callback saved.
   */
  private final GnpRegistrationPreferencesHelperImpl registrationPreferences =
      new GnpRegistrationPreferencesHelperImpl(
          (dagger.Lazy<Object>) () -> context.getSharedPreferences("registration", Context.MODE_PRIVATE));
  /**
   * The gaia id matches the device account the notification receiver is built with. Registration
   * status 2 and sync version 17 are starting values the tests watch change, to 1 and to 42.
   */
  private final GnpAccount account =
      GnpAccount.builder()
          .setAccountSpecificId("reader@example.com")
          .setAccountType(GnpAccountType.GAIA)
          .setObfuscatedGaiaId("gaia-1")
          .setRegistrationStatus(2)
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

  /** The system's job scheduler, as far as these jobs see it: it keeps the parameters of each job. */
  private final class RecordingScheduler implements GnpJobSchedulingApi {
    /**
     * Records instead of scheduling: the copy keeps the caller's later changes to params out of
     * the kept entry, the "job" entry lets runScheduled match it to a job, and success is returned
     * at once, so nothing runs until runScheduled.
     */
    @Override
    public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long initialDelayMs, Continuation continuation) {
      Bundle kept = new Bundle(params);
      kept.putString("job", job.getKey());
      scheduled.add(kept);
      return new Success(Unit.INSTANCE);
    }

    /**
     * Cancelling records nothing and removes nothing from scheduled.
     */
    @Override
    public Object cancel(int jobType, Continuation continuation) {
      return Unit.INSTANCE;
    }
  }

  /** The RPC helper over the RPC API, with the notifications server answering in turn. */
  private ChimeRpcHelperImpl rpcHelper() {
    GnpHttpClient server =
        request -> {
          sent.add(request);
          return Futures.immediateFuture(answers.poll());
        };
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
    ChimeClearcutLoggerImpl logger =
        new ChimeClearcutLoggerImpl(context, config, GnpEnvironment.PRODUCTION, helpers, helpers,
            new GnpClearcutLoggerFactoryImpl(context), null, task -> {},
            new GnpPhenotypeContextInitImpl(), new Random(1));
    return new ChimeRpcHelperImpl(
        new BatchUpdateThreadStateRequestBuilder(config, helpers),
        new ChimeRpcApiImpl(executor),
        new FetchLatestThreadsRequestBuilder(config, helpers, helpers),
        new FetchThreadsByIdRequestBuilder(config, helpers, helpers),
        new FetchUpdatedThreadsRequestBuilder(config, helpers, helpers),
        new FetchUserPreferencesRequestBuilder(config, helpers),
        new RemoveTargetRequestBuilder(config, helpers, helpers),
        new SetUserPreferenceRequestBuilder(config, helpers),
        new StoreTargetRequestBuilder(config, helpers, helpers, helpers, helpers, logger,
            Optional.absent(), context, streamz, registrationPreferences),
        logger,
        Optional::absent);
  }

  /** The job that wraps the handler, as the app component's scheduled module makes it. */
  private GnpJob job(ScheduledRpcHandler handler, int type) {
    // Wraps the handler as a job under the handler's own key, with the given job type.
    return new GnpJobChimeWrapperFactory(
            context, EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE,
            new TrayTestGraph.NoOpLogger(), new GnpPhenotypeContextInitImpl(), streamz)
        .create(handler, handler.getKey(), type);
  }

  /**
   * Only the fetch latest threads and store target job suppliers return a job; the others return
   * null. Each helper gets its own RecordingScheduler, yet all of them add to the same scheduled
   * list.
   */
  private ChimeScheduledRpcHelperImpl scheduledHelper(GnpJob fetchLatestThreadsJob, GnpJob storeTargetJob) {
    return new ChimeScheduledRpcHelperImpl(
        context,
        new ChimeTaskSchedulerApi() {},
        DoubleCheck.lazy(InstanceFactory.create(new RecordingScheduler())),
        new ChimeTaskDataStorageImpl(context),
        () -> fetchLatestThreadsJob,
        () -> null,
        () -> null,
        () -> storeTargetJob,
        () -> null);
  }

  /** Runs the scheduled job through the GnpSdk's worker, with the input it was scheduled with. */
  private ListenableWorker.Result runScheduled(GnpJob job) throws Exception {
    // Uses the most recent entry, so at least one job must have been scheduled, or get(-1) throws.
    Bundle params = scheduled.get(scheduled.size() - 1);
    // Fails if the latest scheduled job is not the one being run.
    assertEquals(job.getKey(), params.getString("job"));
    // Removes the marker so the worker's input holds only the parameters the scheduling code
    // passed.
    params.remove("job");
    // The direct executor and run attempt 0 make this a first attempt, with no tags. The input
    // data carries the job key that the worker handler uses to find the job.
    GnpWorker worker =
        new GnpWorker(
            context,
            new WorkerParameters(
                UUID.randomUUID(), GnpJobSchedulingApiImpl.Companion.toInputData(job.getKey(), params), Set.of(), 0,
                MoreExecutors.directExecutor()));
    // Maps only this job's key, so the worker can reach no other job.
    worker.gnpWorkerHandler =
        new GnpWorkerHandlerImpl(context, Map.of(job.getKey(), job), streamz, EmptyCoroutineContext.INSTANCE);
    // Blocks until the worker's future completes, so every request and callback effect is done
    // before the assertions.
    return (ListenableWorker.Result) worker.startWork().get();
  }

  private void storeAccount() {
    // Stores the account through the graph's storage, where the jobs and callbacks look it up.
    TrayTestGraph.blocking(c -> graph.accountStorage.insertAccountsAsync(List.of(account), c));
  }

  /**
   * Asserts that storage holds exactly one account and returns it; getOrThrow unwraps the
   * GnpResult.
   */
  private GnpAccount storedAccount() {
    List<GnpAccount> accounts =
        (List<GnpAccount>) ((GnpResult) TrayTestGraph.blocking(c -> graph.accountStorage.getAllAccountsAsync(c))).getOrThrow();
    assertEquals(1, accounts.size());
    return accounts.get(0);
  }

  /** A collaborator these jobs don't reach. */
  private static <T> T unused(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(
            type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
              throw new UnsupportedOperationException(method.getName());
            }));
  }

  @Test
  public void fetchLatestThreadsJob_showsAndStoresTheFetchedThreads_andKeepsTheNewSyncVersion() throws Exception {
    // The stored copy read back here, not the built one, is the account the job is scheduled for.
    storeAccount();
    GnpAccount stored = storedAccount();
    // The device account's gaia id "gaia-1" is the account's own, so the receiver can match the
    // fetched thread to this account.
    BlockingNotificationReceiver blockingReceiver =
        BlockingNotificationReceiverTest.receiver(context, graph, BlockingNotificationReceiverTest.deviceAccount("gaia-1"));
    // The thread update handler's collaborators are all throwing proxies, so the fetched thread
    // must reach the tray through the blocking receiver.
    ChimeReceiverImpl receiver =
        new ChimeReceiverImpl(
            blockingReceiver,
            new ScheduledNotificationReceiver(
                new ChimeTaskDataStorageImpl(context),
                new ChimeTaskSchedulerApi() {},
                DoubleCheck.lazy(InstanceFactory.create(new RecordingScheduler())),
                new ScheduledNotificationTask(new ChimeTaskDataStorageImpl(context), graph.accountStorage, blockingReceiver, new SystemClockImpl()),
                unused(GnpJob.class)),
            new ThreadUpdateHandler(
                unused(ChimeRpcHelper.class), unused(ChimeSyncHelper.class), unused(ChimePresenter.class),
                DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap()))),
            EmptyCoroutineContext.INSTANCE);
    FetchLatestThreadsCallback callback =
        new FetchLatestThreadsCallback(receiver, graph.accountStorage, graph.threadStorage, null,
            new TrayTestGraph.NoOpLogger(), Set.of(), new SystemClockImpl(), null);
    // The callback is registered under "FetchLatestThreadsCallback", the key the handler's
    // supplier returns it by.
    GnpJob fetchJob =
        job(new FetchLatestThreadsHandler(rpcHelper(), graph.accountStorage,
            () -> Map.<String, ScheduledRpcCallback>of("FetchLatestThreadsCallback", callback)), 3);
    // A response of paging version 42 (field 4) with one thread (field 7).
    answers.add(GnpHttpResponse.success(200,
        concat(new byte[] {0x20, 42}, message(7, BlockingNotificationReceiverTest.payload("thread-1", "Breaking").toByteArray()))));

    // Scheduling alone sends nothing: one entry is recorded, and no notification is posted until
    // the job runs.
    scheduledHelper(fetchJob, null).fetchLatestThreads(stored, FetchReason.FETCH_REASON_UNSPECIFIED);
    assertEquals(1, scheduled.size());
    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

    // The job sends the fetch, and the callback shows and stores the thread before the worker
    // reports success.
    assertTrue(runScheduled(fetchJob) instanceof ListenableWorker.Result.Success);

    assertEquals("https://notifications.test/v1/fetchlatestthreads", sent.get(0).url().toString());
    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    // The title "Breaking" is the one built into the payload answered for thread-1.
    assertEquals("Breaking", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals(1, graph.threadStorage.getAllThreads(stored).size());
    // Tag 0x20 is field 4 with wire type 0 and carries 42, which replaces the stored sync version
    // 17.
    assertEquals(42, storedAccount().getSyncVersion());
  }

  @Test
  public void registrationHandler_schedulesTheStoreTargetJob_whoseAnswerStoresTheAccountAsRegistered() throws Exception {
    storeAccount();
    // One helper serves the store target job and the callback's sync helper; both draw on the same
    // answers queue.
    ChimeRpcHelperImpl rpcHelper = rpcHelper();
    // This fetch job's handler has no callbacks, and the test only checks that it gets scheduled,
    // never runs it.
    GnpJob fetchJob =
        job(new FetchLatestThreadsHandler(rpcHelper, graph.accountStorage, Map::<String, ScheduledRpcCallback>of), 3);
    // The callback's sync helper schedules through a helper that can only supply the fetch latest
    // threads job.
    StoreTargetCallback callback =
        new StoreTargetCallback(graph.accountStorage, null, new SystemClockImpl(), Optional.absent(),
            new ChimeSyncHelperImpl(scheduledHelper(fetchJob, null), rpcHelper), registrationPreferences, new TrayTestGraph.NoOpLogger());
    GnpJob storeTargetJob =
        job(new StoreTargetHandler(rpcHelper, graph.accountStorage,
            () -> Map.<String, ScheduledRpcCallback>of("StoreTargetCallback", callback)), 1);
    // The registration handler's scheduled helper supplies only the store target job.
    RegistrationHandler handler =
        new RegistrationHandler(null, config, scheduledHelper(null, storeTargetJob),
            new GnpAccountStorageFutureAdapterImpl(
                graph.accountStorage, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)),
            null, Optional.absent(), context, new GnpPhenotypeContextInitImpl());
    // The server takes the target and gives its internal id (field 8).
    byte[] targetId = "target-7".getBytes(StandardCharsets.UTF_8);
    // message gives tag 0x42 (field 8 shifted left by 3, wire type 2), then length 8, then the
    // UTF-8 bytes of "target-7".
    answers.add(GnpHttpResponse.success(200, message(8, targetId)));

    // Registering only schedules the store target job, so the stored status stays at its starting
    // value 2.
    handler.register$ar$ds$9a193326_0("reader@example.com", RegistrationReason.COLLABORATOR_API_CALL);
    assertEquals(1, scheduled.size());
    assertEquals(2, storedAccount().getRegistrationStatus());

    // Running the job sends the store target request and passes the answer to StoreTargetCallback.
    assertTrue(runScheduled(storeTargetJob) instanceof ListenableWorker.Result.Success);

    assertEquals("https://notifications.test/v1/storetarget", sent.get(0).url().toString());
    NotificationsStoreTargetRequest request =
        GeneratedMessageLite.parseFrom(
            NotificationsStoreTargetRequest.DEFAULT_INSTANCE, sent.get(0).body());
    // The body is parsed from the wire, so the client id and reason are checked as sent.
    assertEquals("test_client", request.clientId_);
    assertEquals(RegistrationReason.COLLABORATOR_API_CALL.getNumber(), request.registrationReason_);
    GnpAccount registered = storedAccount();
    // After the callback, the status is 1, and the target id from field 8 is stored both in the
    // account and in the registration preferences.
    assertEquals(1, registered.getRegistrationStatus());
    assertEquals("target-7", registered.getInternalTargetId());
    assertEquals("target-7", registrationPreferences.getInternalTargetId());
    assertTrue(registered.getLastRegistrationTimeMs() > 0);
    // The latest threads are fetched next, by their own job.
    assertEquals(2, scheduled.size());
    // The second entry is the fetch job, which the callback scheduled through its sync helper.
    assertEquals(fetchJob.getKey(), scheduled.get(1).getString("job"));
  }

  /**
   * Builds a length-delimited field with a one-byte tag (field shifted left by 3, ORed with wire
   * type 2), so the field must be under 16. The length is a base-128 varint: for 300, the loop
   * writes 0xAC (low 7 bits, 44, with 0x80 set), shifts to 2, and the final write puts 0x02.
   */
  private static byte[] message(int field, byte[] body) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(field << 3 | 2);
    int length = body.length;
    while (length >= 0x80) {
      out.write(length & 0x7f | 0x80);
      length >>>= 7;
    }
    out.write(length);
    out.write(body, 0, body.length);
    return out.toByteArray();
  }

  /**
   * Joins the parts in argument order into one byte array.
   */
  private static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }
}
