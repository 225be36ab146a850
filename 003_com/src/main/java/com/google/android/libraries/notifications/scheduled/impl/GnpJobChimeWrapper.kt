/*
 * Adapts a ChimeTask to the GnpJob contract so that the GNP job framework can schedule and run it.
 * The key and type come from the constructor, the period and periodicity are read from the wrapped
 * task, and the network, backoff and retry settings are fixed. A run switches to the background
 * context and initializes the phenotype context before the logging flag is read. It then runs the
 * task on the blocking context, converts the task's status code into a GnpResult, and counts the
 * outcome in streamz before returning it.
 */
package com.google.android.libraries.notifications.scheduled.impl

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.statusStringForStreamz
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit
import com.google.android.libraries.notifications.scheduled.ChimeTask
import com.google.common.flogger.android.AndroidFluentLogger
import googledata.experiments.mobile.chime_android.features.LoggingFeature
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * A wrapper for ChimeTask to use GNP Job framework.
 */
class GnpJobChimeWrapper(
    private val context: Context,
    private val backgroundContext: CoroutineContext,
    private val blockingContext: CoroutineContext,
    private val chimeClearcutLogger: ChimeClearcutLogger,
    private val gnpPhenotypeContextInit: GnpPhenotypeContextInit,
    private val clientStreamz: ClientStreamz,
    private val wrappedChimeTask: ChimeTask,
    /** Getter for key - used to uniquely identify stored jobs. */
    private val key: String,
    private val type: Int
) : GnpJob {

    override fun getKey(): String = key

    override fun getType(): Int = type

    override fun getNetworkRequirement(): Int = 1

    /**
     * Always null, so no initial backoff is set, and the streamz call below always reports false
     * for it.
     */
    override val initialBackoffMs: Long?
        get() = null

    override fun getBackoffPolicy(): Int = 0

    override fun getShouldRetry(): Boolean = true

    override fun getPeriodicIntervalMs(): Long = wrappedChimeTask.periodMs

    override fun getPeriodic(): Boolean = wrappedChimeTask.isPeriodic

    /**
     * An exception from the task or from the null-error checks below leaves this method before the
     * streamz count, so that run is not counted.
     */
    override suspend fun execute(data: Bundle?): GnpResult<Unit> {
        return withContext(backgroundContext) {
            logger.atVerbose().log("Executing GnpJobChimeWrapper")
            gnpPhenotypeContextInit.initPhenotypeContext(context)
            if (LoggingFeature.logSystemEventScheduledJob()) {
                chimeClearcutLogger.newSystemEvent().dispatch()
            }
            val resultStatusCode =
                withContext(blockingContext) { wrappedChimeTask.handleTask(data) }
            // Code 1 maps to Success and code 2 to a transient failure; every other code maps to a
            // permanent failure. A failure code needs an error: code 2 with error e gives
            // GenericTransientFailure(e, 73), while a null error throws IllegalStateException.
            val gnpResult: GnpResult<Unit> = when (resultStatusCode.code) {
                1 -> Success(Unit)
                2 -> GenericTransientFailure(
                    resultStatusCode.error
                        ?: error("Required value was null."),
                    73
                )
                else -> GenericPermanentFailure(
                    resultStatusCode.error
                        ?: error("Required value was null."),
                    73
                )
            }
            // The job is counted only after the result is known, with isWrapper set to true, the
            // job key, and the result's streamz status string.
            clientStreamz.incrementChimeJobCount(
                context.packageName,
                Build.VERSION.SDK_INT,
                /* isWrapper= */ true,
                key,
                /* In the context of GnpJobChimeWrapper, initialBackoffMs is nullable. */
                initialBackoffMs != null,
                gnpResult.statusStringForStreamz
            )
            gnpResult
        }
    }

    private companion object {
        /** Logger for Android. */
        private val logger = AndroidFluentLogger.create("GnpSdk")
    }
}
