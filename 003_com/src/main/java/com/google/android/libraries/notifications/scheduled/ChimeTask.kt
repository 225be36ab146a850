package com.google.android.libraries.notifications.scheduled

import android.os.Bundle
import com.google.android.libraries.notifications.Result
import kotlinx.coroutines.runBlocking

/**
 * Interface to be implemented by services that want to run on a background job.
 */
interface ChimeTask {
    /** Returns the unique identifier for this task. */
    val key: String

    /** Returns the period interval this task should run at, if it is periodic. */
    val periodMs: Long

    /**
     * Decides whether periodMs is used; a non-periodic task runs once.
     */
    val isPeriodic: Boolean

    /**
     * Method to handle the job start callback.
     *
     * @param extras The data that was passed along with the request when the job was scheduled.
     *
     * @return the [Result] of handling the task.
     */
    fun handleTask(extras: Bundle?): Result

    /**
     * Blocks the calling thread until handleTask completes, for callers that cannot suspend.
     */
    fun handleTaskBlocking(extras: Bundle?): Result = runBlocking { handleTask(extras) }

    fun `getNetworkRequirementType$ar$edu$ar$ds`() {}

    fun `getBackoffCriteria$ar$ds`() {}
}
