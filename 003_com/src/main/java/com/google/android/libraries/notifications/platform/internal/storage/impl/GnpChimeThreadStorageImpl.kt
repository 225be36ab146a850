/*
 * Deletes inbox threads from the per-account Room database when their message timestamp is older
 * than a caller-given age. The work runs on the injected background context inside one database
 * transaction: all threads are loaded, each is rebuilt into a ChimeInboxThread by parsing its
 * proto data and experiment IDs, its timestamp is compared with a cutoff, and the older rows are
 * deleted in one batch. Any exception, such as a system tray thread or unparsable proto bytes,
 * ends the whole run, and nothing is deleted.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl

import androidx.room.withTransaction
import com.google.android.libraries.notifications.platform.internal.entity.ChimeInboxThread
import com.google.android.libraries.notifications.platform.internal.room.ChimeThreadEntity
import com.google.android.libraries.notifications.platform.internal.room.ChimeThreadType
import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomDatabase
import com.google.android.libraries.notifications.platform.internal.storage.GnpChimeThreadStorage
import com.google.android.libraries.notifications.platform.internal.storage.impl.proto.InboxThreadData
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.protobuf.Timestamp
import com.google.protobuf.util.Timestamps
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Room threading implementation for [GnpChimeThreadStorage].
 *
 * System tray threads are not supported.
 */
public class GnpChimeThreadStorageImpl(
  private val database: GnpPerAccountRoomDatabase,
  private val backgroundContext: CoroutineContext,
) : GnpChimeThreadStorage {

  public override suspend fun removeThreadsOlderThanDuration(durationMs: Long) {
    // Failures are swallowed; removal is best-effort.
    runCatching {
      withContext(backgroundContext) {
        // Reading and deleting form one unit; Room rolls the transaction back if the block throws,
        // and runCatching then discards the exception.
        database.withTransaction {
          val threads: List<ChimeThreadEntity> = database.chimeThreadDao().getAllThreads()

          val now: Instant = Instant.now()
          // Example: with now at 1,000,000 ms and durationMs 60,000, the cutoff is 940,000. A
          // negative durationMs moves the cutoff into the future, so more threads qualify.
          val cutoff: Long = now.toEpochMilli() - durationMs
          val dao = database.chimeThreadDao()
          val threadsToClear: List<ChimeThreadEntity> =
            threads
              .mapNotNull { inboxThread ->
                val internalInboxThread: ChimeInboxThread =
                  when (inboxThread.threadType) {
                    // Throwing here aborts the mapping for every thread, so one system tray row
                    // stops all removal.
                    ChimeThreadType.SYSTEM_TRAY_THREAD ->
                      throw UnsupportedOperationException(
                        "System tray threads are unsupported GnpChimeThreadStorage"
                      )

                    ChimeThreadType.CHIME_THREAD -> {
                      // Invalid bytes in typeSpecificData make parseFrom throw, which also ends
                      // the whole run.
                      val inboxMessage =
                        InboxThreadData.parseFrom(inboxThread.typeSpecificData).inboxMessage
                      // Experiment IDs are stored as a comma-delimited string.
                      val experimentIds: Set<Int> =
                        if (inboxThread.externalExperimentIds.isEmpty()) {
                          emptySet()
                        } else {
                          try {
                            // Example: "3,7,3" gives {3, 7}. A single bad piece such as "3,x" or "
                            // 3" drops every ID, because the catch below returns an empty set
                            // after logging.
                            inboxThread.externalExperimentIds.split(",").map { it.toInt() }.toSet()
                          } catch (e: NumberFormatException) {
                            logger
                              .atSevere()
                              .withCause(e)
                              .log("Failed to parse delimited string to experiment IDs.")
                            emptySet()
                          }
                        }
                      ChimeInboxThread(
                        inboxThread.threadId,
                        inboxThread.readState,
                        inboxThread.deletionStatus,
                        inboxThread.countBehavior,
                        inboxThread.systemTrayBehavior,
                        inboxThread.lastUpdatedVersion,
                        inboxThread.lastNotificationVersion,
                        inboxThread.creationId,
                        inboxThread.payloadType,
                        inboxThread.payload,
                        inboxThread.insertionTimeMs,
                        inboxThread.storageMode,
                        inboxThread.opaqueBackendData,
                        experimentIds,
                        inboxMessage,
                      )
                    }
                  }
                // Only the inbox message timestamp decides the thread's age.
                val timestamp: Timestamp = internalInboxThread.inboxMessage.getTimestamp()
                // Delete threads older than cutoff
                if (Timestamps.toMillis(timestamp) < cutoff) {
                  inboxThread
                } else null
              }
          // All matching rows go in one call; when nothing is old enough, the list passed is
          // empty.
          dao.deleteThreads(threadsToClear)
        }
      }
    }
  }

  public companion object {
    private val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
