package com.google.android.libraries.concurrent.priority

/** A thread that runs with a managed priority. */
class ManagedPriorityThread(targetPriority: Int, target: Runnable) :
  Thread(target) {
  private val threadIdentifier: ThreadIdentifier = ThreadIdentifier(this)
  /**
   * Must be assigned before start(); run() reads it, and lateinit throws if it is still unset.
   */
  lateinit var startedCallback: Runnable
  lateinit var finishedCallback: Runnable

  /**
   * Runs after threadIdentifier's initializer because Kotlin initializes in declaration order, so
   * that property must stay declared above this block.
   */
  init {
    applyInitialSetting(targetPriority)
  }

  /**
   * Records the given target priority and applies it, unless another setting
   * is already in progress.
   */
  private fun applyInitialSetting(targetPriority: Int) {
    // Compare-and-set loop: whenever a write loses a race, reread the state and retry.
    var currentState = threadIdentifier.stateBits.get()
    while (true) {
      val willHaveAppliedInitialSetting = ThreadIdentifier.State(currentState)

      val newState =
        willHaveAppliedInitialSetting.copy(targetPriority = targetPriority)

      // A setting is in progress, so only the new target priority is recorded.
      if (willHaveAppliedInitialSetting.setting) {
        if (
          threadIdentifier.stateBits.compareAndSet(currentState, newState.bits)
        ) {
          return
        }
        currentState = threadIdentifier.stateBits.get()
        continue
      }

      // The target has changed: mark a setting as in progress and apply it.
      if (
        willHaveAppliedInitialSetting.targetPriority !=
          newState.targetPriority
      ) {
        if (
          threadIdentifier.stateBits.compareAndSet(
            currentState,
            newState.copy(setting = true).bits,
          )
        ) {
          threadIdentifier.applyAndReleaseSetting(
            willHaveAppliedInitialSetting.targetPriority
          )
          return
        }
      } else {
        if (
          threadIdentifier.stateBits.compareAndSet(currentState, newState.bits)
        ) {
          return
        }
      }
      currentState = threadIdentifier.stateBits.get()
    }
  }

  public override fun run() {
    // Set before the started bit is published below.
    threadIdentifier.tid = android.os.Process.myTid()
    // Spins until started and setting are both set in one atomic update.
    while (true) {
      val currentState = threadIdentifier.stateBits.get()
      val newState =
        ThreadIdentifier.State(currentState).copy(started = true, setting = true)
      if (
        threadIdentifier.stateBits.compareAndSet(currentState, newState.bits)
      ) {
        // No other setting was in progress, so apply the start-up priority here.
        if (!ThreadIdentifier.State(currentState).setting) {
          threadIdentifier.applyAndReleaseSetting(-21)
        }
        break
      }
    }

    try {
      startedCallback.run()
      super.run()
    } finally {
      // The inner finally still marks termination if finishedCallback throws.
      try {
        finishedCallback.run()
      } finally {
        threadIdentifier.markTerminated()
      }
    }
  }
}
