package com.google.android.libraries.concurrent.priority

import android.os.Process
import java.util.concurrent.atomic.AtomicLong

/**
 * Identifies a [ManagedPriorityThread] and holds its priority state: whether it has started,
 * whether a setting is in progress, whether it has terminated, and the target priority, packed
 * into one atomic long so the thread and its callers update them together.
 */
class ThreadIdentifier(val thread: Thread) {
  val stateBits: AtomicLong = AtomicLong(State().bits)

  /** The thread's Linux thread id; set by the thread itself when it runs. */
  @Volatile var tid: Int = 0

  /** One state value: bit 0 started, bit 1 setting, bit 2 terminated, the high 32 bits the target. */
  data class State(
    val started: Boolean = false,
    val setting: Boolean = false,
    val terminated: Boolean = false,
    val targetPriority: Int = 0,
  ) {
    constructor(
      bits: Long
    ) : this(
      started = bits and STARTED != 0L,
      setting = bits and SETTING != 0L,
      terminated = bits and TERMINATED != 0L,
      targetPriority = (bits shr 32).toInt(),
    )

    val bits: Long
      get() =
        (targetPriority.toLong() shl 32) or
          (if (started) STARTED else 0L) or
          (if (setting) SETTING else 0L) or
          (if (terminated) TERMINATED else 0L)

    private companion object {
      const val STARTED = 1L
      const val SETTING = 2L
      const val TERMINATED = 4L
    }
  }

  /**
   * Called by the holder of the setting bit: applies the target priority (when the thread has
   * started and the target differs from [appliedPriority], the priority applied last) and releases
   * the setting bit, applying again if the target changed meanwhile.
   */
  fun applyAndReleaseSetting(appliedPriority: Int) {
    var applied = appliedPriority
    while (true) {
      val currentState = stateBits.get()
      val state = State(currentState)
      if (state.started && !state.terminated && state.targetPriority != applied) {
        Process.setThreadPriority(tid, state.targetPriority)
        applied = state.targetPriority
        continue
      }
      if (stateBits.compareAndSet(currentState, state.copy(setting = false).bits)) {
        return
      }
    }
  }

  /** Marks the thread terminated; later settings are only recorded. */
  fun markTerminated() {
    while (true) {
      val currentState = stateBits.get()
      if (stateBits.compareAndSet(currentState, State(currentState).copy(terminated = true).bits)) {
        return
      }
    }
  }
}
