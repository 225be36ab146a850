/*
 * Turns a reached limit into its log message. A slot limit logs its slot key and its limit, a tray
 * limit logs only its limit, and any other implementation logs the default, empty message.
 */
package com.google.android.libraries.notifications.internal.events

import com.google.notifications.backend.logging.`UserInteraction$ReachedLimit`
import com.google.notifications.backend.logging.`UserInteraction$ReachedLimit$Builder`

/** A notification limit that was reached when a thread was shown. */
interface ReachedLimitInfo {
  /** The limit as it is logged. */
  fun toReachedLimitLog(): `UserInteraction$ReachedLimit` =
    when (this) {
      is SlotLimitInfo -> reachedLimitLog(slotKey, limit)
      is TrayLimitInfo -> reachedLimitLog(null, limit)
      else -> `UserInteraction$ReachedLimit`.DEFAULT_INSTANCE
    }
}

private fun reachedLimitLog(slotKey: String?, limit: Int): `UserInteraction$ReachedLimit` {
  val builder = `UserInteraction$ReachedLimit`.DEFAULT_INSTANCE.createBuilder() as `UserInteraction$ReachedLimit$Builder`
  // copyOnWrite makes the builder's instance its own before its fields are written in place.
  builder.copyOnWrite()
  val log = builder.instance as `UserInteraction$ReachedLimit`
  // Bit 1 marks the slot key as set and bit 2 the limit. For example, a tray limit of 5 has no
  // key, so its message carries only bit 2 and limit 5.
  if (slotKey != null) {
    log.slotKey_ = slotKey
    log.bitField0_ = log.bitField0_ or 1
  }
  log.limit_ = limit
  log.bitField0_ = log.bitField0_ or 2
  return builder.build() as `UserInteraction$ReachedLimit`
}
