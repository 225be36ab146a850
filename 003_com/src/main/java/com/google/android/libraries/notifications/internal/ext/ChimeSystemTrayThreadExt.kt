package com.google.android.libraries.notifications.internal.ext

import com.google.android.libraries.notifications.data.ChimeThread
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

/** The key of the slot the thread's notification belongs to; empty when it has none. */
val ChimeSystemTrayThread.slotKey: String
  get() = notificationSlot?.slotKey_ ?: ""

/** How many notifications the thread's slot may hold; 0 is no limit. */
val ChimeSystemTrayThread.slotLimit: Int
  get() = notificationSlot?.slotLimitBehavior_?.limit_ ?: 0

/** How many notifications of the app the tray may hold; 0 is no limit. */
val ChimeSystemTrayThread.trayLimit: Int
  get() = trayLimitBehavior?.limit_ ?: 0

/** Which notification of a full slot gives way, as the number of the strategy; 0 is unset. */
val ChimeSystemTrayThread.slotReplacementStrategy: Int
  get() = notificationSlot?.slotLimitBehavior_?.replacementStrategy_ ?: 0

/** Which notification of a full tray gives way, as the number of the strategy; 0 is unset. */
val ChimeSystemTrayThread.trayReplacementStrategy: Int
  get() = trayLimitBehavior?.replacementStrategy_ ?: 0

/** The thread as the app's callbacks see it. */
fun ChimeSystemTrayThread.toExternalChimeThread(): ChimeThread =
  ChimeThread.builder()
    .setId(id)
    .setGroupId(androidSdkMessage.groupId_)
    .setLastUpdatedVersion(lastUpdatedVersion)
    .setCreationId(creationId)
    .setReadState(readState)
    .setDeletionStatus(deletionStatus)
    .setCountBehavior(countBehavior)
    .setSystemTrayBehavior(systemTrayBehavior)
    .setExpirationTimestampUsec(expirationTimestampUsec)
    .setInsertionTimeMs(insertionTimeMs)
    .setPayloadType(payloadType)
    .setPayload(payload)
    .setAndroidSdkMessage(androidSdkMessage)
    .build()

fun List<ChimeSystemTrayThread>.toExternalChimeThreadList(): List<ChimeThread> =
  map { it.toExternalChimeThread() }
