package com.google.android.libraries.notifications.internal.receiver.impl

import android.os.Bundle
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.storage.ChimeTaskData
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi
import com.google.notifications.frontend.data.common.FrontendNotificationThread
import dagger.Lazy

/**
 * The fallback of the blocking receiver: keeps the received threads and schedules a job that hands
 * them to the blocking receiver after the given time, unless the blocking receiver handled them
 * first and the kept threads were cancelled.
 */
class ScheduledNotificationReceiver(
  private val chimeTaskDataStorage: ChimeTaskDataStorage,
  private val chimeTaskSchedulerApi: ChimeTaskSchedulerApi,
  private val gnpJobSchedulingApi: Lazy<GnpJobSchedulingApi>,
  private val scheduledNotificationTask: ScheduledNotificationTask,
  private val scheduledNotificationGnpJob: GnpJob,
) {

  /** Keeps the threads and schedules their delivery in [timeoutMs]; returns what was kept. */
  suspend fun onNotificationReceived(
    account: GnpAccount?,
    notificationThreads: List<FrontendNotificationThread>,
    timeoutMs: Long,
    traceInfo: TraceInfo?,
    muteNotification: Boolean,
    isLocalNotification: Boolean,
  ): List<ChimeTaskData> {
    val jobType = scheduledNotificationGnpJob.getType()
    val taskData =
      notificationThreads.map { chimeTaskDataStorage.insertTaskData(account, jobType, it.toByteArray()) }
    val params =
      Bundle().apply {
        putBoolean(ScheduledNotificationTask.EXTRA_MUTE_NOTIFICATION, muteNotification)
        putBoolean(ScheduledNotificationTask.EXTRA_IS_LOCAL_NOTIFICATION, isLocalNotification)
      }
    gnpJobSchedulingApi.get().schedule(
      scheduledNotificationGnpJob,
      account?.accountRepresentation,
      params,
      timeoutMs,
    )
    return taskData
  }

  /** Drops kept threads that were delivered; the scheduled job then finds nothing of theirs. */
  suspend fun cancelScheduledTasks(account: GnpAccount?, taskData: List<ChimeTaskData>) {
    chimeTaskDataStorage.deleteTaskData(taskData)
  }
}
