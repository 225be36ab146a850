package com.google.android.libraries.notifications.internal.systemtray.management.impl

import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.internal.events.SlotLimitInfo
import com.google.android.libraries.notifications.internal.events.TrayLimitInfo
import com.google.android.libraries.notifications.internal.ext.slotKey
import com.google.android.libraries.notifications.internal.ext.slotLimit
import com.google.android.libraries.notifications.internal.ext.trayLimit
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage
import com.google.android.libraries.notifications.internal.systemtray.getSafeActiveNotifications
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifier
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifiersUtil
import com.google.android.libraries.notifications.internal.systemtray.management.TrayInstructionsResult
import com.google.android.libraries.notifications.internal.systemtray.management.TrayManagementHelper
import com.google.android.libraries.notifications.internal.systemtray.management.TrayNotificationData
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.common.collect.ImmutableMultimap
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.common.labs.kotlin.coroutines.Memoize.MemoizedFunction
import `j$`.time.Instant

/** A default [TrayManagementHelper] that works on the basis of [NotificationManager]. */
internal class TrayManagementHelperImpl(
    private val context: Context,
    private val threadStorage: ChimeThreadStorage,
    internal val gnpAccountStorage: GnpAccountStorage,
    clock: SystemClockImpl,
) : TrayManagementHelper {

  /**
   * Determines what instructions should be executed by the request receiver that will result in the
   * given thread being successfully added without exceeding the tray and slot limits. These
   * instructions must be executed to respect limits that have been set.
   *
   * @param target The target the thread belongs to
   * @param thread Thread to create.
   * @param existingThread The stored thread that the new thread is updating, if any.
   * @return Information about the actions to perform to respect tray and slot limits.
   */
  override suspend fun determineTrayInstructions(
    target: NotificationTarget,
    thread: ChimeSystemTrayThread,
    existingThread: ChimeSystemTrayThread?,
  ): TrayInstructionsResult {
    // The accounts are loaded at most once, and only if needed.
    val activeAccounts: suspend () -> List<GnpAccount> =
        MemoizedFunction { AccountFetcher(this).fetchAccounts().filterIsInstance<GnpAccount>() }

    var replacedNotificationTrayModelData: TrayModelDataItem? = null
    var addedNotificationTrayId: TrayIdentifier?
    var dismissedTrayModelData: MutableList<TrayModelDataItem>?
    // Reached limits per target, keyed by the id of the affected thread.
    val reachedLimitInfo = LinkedHashMap<NotificationTarget, MutableMap<String, Any>>()

    val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    // Tray model of the currently active notifications, without group summaries.
    val activeNotifications: Map<TrayIdentifier, TrayModelDataItem> =
        notificationManager
            .getSafeActiveNotifications()
            .filter { notification -> !NotificationCompat.isGroupSummary(notification.notification) }
            .associate { notification ->
              TrayIdentifiersUtil.getTrayIdentifier(notification) to
                  TrayModelDataItem(
                      TrayIdentifiersUtil.getTrayIdentifier(notification),
                      notification,
                      null,
                      null,
                  )
            }
    var trayModel = activeNotifications.toMutableMap()

    // If an existing notification already exists, add its info to the tray model
    val existingUpdatedNotification =
        if (existingThread != null) {
          trayModel.values
              .firstOrNull { item ->
                item.notification?.let { notification ->
                  TrayIdentifiersUtil.isOfThread(notification, target, existingThread.id)
                } == true
              }
              ?.notification
              ?.also { addDataForNotification(trayModel, it, target, existingThread) }
        } else {
          // No existing notification.
          null
        }

    if (thread.slotKey.isNotEmpty()) {
      // If the thread belongs to a slot, respect the slot limit
      val applySlotLimitResult =
          applyNotificationSlotLimit(
              trayModel,
              target,
              thread,
              existingThread,
              existingUpdatedNotification,
              activeAccounts,
          )

      // Update tray model with result data
      trayModel = applySlotLimitResult.trayModel.toMutableMap()
      replacedNotificationTrayModelData = applySlotLimitResult.replacedNotificationTrayModelData
      dismissedTrayModelData =
          applySlotLimitResult.dismissedNotificationsTrayModelData?.toMutableList()
      addedNotificationTrayId = applySlotLimitResult.addedNotificationTrayId

      // Record the threads that were affected by the slot limit.
      val slotLimitInfo = SlotLimitInfo(thread.slotLimit, thread.slotKey)
      if (addedNotificationTrayId == null) {
        putReachedLimitInfo(reachedLimitInfo, target, thread.id, slotLimitInfo)
      }
      val replacedTarget = replacedNotificationTrayModelData?.notificationTarget
      val replacedThreadId = replacedNotificationTrayModelData?.thread?.id
      if (replacedTarget != null && replacedThreadId != null && replacedThreadId != thread.id) {
        putReachedLimitInfo(reachedLimitInfo, replacedTarget, replacedThreadId, slotLimitInfo)
      }
      applySlotLimitResult.dismissedNotificationsTrayModelData?.forEach { dismissed ->
        val dismissedTarget = dismissed.notificationTarget
        val dismissedThreadId = dismissed.thread?.id
        if (dismissedTarget != null && dismissedThreadId != null && dismissedThreadId != thread.id) {
          putReachedLimitInfo(reachedLimitInfo, dismissedTarget, dismissedThreadId, slotLimitInfo)
        }
      }
    } else {
      val trayId =
          if (existingUpdatedNotification != null) {
            replacedNotificationTrayModelData =
                trayModel[TrayIdentifiersUtil.getTrayIdentifier(existingUpdatedNotification)]
            TrayIdentifiersUtil.getTrayIdentifier(existingUpdatedNotification)
          } else {
            // Treat the thread as belonging to a slot by itself for the purposes of
            // respecting the tray limit.
            TrayIdentifiersUtil.generateTrayIdentifierForThread(target, thread)
          }
      addedNotificationTrayId = trayId
      trayModel[trayId] = TrayModelDataItem(trayId, null, target, thread)
      dismissedTrayModelData = null
    }

    val trayNotificationsCount = trayModel.size
    val trayLimit = thread.trayLimit

    if (trayLimit > 0 && trayLimit < trayNotificationsCount) {
      val notificationsToDismiss =
          trayModel.values
              .sortedBy {
                sortPropertyForThread(3, thread, it.thread)
                    ?: sortPropertyForNotification(it.notification)
              }
              .subList(0, trayNotificationsCount - thread.trayLimit)

      // Load the thread and target of the dismissed notifications into the tray model data
      val dismissedNotifications =
          loadThreadAndTargetForNotifications(notificationsToDismiss, activeAccounts)
              .toMutableList()
      addDataForNotifications(trayModel, dismissedNotifications)

      val trayLimitInfo = TrayLimitInfo(thread.trayLimit)
      for (dismissed in dismissedNotifications) {
        val dismissedTarget = dismissed.notificationTarget
        val dismissedThreadId = dismissed.thread?.id
        if (dismissedTarget != null && dismissedThreadId != null) {
          putReachedLimitInfo(reachedLimitInfo, dismissedTarget, dismissedThreadId, trayLimitInfo)
        }
      }

      // If the user wouldn't see the notification since it was dismissed due to notification
      // limits, don't create a trayIdentifier for the new notification. This will ensure the
      // notification_payload received by the client's application does not include the trayId.
      if (notificationsToDismiss.any { thread.id == it.thread?.id }) {
        val replaced = replacedNotificationTrayModelData
        if (replaced != null) {
          dismissedNotifications.add(replaced)
          replacedNotificationTrayModelData = null
        }
        addedNotificationTrayId = null
      }

      dismissedTrayModelData =
          (dismissedTrayModelData ?: emptyList()).plus(dismissedNotifications).toMutableList()
    }

    val didEnforceSlotLimitAddedNotificationTrayUpdate =
        if (addedNotificationTrayId != null && replacedNotificationTrayModelData != null) {
          replacedNotificationTrayModelData.thread?.id != thread.id
        } else {
          null
        }

    val reachedLimits =
        reachedLimitInfo
            .takeIf { it.isNotEmpty() }
            ?.mapValues { (_, limitInfoByThreadId) ->
              val builder = ImmutableMultimap.builder<Any, String>()
              for ((threadId, limitInfo) in limitInfoByThreadId) {
                builder.put(limitInfo, threadId)
              }
              builder.build()
            }

    return TrayInstructionsResult(
        addedNotificationTrayId,
        replacedNotificationTrayModelData?.let { toTrayNotificationData(it) },
        dismissedTrayModelData
            ?.mapNotNull { toTrayNotificationData(it) }
            ?.takeUnless { it.isEmpty() },
        reachedLimits,
        didEnforceSlotLimitAddedNotificationTrayUpdate,
    )
  }

  /**
   * Respects the notification slot limit when creating or updating a Chime notification.
   *
   * @param currentTrayModel A map of tray identifiers of all currently active notifications to
   *   their basic information
   * @param target The target of the new notification
   * @param thread The thread of the new notification
   * @param existingThread The existing thread of the notification that the new notification is
   *   updating, if any
   * @param existingUpdatedNotification The existing notification that the new notification is
   *   updating, if any
   * @param activeAccounts Returns the accounts used to resolve notification targets
   * @return An object containing information about how to modify the tray model to comply with
   *   limits, and the tray model itself.
   */
  suspend fun applyNotificationSlotLimit(
    currentTrayModel: Map<TrayIdentifier, TrayModelDataItem>,
    target: NotificationTarget,
    thread: ChimeSystemTrayThread,
    existingThread: ChimeSystemTrayThread?,
    existingUpdatedNotification: StatusBarNotification?,
    activeAccounts: suspend () -> List<GnpAccount>,
  ): NotificationSlotResult {
    val trayModel = currentTrayModel.toMutableMap()
    var addedNotificationTrayId: TrayIdentifier?
    var replacedNotificationTrayModelData: TrayModelDataItem?
    val dismissedNotificationsTrayModelData: MutableList<TrayModelDataItem>?

    // First, determine which notification data to replace.

    // Check whether the existing notification is updated and keeps its slot key
    val isReplacingNotificationWithSameSlotKey =
        thread.slotKey == existingThread?.slotKey && existingUpdatedNotification != null

    if (isReplacingNotificationWithSameSlotKey) {
      // If the slot key is the same, replace the data for the existing notification.
      val existingTrayId = TrayIdentifiersUtil.getTrayIdentifier(existingUpdatedNotification!!)
      replacedNotificationTrayModelData = trayModel[existingTrayId]
      addedNotificationTrayId = existingTrayId
      trayModel[existingTrayId] =
          TrayModelDataItem(existingTrayId, existingUpdatedNotification, target, thread)
      dismissedNotificationsTrayModelData = null
    } else {
      // Otherwise, remove the data for the existing notification if it exists.
      dismissedNotificationsTrayModelData =
          existingUpdatedNotification
              ?.let { trayModel.remove(TrayIdentifiersUtil.getTrayIdentifier(it)) }
              ?.let { listOf(it).toMutableList() }
      replacedNotificationTrayModelData = null
      addedNotificationTrayId = null
    }

    // Then, determine how many notifications would be in the thread's slot if the new
    // notification were added.
    val trayNotificationsForSlot =
        trayModel.values.filter {
          it.notification?.let { notification -> TrayIdentifiersUtil.getSlotKey(notification) } ==
              thread.slotKey || it.thread?.slotKey == thread.slotKey
        }
    val updatedTrayNotificationsForSlotCount =
        trayNotificationsForSlot.size +
            // If the notification is being added for the first time, increment the count
            (if (isReplacingNotificationWithSameSlotKey) 0 else 1)

    val maxNotificationsInSlotCount = thread.slotLimit
    if (maxNotificationsInSlotCount == 0 ||
        updatedTrayNotificationsForSlotCount <= maxNotificationsInSlotCount) {
      if (replacedNotificationTrayModelData == null) {
        val newTrayId = TrayIdentifiersUtil.generateTrayIdentifierForThread(target, thread)
        addedNotificationTrayId = newTrayId
        trayModel[newTrayId] = TrayModelDataItem(newTrayId, null, target, thread)
      }
      return NotificationSlotResult(
          trayModel,
          addedNotificationTrayId,
          replacedNotificationTrayModelData,
          dismissedNotificationsTrayModelData,
      )
    }

    // There are more notifications than the slot limit allows: determine which need to be
    // removed, starting with the ones that should be removed first.
    val dismissalCandidates =
        loadThreadAndTargetForNotifications(trayNotificationsForSlot, activeAccounts)
            .toMutableList()
    addDataForNotifications(trayModel, dismissalCandidates)
    if (!isReplacingNotificationWithSameSlotKey) {
      // If the notification is being added for the first time, add the new notification to the
      // list of candidates for dismissal.
      dismissalCandidates.add(TrayModelDataItem(TrayIdentifier.EMPTY, null, target, thread))
    }
    var notificationsToDismiss =
        dismissalCandidates
            .sortedBy {
              sortPropertyForThread(3, thread, it.thread)
                  ?: sortPropertyForNotification(it.notification)
            }
            // Ensure the length of the list is equal to the number of notifications that
            // should be dismissed.
            .subList(0, dismissalCandidates.size - thread.slotLimit)

    if (notificationsToDismiss.any { thread.id == it.thread?.id }) {
      // The new notification would be dismissed itself, so it isn't added.
      notificationsToDismiss = notificationsToDismiss.filter { thread.id != it.thread?.id }
      replacedNotificationTrayModelData = null
      addedNotificationTrayId = null
    } else if (replacedNotificationTrayModelData == null) {
      // Replace the last notification to be dismissed with the new notification
      val lastNotificationToDismiss = notificationsToDismiss.last()
      replacedNotificationTrayModelData = lastNotificationToDismiss
      addedNotificationTrayId = lastNotificationToDismiss.trayIdentifier
      trayModel[lastNotificationToDismiss.trayIdentifier] =
          TrayModelDataItem(lastNotificationToDismiss.trayIdentifier, null, target, thread)
      notificationsToDismiss =
          if (notificationsToDismiss.size > 1) {
            notificationsToDismiss.subList(0, notificationsToDismiss.size - 1)
          } else {
            emptyList()
          }
    }

    for (dismissedNotification in notificationsToDismiss) {
      trayModel.remove(dismissedNotification.trayIdentifier)
    }

    // Calculate the list of dismissed notifications
    val allDismissedNotifications =
        if (dismissedNotificationsTrayModelData == null) {
          notificationsToDismiss.takeUnless { it.isEmpty() }?.toMutableList()
        } else {
          dismissedNotificationsTrayModelData.addAll(notificationsToDismiss)
          dismissedNotificationsTrayModelData
        }

    return NotificationSlotResult(
        trayModel,
        addedNotificationTrayId,
        replacedNotificationTrayModelData,
        allDismissedNotifications,
    )
  }

  /**
   * Loads the thread and target for each tray model data item in the provided list that doesn't
   * have both yet. The target is resolved from the account name hash of the notification, and the
   * thread is loaded from the storage of that target's account.
   *
   * @param trayModelItems A list of [TrayModelDataItem] objects to load the thread and target for.
   * @param activeAccounts Returns the accounts used to resolve notification targets.
   * @return The list of [TrayModelDataItem] objects with the thread and target loaded.
   */
  suspend fun loadThreadAndTargetForNotifications(
    trayModelItems: List<TrayModelDataItem>,
    activeAccounts: suspend () -> List<GnpAccount>,
  ): List<TrayModelDataItem> {
    val (trayModelDataHydrated, trayModelDataToHydrate) =
        trayModelItems.partition { it.thread != null && it.notificationTarget != null }

    val notificationsByTarget =
        trayModelDataToHydrate
            .mapNotNull { it.notification }
            .groupBy {
              mapAccountNameHashToNotificationTarget(
                  TrayIdentifiersUtil.getAccountNameHash(it),
                  activeAccounts,
              )
            }

    // Do a single query for each target that has an active notification to more
    // efficiently load the thread for each notification.
    val hydratedTrayModelData =
        notificationsByTarget
            .mapValues { (notificationTarget, notifications) ->
              val threadsById =
                  if (notificationTarget == null) {
                    emptyMap()
                  } else {
                    threadStorage
                        .getThreadsById(
                            notificationTarget.accountOrNull(),
                            *notifications.map { TrayIdentifiersUtil.getThreadId(it) }.toTypedArray(),
                        )
                        .associateBy { it.id }
                  }
              notifications.associateWith { notification ->
                threadsById[TrayIdentifiersUtil.getThreadId(notification)]
              }
            }
            .flatMap { (notificationTarget, threadsByNotification) ->
              threadsByNotification.map { (notification, notificationThread) ->
                TrayModelDataItem(
                    TrayIdentifiersUtil.getTrayIdentifier(notification),
                    notification,
                    notificationTarget,
                    notificationThread,
                )
              }
            }
    return trayModelDataHydrated + hydratedTrayModelData
  }

  /**
   * Maps an account name hash to a [NotificationTarget]. This is used to determine the target for a
   * given notification.
   *
   * @param accountNameHash The account name hash to map.
   * @param activeAccounts A lazy function that returns a list of active accounts.
   */
  suspend fun mapAccountNameHashToNotificationTarget(
    accountNameHash: Int,
    activeAccounts: suspend () -> List<GnpAccount>,
  ): NotificationTarget? {
    return when (accountNameHash) {
      // Hash of notifications that target the device.
      -1 -> NotificationTarget.device()
      // Hash of notifications without a target.
      0 -> null
      else -> {
        val account =
            activeAccounts().singleOrNull {
              TrayIdentifiersUtil.getAccountNameHash(NotificationTarget.toTarget(it)) ==
                  accountNameHash
            }
                ?: run {
                  logger
                      .atSevere()
                      .log("Couldn't find an account matching the hash %d", accountNameHash)
                  return null
                }
        NotificationTarget.accountTarget(account)
      }
    }
  }

  companion object {
    internal val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")

    /** Returns the post time of the notification, or the current time if there is none. */
    internal fun sortPropertyForNotification(notification: StatusBarNotification?): Long {
      return notification?.postTime ?: Instant.now().toEpochMilli()
    }

    /**
     * Returns the value threads are ordered by. A [sortOrder] of 3 orders by insertion time, with
     * [newThread] placed after all others; any other value orders by last updated version.
     */
    internal fun sortPropertyForThread(
      sortOrder: Int,
      newThread: ChimeSystemTrayThread,
      thread: ChimeSystemTrayThread?,
    ): Long? {
      if (sortOrder != 3) {
        return thread?.lastUpdatedVersion
      }
      if (newThread == thread) {
        return Instant.now().toEpochMilli()
      }
      return thread?.insertionTimeMs
    }

    /** Basic information about a notification in the tray. */
    data class TrayModelDataItem(
        val trayIdentifier: TrayIdentifier,
        val notification: StatusBarNotification?,
        val notificationTarget: NotificationTarget?,
        val thread: ChimeSystemTrayThread?,
    )

    /** Data class to hold the result of applying the notification slot limit. */
    data class NotificationSlotResult(
        /** The tray model with the new notification slot limits applied. */
        val trayModel: Map<TrayIdentifier, TrayModelDataItem>,
        /** The ID of the added notification, if any. */
        val addedNotificationTrayId: TrayIdentifier?,
        /** The data of the replaced notification, if any. */
        val replacedNotificationTrayModelData: TrayModelDataItem?,
        /** The list of the dismissed notifications, if any. */
        val dismissedNotificationsTrayModelData: List<TrayModelDataItem>?,
    )

    /** Stores the notification with its target and thread in the tray model. */
    private fun addDataForNotification(
      trayModel: MutableMap<TrayIdentifier, TrayModelDataItem>,
      notification: StatusBarNotification,
      target: NotificationTarget,
      thread: ChimeSystemTrayThread,
    ) {
      val trayIdentifier = TrayIdentifiersUtil.getTrayIdentifier(notification)
      trayModel[trayIdentifier] = TrayModelDataItem(trayIdentifier, notification, target, thread)
    }

    /** Stores the loaded tray model data items in the tray model. */
    private fun addDataForNotifications(
      trayModel: MutableMap<TrayIdentifier, TrayModelDataItem>,
      trayModelItems: List<TrayModelDataItem>,
    ) {
      for (trayModelItem in trayModelItems) {
        trayModel[trayModelItem.trayIdentifier] = trayModelItem
      }
    }

    /** Records that the limit in [limitInfo] was reached for the given thread of the target. */
    private fun putReachedLimitInfo(
      reachedLimitInfo: MutableMap<NotificationTarget, MutableMap<String, Any>>,
      target: NotificationTarget,
      threadId: String,
      limitInfo: Any,
    ) {
      reachedLimitInfo.getOrPut(target) { LinkedHashMap() }[threadId] = limitInfo
    }

    /** Returns the data of the item, or null if its target or thread is unknown. */
    private fun toTrayNotificationData(trayModelItem: TrayModelDataItem): TrayNotificationData? {
      val notificationTarget = trayModelItem.notificationTarget ?: return null
      val thread = trayModelItem.thread ?: return null
      return TrayNotificationData(trayModelItem.trayIdentifier, notificationTarget, thread)
    }
  }
}
