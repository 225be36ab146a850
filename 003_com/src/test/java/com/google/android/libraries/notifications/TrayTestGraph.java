/*
 * Builds a test graph of the GnpSdk's system tray objects by hand and exposes the parts the tests
 * drive: thread storage, account storage, the tray manager and its refresh handler. The
 * constructor creates shared helpers first: a config, a clock, a callback selector with nothing
 * set, a channel helper, a pending intent helper and a logger that keeps nothing. It then builds
 * storage and tray management on those helpers. The refresh handler and the tray manager each need
 * the other, so the handler is given a forwarding manager that only works once the real manager is
 * stored. Static helpers build a device thread and run suspending calls to their end.
 */
package com.google.android.libraries.notifications;

import android.content.Context;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageHelper;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.clearcut.ChimeLogEvent;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.presenter.impl.ChimePresenterImpl_Factory;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStateStorageImpl;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.events.RemovalInfo;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.internal.systemtray.impl.ChimeNotificationRefreshHandlerImpl;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationBuilderHelper;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationChannelHelperImpl;
import com.google.android.libraries.notifications.internal.systemtray.impl.PendingIntentHelper;
import com.google.android.libraries.notifications.internal.systemtray.impl.SystemTrayManagerImpl;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayManagementHelperImpl;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayNotificationFinderImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$Builder;
import dagger.internal.InstanceFactory;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.MutexImpl;
import kotlin.coroutines.EmptyCoroutineContext;

/** The system tray objects of the GnpSdk, wired as the app's component wires them. */
public final class TrayTestGraph {
  public final Context context;
  public final GnpConfig config;
  public final ChimeThreadStorageDirectAccessImpl threadStorage;
  /**
   * The real tray manager; the refresh handler reaches it only through the forwarding manager
   * filled in at the end of the constructor.
   */
  public final SystemTrayManagerImpl systemTrayManager;
  /**
   * Account storage from the graph's Room database; newPresenter callers and the API test reuse
   * this one instance.
   */
  public final GnpAccountStorage accountStorage;
  public final ChimeNotificationRefreshHandlerImpl refreshHandler;

  public TrayTestGraph(Context context) {
    this.context = context;
    // Client id plus the tray config's icon and app name resources are all this config sets; the
    // tray helpers below share this one instance.
    config =
        GnpConfig.builder()
            .setClientId("test_client")
            .setSystemTrayNotificationConfig(
                SystemTrayNotificationConfig.builder()
                    .setIconResourceId(android.R.drawable.ic_dialog_info)
                    .setAppNameResourceId(R.string.app_name)
                    .build())
            .build();
    SystemClockImpl clock = new SystemClockImpl();
    threadStorage =
        new ChimeThreadStorageDirectAccessImpl(new ChimeThreadStorageHelper(context), clock);
    // Both optionals are absent and the map is empty; the same selector is passed to the pending
    // intent helper, the refresh handler and the tray manager.
    CallbackSelectorImpl noCallbacks =
        new CallbackSelectorImpl(Optional.absent(), Optional.absent(), Collections.emptyMap());
    NotificationChannelHelperImpl channelHelper = new NotificationChannelHelperImpl(context, config);
    PendingIntentHelper pendingIntentHelper = new PendingIntentHelper(context, config, noCallbacks);
    ChimeClearcutLogger logger = new NoOpLogger();
    // Only context, config, pending intent helper, channel helper and logger are given; the other
    // three arguments are null.
    NotificationBuilderHelper builderHelper =
        new NotificationBuilderHelper(
            context, config, null, pendingIntentHelper, null, channelHelper, logger, null);
    // The dagger factories are called directly instead of through a component; a direct executor
    // service runs the blocking context's work on the calling thread.
    accountStorage =
        new GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory(
                new GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory(InstanceFactory.create(context), null),
                new GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory(
                    InstanceFactory.create(MoreExecutors.newDirectExecutorService())))
            .get();
    // Tray management shares the same thread storage, account storage and clock as the tray
    // manager built below.
    TrayManagementHelperImpl trayManagementHelper =
        new TrayManagementHelperImpl(
            context,
            threadStorage,
            accountStorage,
            clock);
    TrayNotificationFinderImpl trayNotificationFinder = new TrayNotificationFinderImpl(context);
    // A one-slot array breaks the construction cycle: the refresh handler needs a tray manager
    // now, while the tray manager gets the refresh handler only through the supplier passed last
    // to it.
    SystemTrayManagerImpl[] manager = new SystemTrayManagerImpl[1];
    refreshHandler =
        new ChimeNotificationRefreshHandlerImpl(
            () -> noCallbacks,
            () -> noCallbacks,
            manager[0] == null ? new LazyTrayManager(manager) : manager[0],
            trayNotificationFinder,
            EmptyCoroutineContext.INSTANCE,
            EmptyCoroutineContext.INSTANCE);
    // The last argument is a supplier, so the tray manager reads refreshHandler only when it needs
    // it, after the field is set above.
    systemTrayManager =
        new SystemTrayManagerImpl(
            context,
            noCallbacks,
            Optional.absent(),
            noCallbacks,
            builderHelper,
            threadStorage,
            channelHelper,
            pendingIntentHelper,
            logger,
            config,
            Collections.emptyMap(),
            clock,
            trayManagementHelper,
            trayNotificationFinder,
            () -> null,
            null,
            Optional.absent(),
            () -> refreshHandler);
    // Fills the slot the LazyTrayManager reads, so it must stay after the tray manager is built
    // and before any tray call.
    manager[0] = systemTrayManager;
  }

