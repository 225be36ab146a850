/*
 * Reads all stored task data of JOB_TYPE and groups it by account type and account-specific id.
 * For each group it parses the payloads into threads and passes them to the blocking receiver,
 * along with the mute and local flags. The group is deleted only after that delivery returns. Any
 * exception ends the run as a transient failure, which leaves the current group and every later
 * one stored for the next run.
 */
package com.google.android.libraries.notifications.internal.receiver.impl

import android.os.Bundle
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.Result
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.android.libraries.notifications.scheduled.ChimeTask
import com.google.notifications.frontend.data.common.FrontendNotificationThread
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.runBlocking

/**
 * The scheduled delivery of threads the blocking receiver may have missed: hands every kept thread
 * to the blocking receiver, for the account it was sent to, and drops what it delivered.
 */
class ScheduledNotificationTask(
  private val chimeTaskDataStorage: ChimeTaskDataStorage,
  private val gnpAccountStorage: GnpAccountStorage,
  private val blockingNotificationReceiver: BlockingNotificationReceiver,
  private val clock: SystemClockImpl,
) : ChimeTask {
  override val key: String = "CHIME_NOTIFICATION_RECEIVED"
  override val periodMs: Long = 0
  override val isPeriodic: Boolean = false

  override fun handleTask(extras: Bundle?): Result {
    // A null bundle or a missing key reads as false for both flags, and the same two flags apply
    // to every account group of this run.
    val muteNotification = extras?.getBoolean(EXTRA_MUTE_NOTIFICATION) ?: false
    val isLocalNotification = extras?.getBoolean(EXTRA_IS_LOCAL_NOTIFICATION) ?: false
    val taskData = chimeTaskDataStorage.getTaskData(JOB_TYPE)
    if (taskData.isEmpty()) {
      return Result.SUCCESS
    }
    return try {
      // groupBy keeps the order in which each account pair first appears. For example, entries for
      // (type, "a"), (type, "b"), (type, "a") make two groups, and the "a" group is delivered
      // first with both of its entries.
      for ((accountKey, accountTaskData) in taskData.groupBy { it.accountType to it.accountSpecificId }) {
        // An empty account-specific id sends the threads with a null account. Otherwise, a stored
        // account that cannot be found throws and ends the run.
        val account =
          if (accountKey.second.isEmpty()) null
          else
            gnpAccountStorage.getAccountByAccountRepresentationThrowsExceptionOnAccountNotFound(
              GnpAccount.builder()
                .setAccountType(accountKey.first)
                .setAccountSpecificId(accountKey.second)
                .build()
                .accountRepresentation
            )
        val threads =
          accountTaskData.map {
            // A payload that fails to parse throws before anything of this group reaches the
            // receiver.
            GeneratedMessageLite.parseFrom(FrontendNotificationThread.DEFAULT_INSTANCE, it.payload)
          }
        runBlocking {
          blockingNotificationReceiver.onNotificationReceived(
            account,
            threads,
            Timeout.infinite(),
            null,
            muteNotification,
            isLocalNotification,
            skipRecipientAuthValidation = false,
          )
        }
        // Deleting only after the receiver returns means a failed delivery leaves its entries for
        // the retry, while groups already delivered in this run are not sent again.
        chimeTaskDataStorage.deleteTaskData(accountTaskData)
      }
      Result.SUCCESS
    } catch (e: Exception) {
      Result.transientFailure(e)
    }
  }

  companion object {
    /** The job type the task is scheduled under. */
    const val JOB_TYPE = 5
    const val EXTRA_MUTE_NOTIFICATION = "mute_notification"
    const val EXTRA_IS_LOCAL_NOTIFICATION = "is_local_notification"
  }
}
