/*
 * Builds a real push path from PushIntentHandler through the system-tray push handler and the
 * receiver down to the tray, and replaces every collaborator these pushes should not reach with a
 * proxy that throws. It feeds that path intents made the way the messaging service delivers them.
 * An account for "gaia-1" is stored when the test instance is built. A payload for that recipient
 * reaches the tray or the count cache, while one for any other recipient finds no account. Each
 * push is validated and then run in the background call, so assertions can read the notification
 * manager's shadow or the count cache right after.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.api.notificationscount.NotificationsCount;
import com.google.android.libraries.notifications.entrypoints.push.impl.SystemTrayPushHandlerImpl;
import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountDataStoreFactory;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiverTest;
import com.google.android.libraries.notifications.internal.receiver.impl.ChimeReceiverImpl;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationReceiver;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationTask;
import com.google.android.libraries.notifications.internal.receiver.impl.ThreadUpdateHandler;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.entrypoints.push.impl.AndroidPayloadsHelperImpl;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProtoDataStoreFactoryFactory;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.notifications.frontend.data.common.AndroidPayload;
import com.google.notifications.frontend.data.common.NotificationsCountInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An FCM message of the GnpSdk goes from the push intent handler to the tray (a thread) or the
 * cache of counts (a notifications count) of the account it names; one for an account that is not
 * stored is dropped.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class PushIntentHandlerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
  /**
   * The count cache lives in a proto data store over the app's file storage, with direct executors
   * running its work on the calling thread; this same instance goes to the push handler and to the
   * account cleanup, so the test reads back what they wrote.
   */
  private final NotificationsCountManagerImpl countManager =
      new NotificationsCountManagerImpl(
          new NotificationsCountDataStoreFactory(
              (ProtoDataStoreFactory)
                  new GnpStorageModule_Companion_ProtoDataStoreFactoryFactory(
                          InstanceFactory.create(MoreExecutors.newDirectExecutorService()),
                          InstanceFactory.create(
                              new SynchronousFileStorage(List.of(AndroidFileBackend.builder(context).build()))))
                      .get(),
              context),
          MoreExecutors.newDirectExecutorService(),
          Optional.absent());
  private final PushIntentHandler handler = newHandler();
  /**
   * Stored for every test, so "gaia-1" is the one recipient with an account; the entity returned
   * by the storage is kept as the key for reading the count cache.
   */
  private final GnpAccount account = storeAccount("gaia-1");

  /**
   * Wires the collaborators by hand in the order the constructors need them: task storage and a
   * scheduler that runs nothing, the blocking receiver from the receiver test, the receiver that
   * wraps it, the system-tray push handler, and finally the intent handler.
   */
  private PushIntentHandler newHandler() {
    ChimeTaskDataStorageImpl taskDataStorage = new ChimeTaskDataStorageImpl(context);
    // Scheduling always reports success and cancelling does nothing, so a scheduled fallback is
    // accepted but never run.
    GnpJobSchedulingApi scheduler =
        new GnpJobSchedulingApi() {
          @Override public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long delayMs, Continuation c) { return new Success(Unit.INSTANCE); }
          @Override public Object cancel(int jobType, Continuation c) { return Unit.INSTANCE; }
        };
    // The blocking receiver is built for a device account with the same id as the stored account.
    var blockingReceiver = BlockingNotificationReceiverTest.receiver(context, graph, BlockingNotificationReceiverTest.deviceAccount("gaia-1"));
    var task = new ScheduledNotificationTask(taskDataStorage, graph.accountStorage, blockingReceiver, new SystemClockImpl());
    // The fallback job proxy answers every method with ScheduledNotificationTask.JOB_TYPE, so only
    // calls whose return type takes that value can succeed on it; the thread update handler gets
    // throwing proxies and an empty map, so a push that needed them would fail the test.
    var chimeReceiver =
        new ChimeReceiverImpl(
            blockingReceiver,
            new ScheduledNotificationReceiver(
                taskDataStorage,
                new com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi() {},
                DoubleCheck.lazy(InstanceFactory.create(scheduler)),
                task,
                // The job of the scheduled fallback, known to the scheduler by its type.
                (GnpJob) Proxy.newProxyInstance(
                    GnpJob.class.getClassLoader(), new Class<?>[] {GnpJob.class},
                    (proxy, method, args) -> ScheduledNotificationTask.JOB_TYPE)),
            new ThreadUpdateHandler(
                unused(com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper.class),
                unused(com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper.class),
                unused(com.google.android.libraries.notifications.internal.presenter.ChimePresenter.class),
                DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap()))),
            EmptyCoroutineContext.INSTANCE);
    // Shares account storage, tray manager and count manager with the rest of the graph so that
    // its effects show in what the tests read; the collaborators made by unused throw if called,
    // so the tests also check that a push reaches none of them.
    SystemTrayPushHandlerImpl systemTray =
        new SystemTrayPushHandlerImpl(
            chimeReceiver,
            unused(com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper.class),
            new TrayTestGraph.NoOpLogger(),
            new GnpChimeRegistrationFacadeImpl(
                unused(com.google.android.libraries.notifications.registration.ChimeRegistrationSyncer.class),
                unused(com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler.class),
                new GnpRegistrationPreferencesHelperImpl(null),
                EmptyCoroutineContext.INSTANCE,
                Optional.absent(),
                () -> false),
            graph.accountStorage,
            new AccountCleanupUtil(
                taskDataStorage, graph.threadStorage, graph.systemTrayManager, new TrayTestGraph.NoOpLogger(),
                Collections.emptySet(), countManager, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)),
            graph.systemTrayManager,
            DoubleCheck.lazy(InstanceFactory.create(Collections.emptySet())),
            new PerGnpAccountProvider(a -> null),
            MutexKt.Mutex(false),
            Optional.absent(),
            countManager,
            EmptyCoroutineContext.INSTANCE);
    // The payload helper gets the account storage and the device account, the system tray handler
    // is given as present and the other optional as absent, and the remaining providers return
    // null.
    return new PushIntentHandler(
        InstanceFactory.create(
            new AndroidPayloadsHelperImpl(graph.accountStorage, BlockingNotificationReceiverTest.deviceAccount("gaia-1"))),
        () -> null, () -> null, () -> null, () -> null, context, () -> null, () -> null,
        InstanceFactory.create(Optional.of(systemTray)),
        InstanceFactory.create(Optional.absent()),
        CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
  }

  /**
   * Returns a proxy whose every call throws UnsupportedOperationException naming the method; type
   * must be an interface, or Proxy.newProxyInstance throws IllegalArgumentException.
   */
  private static <T> T unused(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
          throw new UnsupportedOperationException(method.getName());
        }));
  }

  /**
   * Inserts a GAIA account under the given id and returns the first element of the insert's result
   * rather than the built object, and that element is what the count cache is later read with.
   */
  private GnpAccount storeAccount(String obfuscatedGaiaId) {
    GnpAccount account =
        GnpAccount.builder()
            .setAccountSpecificId("reader@example.com")
            .setAccountType(GnpAccountType.GAIA)
            .setObfuscatedGaiaId(obfuscatedGaiaId)
            .build();
    // The cast fails with ClassCastException if the insert returns anything but Success.
    Success stored = (Success) TrayTestGraph.blocking(c -> graph.accountStorage.insertAccountsAsync(List.of(account), c));
    return (GnpAccount) ((List) stored.value).get(0);
  }

  /** The FCM intent of a payload sent to the given obfuscated GAIA id. */
  private static Intent push(String recipientOid, java.util.function.Consumer<AndroidPayload> content) {
    // copyOnWrite gives the builder its own mutable message, whose fields are then set directly
    // before build; each field assignment goes with its presence bit, and the content consumer
    // sets its own bit the same way.
    GeneratedMessageLite$Builder builder = AndroidPayload.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    AndroidPayload payload = (AndroidPayload) builder.instance;
    payload.recipientOid_ = recipientOid;
    payload.bitField0_ |= 1;
    content.accept(payload);
    // The serialized payload goes under "rawData"; handle asserts that validate accepts an intent
    // built this way.
    return new Intent(PushIntentHandler.ACTION_RECEIVE)
        .putExtra("rawData", builder.build().toByteArray())
        .putExtra("chm", "1")
        .putExtra("google.message_id", "0:1");
  }

  /**
   * The thread comes from the receiver test's payload helper with id "thread-1" and title
   * "Breaking", the title threadPush_showsTheThreadInTheTray expects in the tray.
   */
  private static Intent threadPush(String recipientOid) {
    return push(recipientOid, payload -> {
      payload.notificationThread_ = BlockingNotificationReceiverTest.payload("thread-1", "Breaking");
      payload.bitField0_ |= 4;
    });
  }

  /**
   * Parses the count and version into a NotificationsCountInfo and wraps it in a payload for
   * "gaia-1"; a parse error becomes an AssertionError so callers need not declare it.
   */
  private static Intent countPush(int version, int count) {
    NotificationsCountInfo info;
    try {
      // Field 1 the count, field 2 its version, as the back end writes them.
      info = GeneratedMessageLite.parseFrom(
          NotificationsCountInfo.DEFAULT_INSTANCE, new byte[] {0x08, (byte) count, 0x10, (byte) version},
          ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new AssertionError(e);
    }
    return push("gaia-1", payload -> {
      payload.notificationsCountInfo_ = info;
      payload.bitField0_ |= 0x10;
    });
  }

  /**
   * Fails the test if validate rejects the intent, then runs the handler on the calling thread
   * with a ten-second timeout and the current time as its last argument.
   */
  private void handle(Intent intent) {
    assertTrue(handler.validate(intent));
    handler.runInBackground(intent, Timeout.fromMilliseconds(10_000), System.currentTimeMillis());
  }

  @Test
  public void threadPush_showsTheThreadInTheTray() {
    // The action alone is right here, yet validate rejects an intent carrying only an
    // nsPushMessage extra, so validation looks beyond the action.
    assertFalse(handler.validate(new Intent(PushIntentHandler.ACTION_RECEIVE).putExtra("nsPushMessage", "x")));

    handle(threadPush("gaia-1"));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Breaking", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  @Test
  public void threadPush_forAnAccountNotStored_isDropped() {
    // Validation still passes, as handle asserts, so the push is dropped while it runs, not at
    // validation.
    handle(threadPush("gaia-9"));

    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
  }

  @Test
  public void countPush_keepsTheNewestVersion() {
    // Version 5 with count 3 is cached first; the later push carries the older version 4, so its
    // count 9 is not kept and the cache still reports 3.
    handle(countPush(5, 3));
    handle(countPush(4, 9));

    // Reads the cache for the stored account, the same one the pushes address through "gaia-1".
    Success cached = (Success) TrayTestGraph.blocking(c -> countManager.getCachedCounts(account, c));
    assertEquals(3L, ((NotificationsCount) cached.value).getCount());
  }
}
