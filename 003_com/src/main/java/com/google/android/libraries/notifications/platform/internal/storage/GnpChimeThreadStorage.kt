package com.google.android.libraries.notifications.platform.internal.storage

/** An account's stored notification threads. */
interface GnpChimeThreadStorage {
  /** Removes the threads whose message is older than [durationMs] before now. */
  suspend fun removeThreadsOlderThanDuration(durationMs: Long)
}