  /** The presenter of the receive chain over this graph's tray manager, as the app's component wires it. */
  public ChimePresenter newPresenter(ChimeRoomDatabase database) {
    // Each call builds a new presenter around this graph's tray manager; only the tray manager is
    // shared. The callback selector, logger, clock and mutex are new, and thread state storage for
    // every account is backed by the given database. MutexImpl(false) starts unlocked.
    return (ChimePresenter)
        new ChimePresenterImpl_Factory(
                InstanceFactory.create(systemTrayManager),
                InstanceFactory.create(Collections.emptySet()),
                InstanceFactory.create(
                    new CallbackSelectorImpl(Optional.absent(), Optional.absent(), Collections.emptyMap())),
                InstanceFactory.create(new NoOpLogger()),
                InstanceFactory.create(
                    new PerGnpAccountProvider(account -> new ChimeThreadStateStorageImpl(database))),
                InstanceFactory.create(new SystemClockImpl()),
                InstanceFactory.create(new MutexImpl(false)))
            .get();
  }

  /** A thread of the device (no account) as the back end sends it. */
  public static ChimeSystemTrayThread thread(String id, long version, String title, String text) {
    // The builder starts from the default instance; copyOnWrite gives it its own message before
    // title_ and text_ are written directly on builder.instance, leaving the shared default
    // untouched.
    AndroidSdkMessage$Builder builder =
        (AndroidSdkMessage$Builder) AndroidSdkMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    AndroidSdkMessage message = (AndroidSdkMessage) builder.instance;
    message.title_ = title;
    message.text_ = text;
    message.bitField0_ |= 3;
    // The message is paired with the given id and version; no account is attached to the thread.
    return ChimeSystemTrayThread.create(id, version, (AndroidSdkMessage) builder.build());
  }

  /** Runs a suspending call of the GnpSdk to its end on the calling thread. */
  public static Object blocking(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) {
    // runBlocking drives the call on the current thread until it returns. An interruption becomes
    // an AssertionError, so a test fails rather than going on with no result.
    try {
      return BuildersKt.runBlocking(
          EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** The tray manager the refresh handler calls back, set once it exists. */
  static final class LazyTrayManager implements SystemTrayManager {
    /**
     * The same array the constructor fills; it is read on every call, not copied, so the manager
     * stored later is the one used.
     */
    private final SystemTrayManagerImpl[] manager;

    LazyTrayManager(SystemTrayManagerImpl[] manager) {
      this.manager = manager;
    }

    /**
     * Each method forwards unchanged to the manager in slot 0, returning its result.
     */
    @Override public void clearSystemTray(GnpAccount account) { manager[0].clearSystemTray(account); }
    @Override public List forceRemoveNotifications(GnpAccount account, List ids, TraceInfo traceInfo, RemovalInfo removalInfo) { return manager[0].forceRemoveNotifications(account, ids, traceInfo, removalInfo); }
    @Override public void removeAllNotifications$ar$ds(GnpAccount account, RemovalInfo removalInfo) { manager[0].removeAllNotifications$ar$ds(account, removalInfo); }
    @Override public List removeNotifications(GnpAccount account, List ids, RemovalInfo removalInfo) { return manager[0].removeNotifications(account, ids, removalInfo); }
    @Override public Object showNotification(ChimeSystemTrayThread thread, ThreadProcessingContext context, kotlin.coroutines.Continuation continuation) { return manager[0].showNotification(thread, context, continuation); }
  }

  /** Keeps no log events: the clearcut back end is not part of these jobs. */
  public static final class NoOpLogger implements ChimeClearcutLogger {
    /**
     * Every factory method returns a fresh NoOpEvent, whatever type it is given.
     */
    @Override
    public ChimeLogEvent newInteractionEvent(UserInteraction$InteractionType type) {
      return new NoOpEvent();
    }

    @Override
    public ChimeLogEvent newFailureEvent$ar$edu(int type) {
      return new NoOpEvent();
    }

    @Override
    public ChimeLogEvent newSystemEvent$ar$edu(int type) {
      return new NoOpEvent();
    }
  }

  /**
   * Every builder method ignores its argument and dispatch sends nothing, so logging calls on the
   * tray path have no effect.
   */
  static final class NoOpEvent implements ChimeLogEvent {
    @Override public void dispatch() {}
    @Override public void withChannel$ar$ds(String channel) {}
    @Override public void withChimeThread$ar$ds(ChimeSystemTrayThread thread) {}
    @Override public void withChimeThreads$ar$ds(List threads) {}
    @Override public void withLoggingAccount$ar$ds(GnpAccount account) {}
    @Override public void withNotificationThread$ar$ds(com.google.notifications.frontend.data.common.FrontendNotificationThread thread) {}
    @Override public void withNotificationThreads$ar$ds(List threads) {}
    @Override public void withTimestamp$ar$ds(long timestamp) {}
    @Override public void withVersionedIdentifiers$ar$ds(List identifiers) {}
  }
}
