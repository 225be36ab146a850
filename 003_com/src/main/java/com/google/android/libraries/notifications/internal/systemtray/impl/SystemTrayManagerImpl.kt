/*
 * Posts GnpSdk threads to the Android notification tray and removes them, keeping
 * ChimeThreadStorage in step. showNotification runs the customizers, skips threads no newer than
 * the stored copy, applies optional tray-management instructions, posts, stores, then rebuilds the
 * group summary. Every removal path funnels into remove, which cancels each thread's tag, trashes
 * the threads and rechecks the affected summaries. updateSummary reads the live active
 * notifications, so it must run after notify or cancel. Both show and remove log an interaction
 * event and call the selected or default NotificationEventHandler.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl

import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.events.RemovalInfo
import com.google.android.libraries.notifications.internal.ext.toExternalChimeThread
import com.google.android.libraries.notifications.internal.proxy.CallbackSelector
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage
import com.google.android.libraries.notifications.internal.systemtray.ChimeNotificationRefreshHandler
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager
import com.google.android.libraries.notifications.internal.systemtray.getSafeActiveNotifications
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifier
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifiersUtil
import com.google.android.libraries.notifications.internal.systemtray.management.TrayManagementHelper
import com.google.android.libraries.notifications.internal.systemtray.management.TrayNotificationFinder
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.entrypoints.restart.RestartReceiverManager
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.plugins.SystemTrayCustomizer
import com.google.android.libraries.notifications.plugins.`SystemTrayCustomizer$Companion`
import com.google.android.libraries.notifications.proxy.NotificationCreatedInfo
import com.google.android.libraries.notifications.proxy.NotificationCustomizer
import com.google.android.libraries.notifications.proxy.NotificationEventHandler
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.`UserInteraction$InteractionType`
import dagger.Lazy

/**
 * Shows threads as notifications of the system tray and takes them off again. A shown thread is
 * stored in [chimeThreadStorage]; a thread whose group has several shown threads also gets the
 * group's summary notification.
 */
