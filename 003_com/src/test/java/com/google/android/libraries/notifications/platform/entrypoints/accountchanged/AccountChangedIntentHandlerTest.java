/*
 * Runs the account-changed handler against real storage, tray manager and count manager, with a
 * device that reports no accounts. The test stores one account and shows a notification for it and
 * one for the device, then stores task data and cached counts for that account. After the handler
 * runs, the account's notification, threads, task data and counts are gone and no account is
 * stored. The device's notification and thread stay. Cleanup flows from the handler to
 * AccountCleanupImpl and on to the single AccountCleanupUtil.
 */
package com.google.android.libraries.notifications.platform.entrypoints.accountchanged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.api.notificationscount.NotificationsCount;
import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountDataStoreFactory;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.cleanup.impl.AccountCleanupImpl;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProtoDataStoreFactoryFactory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.internal.InstanceFactory;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An account that left the device loses its GnpSdk data through the account-changed handler's
 * cleanup: its notifications leave the tray, its threads, scheduled tasks' data and cached counts
 * are cleared and the account is no longer stored. The device's own notification stays.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class AccountChangedIntentHandlerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);
  /**
   * Task data storage on the application context, checked after cleanup for the account's entry.
   */
  private final ChimeTaskDataStorageImpl taskDataStorage = new ChimeTaskDataStorageImpl(context);
  /**
   * The count manager keeps cached counts in a proto data store on the app's files. Its executors
   * are direct, so their tasks run on the calling thread.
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

  /** The device's accounts: none left. */
  private static final class NoDeviceAccounts implements DeviceAccountsUtil {
    @Override
    public Set<String> getDeviceAccountNames() {
      return Collections.emptySet();
    }

    @Override
    public GnpResult<Map<String, String>> getAccountNamesWithPreviousNames() {
      return new Success<>(Collections.emptyMap());
    }

    @Override
    public boolean hasCorrespondingAccountOnDevice(String accountName) {
      return false;
    }
  }

  private AccountChangedIntentHandler newHandler() {
    // The one cleaner the cleanup calls. It reaches the task data, thread storage, tray manager
    // and count manager this test later inspects, and it takes an empty set and a scope with an
    // empty coroutine context.
    AccountCleanupUtil cleaner =
        new AccountCleanupUtil(
            taskDataStorage, graph.threadStorage, graph.systemTrayManager, new TrayTestGraph.NoOpLogger(),
            Collections.emptySet(), countManager, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
    // AccountCleanupImpl works from the graph's account storage and hands each account to the
    // cleaner above.
    AccountCleanupImpl cleanup =
        new AccountCleanupImpl(graph.accountStorage, EmptyCoroutineContext.INSTANCE, context, Set.of(cleaner));
    // The handler gets a no-op event consumer, an empty set and an absent optional; the cleanup
    // and the device-accounts view are the parts this test depends on.
    return new AccountChangedIntentHandler(
        context,
        graph.accountStorage,
        cleanup,
        new NoDeviceAccounts(),
        event -> {},
        new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), (Application) context),
        new GnpLogEventFactoryImpl(null, null, null, null, null),
        Collections.emptySet(),
        Optional.absent());
  }

  /**
   * Shows a version-10 thread with the given id and title for the given target, waiting through
   * TrayTestGraph.blocking.
   */
  private void show(NotificationTarget target, String threadId, String title) {
    ThreadProcessingContext processingContext =
        ThreadProcessingContext.builder().setNotificationTarget(target).build();
    TrayTestGraph.blocking(
        c -> graph.systemTrayManager.showNotification(
            TrayTestGraph.thread(threadId, 10L, title, "Text"), processingContext, c));
  }

  @Test
  public void accountRemovedFromTheDevice_losesItsNotificationsThreadsTasksCountsAndStorage() {
    // An account with a specific id, the GAIA type and a gaia id, built only to be inserted.
    GnpAccount stored =
        GnpAccount.builder()
            .setAccountSpecificId("reader@example.com")
            .setAccountType(GnpAccountType.GAIA)
            .setObfuscatedGaiaId("gaia-1")
            .build();
    // The test goes on with the first account in the Success list that insertAccountsAsync
    // returns, not the one it built.
    GnpAccount account =
        (GnpAccount)
            ((List) ((Success) TrayTestGraph.blocking(c -> graph.accountStorage.insertAccountsAsync(List.of(stored), c))).value)
                .get(0);
    // One notification belongs to the account and one to the device, so cleanup must remove
    // exactly one of them.
    show(NotificationTarget.accountTarget(account), "thread-1", "For the reader");
    show(NotificationTarget.device(), "thread-2", "For the device");
    // One byte of data under type 6 for the account, later looked up by type alone.
    taskDataStorage.insertTaskData(account, 6, new byte[] {1});
    // Caches counts of 5 and 3 for the account, so a count of 0 afterwards shows the cache was
    // cleared.
    TrayTestGraph.blocking(c -> countManager.updateCachedCounts(account, 5L, 3L, Collections.emptyMap(), c));
    assertEquals(2, shadowOf(notificationManager).getAllNotifications().size());

    AccountChangedIntentHandler handler = newHandler();
    Intent intent = new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED");
    // The handler must accept the accounts-changed action before it is run.
    assertTrue(handler.validate(intent));
    // The handler runs directly on the test thread with a ten-second timeout and the current time,
    // and the checks below read its results as soon as it returns.
    handler.runInBackground(intent, Timeout.fromMilliseconds(10_000), System.currentTimeMillis());

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("For the device", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertTrue(graph.threadStorage.getAllThreads(account).isEmpty());
    // A null account still finds the device's thread, so only the removed account's threads were
    // cleared.
    assertEquals(1, graph.threadStorage.getAllThreads(null).size());
    // The task data under type 6 is gone as well.
    assertTrue(taskDataStorage.getTaskData(6).isEmpty());
    Success cached = (Success) TrayTestGraph.blocking(c -> countManager.getCachedCounts(account, c));
    // The account's cached count reads 0 rather than the 5 stored before.
    assertEquals(0L, ((NotificationsCount) cached.value).getCount());
    Success accounts = (Success) TrayTestGraph.blocking(c -> graph.accountStorage.getAllAccountsAsync(c));
    // The account itself is no longer kept in account storage.
    assertTrue(((List) accounts.value).isEmpty());
  }
}
