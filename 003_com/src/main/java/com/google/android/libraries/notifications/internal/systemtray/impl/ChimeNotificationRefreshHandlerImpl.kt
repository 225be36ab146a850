/*
 * Attaches app-provided refresh data to notifications and re-posts a batch of tray threads.
 * addNotificationRefreshExtras asks the data provider chosen for a thread for a bundle on the
 * background context, then stores it in the builder's extras under a fixed key.
 * refreshNotifications can first tell a refresh listener which threads are being refreshed,
 * passing the bundle each currently shown notification carries under that same key. It then
 * re-shows every thread through the system tray manager on the blocking context. The shared extras
 * key links the two methods: bundles written by the first are what the second reads back later.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl

import androidx.core.app.`NotificationCompat$Builder`
import com.google.android.libraries.notifications.internal.ext.toExternalChimeThread
import com.google.android.libraries.notifications.internal.ext.toExternalChimeThreadList
import com.google.android.libraries.notifications.internal.proxy.CallbackSelector
import com.google.android.libraries.notifications.internal.receiver.AutoBuilder_ThreadProcessingContext_Builder
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.internal.systemtray.ChimeNotificationRefreshHandler
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager
import com.google.android.libraries.notifications.internal.systemtray.management.TrayNotificationFinder
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayNotificationFinderImpl
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread
import com.google.android.libraries.notifications.proxy.NotificationRefreshDataProvider
import com.google.android.libraries.notifications.proxy.NotificationRefreshListener
import com.google.common.flogger.android.AndroidFluentLogger
import dagger.Lazy
import googledata.experiments.mobile.gnp_android.features.TrayManagement
import googledata.experiments.mobile.gnp_android.features.UserFeedback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

public class ChimeNotificationRefreshHandlerImpl constructor(
    private val notificationRefreshListenerSelector: Lazy<CallbackSelector<NotificationRefreshListener>>,
    private val notificationRefreshDataProviderSelector: Lazy<CallbackSelector<NotificationRefreshDataProvider>>,
    private val systemTrayManager: SystemTrayManager,
    private val trayNotificationFinder: TrayNotificationFinder,
    private val gnpBackgroundContext: CoroutineContext,
    private val gnpBlockingContext: CoroutineContext,
) : ChimeNotificationRefreshHandler {

  override suspend fun addNotificationRefreshExtras(
      notificationTarget: NotificationTarget,
      dmThread: ChimeSystemTrayThread,
      builder: `NotificationCompat$Builder`<*>,
  ) {
    val threadToInject = dmThread.toExternalChimeThread()
    // The selector yields an optional provider for this thread; when none is present the builder
    // is left untouched.
    val refreshDataProvider =
        notificationRefreshDataProviderSelector.get().get(threadToInject).orNull() ?: return

    val dataProviderBundle =
        withContext(gnpBackgroundContext) {
          // A throwing provider is logged and treated as having no data, so building the
          // notification still goes on.
          try {
            refreshDataProvider.getAppProvidedDataForRefresh(
                notificationTarget.accountOrNull(), threadToInject)
          } catch (ex: Exception) {
            logger.atWarning().withCause(ex).log(
                "NotificationRefreshDataProvider threw an exception for thread %s", dmThread.id)
            null
          }
        }

    // A null bundle, from the provider or from a caught exception, adds no extra at all.
    if (dataProviderBundle != null) {
      builder.extras.putBundle("EXTRA_REFRESH_APP_PROVIDED_DATA", dataProviderBundle)
    }
  }

  override suspend fun refreshNotifications(
      notificationTarget: NotificationTarget,
      dmThreads: List<ChimeSystemTrayThread>,
      timeout: Timeout,
  ) {
    // An empty list returns at once, so neither the listener nor the tray manager is called.
    if (dmThreads.isEmpty()) {
      return
    }

    // Either flag enables the listener step; the re-show below runs whatever the flags are.
    if (TrayManagement.enableRefreshListenerAndDataProvider() ||
        UserFeedback.INSTANCE.get().enableIhnrYtM1Capabilities()) {
      withContext(gnpBackgroundContext) {
        val thread = dmThreads.toExternalChimeThreadList()
        val refreshDataListener =
            notificationRefreshListenerSelector.get().get(thread)
        if (refreshDataListener.isPresent()) {
          val threadIds = dmThreads.map { it.id }
          // Every requested id becomes a key even if it has no active notification. For example,
          // ids a and b with only a shown give {a: a's stored bundle or null, b: null}.
          val activeNotificationsByThreadId =
              (trayNotificationFinder as TrayNotificationFinderImpl)
                  .getThreadIdToActiveNotificationMapping(notificationTarget, threadIds)
          // Bundle previously attached by the data provider, per thread id (null if not shown).
          val currentlyShownThreadNotificationsById =
              threadIds
                  .associateWith { threadId -> activeNotificationsByThreadId[threadId] }
                  .mapValues { (_, statusBarNotification) ->
                    statusBarNotification?.notification?.extras?.getBundle(
                        "EXTRA_REFRESH_APP_PROVIDED_DATA")
                  }

          // The listener is called before the threads are re-shown, so the bundles it receives are
          // the ones from the earlier posting.
          refreshDataListener.get().onNotificationRefreshStarted(
              notificationTarget.accountOrNull(),
              dmThreads.map { it.toExternalChimeThread() },
              currentlyShownThreadNotificationsById)
        }
      }
    }

    withContext(gnpBlockingContext) {
      // Threads are re-shown one after another, in list order, inside a single blocking-context
      // switch.
      dmThreads.forEach { thread ->
        systemTrayManager.showNotification(
            thread,
            AutoBuilder_ThreadProcessingContext_Builder()
                .apply {
                  // Every re-show is forced and muted, applies tray management instructions and
                  // uses the caller's timeout.
                  setNotificationTarget(notificationTarget)
                  setForceNotification(true)
                  setMuteNotification(true)
                  setApplyTrayManagementInstructions(true)
                  setTimeout(timeout)
                }
                .build())
      }
    }
  }

  companion object {
    /**
     * Used only for the warning logged when a data provider throws.
     */
    private val logger = AndroidFluentLogger.create("GnpSdk")
  }
}