class SystemTrayManagerImpl(
  private val context: Context,
  private val notificationCustomizerSelector: CallbackSelector<NotificationCustomizer>,
  private val defaultNotificationEventHandler: Optional<NotificationEventHandler>,
  private val notificationEventHandlerSelector: CallbackSelector<NotificationEventHandler>,
  notificationBuilderHelper: NotificationBuilderHelper,
  private val chimeThreadStorage: ChimeThreadStorage,
  private val notificationChannelHelper: NotificationChannelHelper,
  private val pendingIntentHelper: PendingIntentHelper,
  private val clearcutLogger: ChimeClearcutLogger,
  private val gnpConfig: GnpConfig,
  private val customizers: Map<Int, SystemTrayCustomizer>,
  private val clock: SystemClockImpl,
  private val trayManagementHelper: TrayManagementHelper,
  private val trayNotificationFinder: TrayNotificationFinder,
  private val chimeReceiver: Lazy<ChimeReceiver>,
  private val clientStreamz: ClientStreamz?,
  private val restartReceiverManager: Optional<RestartReceiverManager>,
  private val chimeNotificationRefreshHandler: Lazy<ChimeNotificationRefreshHandler>,
) : SystemTrayManager {
  /**
   * Built once from the injected helper and used for both thread and summary notifications.
   */
  private val systemTrayBuilder = SystemTrayBuilderImpl(notificationBuilderHelper)

  /**
   * Looked up on every access; the !! throws if the service is missing.
   */
  private val notificationManager: NotificationManager
    get() = context.getSystemService(NotificationManager::class.java)!!

  /**
   * Read from the config on every access and passed as the label to each notification that is
   * built.
   */
  private val clientLabel: String
    get() = gnpConfig.clientId

  override suspend fun showNotification(thread: ChimeSystemTrayThread, processingContext: ThreadProcessingContext): Any? {
    val target = processingContext.notificationTarget
    val account = target.accountOrNull()
    var shownThread = thread
    // Customizers run in the companion's priority order, each receiving the previous one's result.
    // A key with no bound customizer, or a customizer that returns null, leaves the thread
    // unchanged.
    for (key in `SystemTrayCustomizer$Companion`.priorityList) {
      shownThread = customizers[key as Int]?.getModifiedChimeThread(shownThread) ?: shownThread
    }
    // The comparison is made after customizing, so it checks against the customized copy stored by
    // an earlier show.
    val existingThread = chimeThreadStorage.getThreadsById(account, shownThread.id).firstOrNull()
    // The thread goes on only if its version is strictly newer than the stored one, or if the show
    // is forced. Example: stored version 5 and incoming version 5 return null, while incoming
    // version 6 continues.
    if (existingThread != null &&
        existingThread.lastUpdatedVersion >= shownThread.lastUpdatedVersion &&
        !processingContext.forceNotification) {
      logger.atInfo().log("Thread %s is not newer than the shown one, not updating.", shownThread.id)
      return null
    }
    // This check comes before any tray or storage change, so with notifications disabled nothing
    // is stored, logged or dismissed.
    if (!notificationManager.areNotificationsEnabled()) {
      logger.atInfo().log("Notifications are off for the app, not showing thread %s.", shownThread.id)
      return null
    }

    // This default tag is built from the account name and thread id, with id 0. Tray instructions
    // may replace it.
    var trayIdentifier = TrayIdentifiersUtil.generateTrayIdentifierForThread(target, shownThread)
    val instructions =
      if (processingContext.applyTrayManagementInstructions) {
        trayManagementHelper.determineTrayInstructions(target, shownThread, existingThread)
      } else {
        null
      }
    if (instructions != null) {
      // Dismissals, and trashing the replaced thread, happen before the limit check below. They
      // therefore remain done even if the new thread then is not shown.
      for (dismissed in instructions.dismissedNotifications.orEmpty()) {
        removeFromTray(dismissed.notificationTarget.accountOrNull(), listOf(dismissed.thread.id), dismissed.trayIdentifier)
      }
      instructions.replacedNotification?.let { replaced ->
        if (replaced.thread.id != shownThread.id) {
          chimeThreadStorage.moveThreadsToTrashById(replaced.notificationTarget.accountOrNull(), replaced.thread.id)
        }
      }
      // A null identifier means the thread is over the limits, so the function returns without
      // posting or storing anything.
      trayIdentifier = instructions.addedNotificationTrayId ?: run {
        logger.atInfo().log("Thread %s is over the notification limits, not showing it.", shownThread.id)
        return null
      }
    }

    // Sound plays only for a first show or a forced one, and never when muted. Example: a stored
    // thread updated without force is posted silently.
    val makeSound = !processingContext.muteNotification && (existingThread == null || processingContext.forceNotification)
    val builderAndComponents =
      systemTrayBuilder.getNotificationBuilderAndComponents(
        clientLabel, account, shownThread, null, makeSound, processingContext.timeout, processingContext.localThreadState)
    // A second customizer pass edits the built notification, again in priority order.
    for (key in `SystemTrayCustomizer$Companion`.priorityList) {
      customizers[key as Int]?.`customizeNotificationBuilder$ar$edu`(account, shownThread, builderAndComponents, processingContext.timeout)
    }
    chimeNotificationRefreshHandler.get()
      .addNotificationRefreshExtras(target, shownThread, builderAndComponents.notificationBuilder)

    // The notification is posted before storing and before updating the summary, because
    // updateSummary finds group members among the active notifications.
    notificationManager.notify(trayIdentifier.tag, trayIdentifier.id, builderAndComponents.notificationBuilder.build())
    // The stored copy is stamped with its insertion time from the injected clock.
    chimeThreadStorage.insertOrReplaceThread(account, shownThread.withInsertionTimeMs(clock.currentTimeMillis()))
    // The summary is always posted silently. grouped is true only when the group now has at least
    // two shown threads.
    val grouped = updateSummary(target, shownThread.androidSdkMessage.groupId_, makeSound = false)
    // Tells the restart receiver, when one is bound, that the tray now holds notifications.
    restartReceiverManager.orNull()?.onNotificationsInTray(true)

    // The event is SHOWN for a thread with no stored copy and SHOWN_REPLACED for an update.
    val event =
      clearcutLogger.newInteractionEvent(
        if (existingThread == null) `UserInteraction$InteractionType`.SHOWN
        else `UserInteraction$InteractionType`.SHOWN_REPLACED)
    event.`withLoggingAccount$ar$ds`(account)
    event.`withChimeThread$ar$ds`(shownThread)
    event.dispatch()

    val externalThread = shownThread.toExternalChimeThread()
    // The selected or default handler receives the thread along with whether it is grouped, its
    // notification id, and whether it replaced a stored thread.
    eventHandler(listOf(externalThread))?.`onNotificationCreatedAsync$ar$ds$ae49ee17_0`(
      listOf(externalThread),
      NotificationCreatedInfo(grouped, trayIdentifier.id, existingThread != null))
    return null
  }

  /**
   * Each id is cast to String, so a non-String element throws ClassCastException before anything
   * is removed.
   */
  override fun removeNotifications(
    account: GnpAccount?,
    threadIds: List<*>,
    removalInfo: RemovalInfo?,
  ): List<ChimeSystemTrayThread> = remove(account, threadIds.map { it as String }, removalInfo, null)

  /**
   * Same as removeNotifications, except that traceInfo is also passed to remove.
   */
  override fun forceRemoveNotifications(
    account: GnpAccount?,
    threadIds: List<*>,
    traceInfo: TraceInfo?,
    removalInfo: RemovalInfo?,
  ): List<ChimeSystemTrayThread> = remove(account, threadIds.map { it as String }, removalInfo, traceInfo)

  override fun `removeAllNotifications$ar$ds`(account: GnpAccount?, removalInfo: RemovalInfo?) {
    // Removes every thread stored for the account, which may differ from what is currently in the
    // tray.
    remove(account, chimeThreadStorage.getAllThreads(account).map { it.id }, removalInfo, null)
  }

  override fun clearSystemTray(account: GnpAccount?) {
    val target = NotificationTarget.toTarget(account)
    // Cancels based on the tray only and leaves storage untouched. It matches notifications whose
    // account hash equals the target's, plus the target's summaries.
    for (notification in notificationManager.getSafeActiveNotifications()) {
      if (TrayIdentifiersUtil.isOfTarget(notification, target) || isSummaryOf(notification, target)) {
        notificationManager.cancel(notification.tag, notification.id)
      }
    }
  }

  /**
   * Takes the threads' notifications off the tray and forgets the threads; returns the stored
   * threads that were removed.
   */
  private fun remove(
    account: GnpAccount?,
    threadIds: List<String>,
    removalInfo: RemovalInfo?,
    traceInfo: TraceInfo?,
  ): List<ChimeSystemTrayThread> {
    // An empty list returns at once, with no cancel, summary update, log or callback.
    if (threadIds.isEmpty()) {
      return emptyList()
    }
    val target = NotificationTarget.toTarget(account)
    // The stored threads are read before trashing, so the returned, logged and reported list holds
    // them. Ids with no stored thread are still cancelled below but are not reported.
    val removedThreads = chimeThreadStorage.getThreadsById(account, *threadIds.toTypedArray())
    for (threadId in threadIds) {
      // The tag is rebuilt from the account name and thread id, as generateTrayIdentifierForThread
      // does, with the shared id 0.
      removeFromTray(account, listOf(threadId), TrayIdentifier(SystemTrayUtils.getTag(target.accountName(), threadId), TrayIdentifiersUtil.NOTIFICATION_ID))
    }
    // Each group of a removed thread is rechecked once, and a group left with fewer than two shown
    // threads loses its summary.
    for (groupId in removedThreads.map { it.androidSdkMessage.groupId_ }.toSet()) {
      updateSummary(target, groupId, makeSound = false)
    }
    // The restart receiver is told the tray is empty only when no active notification remains.
    if (notificationManager.getSafeActiveNotifications().isEmpty()) {
      restartReceiverManager.orNull()?.onNotificationsInTray(false)
    }
    // No log or callback happens when none of the ids were stored.
    if (removedThreads.isNotEmpty()) {
      val event = clearcutLogger.newInteractionEvent(`UserInteraction$InteractionType`.REMOVED)
      event.`withLoggingAccount$ar$ds`(account)
      event.`withChimeThreads$ar$ds`(removedThreads)
      event.dispatch()
      val externalThreads = removedThreads.map { it.toExternalChimeThread() }
      eventHandler(externalThreads)?.`onNotificationRemovedAsync$ar$ds$158b3187_0`(externalThreads)
    }
    return removedThreads
  }

  /**
   * Cancels one tray entry and trashes the given threads. It serves both explicit removals and
   * dismissals from tray instructions.
   */
  private fun removeFromTray(account: GnpAccount?, threadIds: List<String>, trayIdentifier: TrayIdentifier) {
    notificationManager.cancel(trayIdentifier.tag, trayIdentifier.id)
    chimeThreadStorage.moveThreadsToTrashById(account, *threadIds.toTypedArray())
  }

  /**
   * Posts, updates or cancels the summary of the target's group: a group of several shown threads
   * has one. Returns whether the group has a summary.
   */
  private fun updateSummary(target: NotificationTarget, groupId: String?, makeSound: Boolean): Boolean {
    // A thread without a group never gets a summary.
    if (groupId.isNullOrEmpty()) {
      return false
    }
    val account = target.accountOrNull()
    val summaryTag = SystemTrayUtils.getTagForSummary(target.accountName(), groupId)
    // Collects the thread ids of the target's active notifications from their extras;
    // notifications without a thread id drop out.
    val shownIds =
      notificationManager.getSafeActiveNotifications()
        .filter { TrayIdentifiersUtil.isOfTarget(it, target) }
        .mapNotNull { TrayIdentifiersUtil.getThreadId(it) }
        .toSet()
    // Keeps only the stored threads of the group that are still in the tray; a thread that is
    // stored but cancelled does not count.
    val threads = chimeThreadStorage.getThreadsByGroupId(account, groupId).filter { it.id in shownIds }
    // Example: in a group of a and b, removing b leaves one shown thread, so the summary is
    // cancelled and false is returned.
    if (threads.size < 2) {
      notificationManager.cancel(summaryTag, TrayIdentifiersUtil.NOTIFICATION_ID)
      return false
    }
    val summary = systemTrayBuilder.getSummaryNotificationBuilder(clientLabel, account, threads, makeSound, null)
    // setGroupSummary makes this the summary for the notifications posted with the same groupId.
    val builder = summary.notificationBuilder.setGroup(groupId).setGroupSummary(true)
    // The tag is the same for a given account and group, so reposting updates the summary in
    // place.
    notificationManager.notify(summaryTag, TrayIdentifiersUtil.NOTIFICATION_ID, builder.build())
    return true
  }

  private fun isSummaryOf(notification: StatusBarNotification, target: NotificationTarget): Boolean {
    val prefix = SystemTrayUtils.getTagForSummary(target.accountName(), "")
    return notification.tag?.startsWith(prefix) == true
  }

  /**
   * Returns the selector's handler for the threads, else the default handler, else null; with
   * null, callers skip the callback.
   */
  private fun eventHandler(threads: List<com.google.android.libraries.notifications.data.ChimeThread>): NotificationEventHandler? =
    notificationEventHandlerSelector.get(threads).orNull() ?: defaultNotificationEventHandler.orNull()

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
