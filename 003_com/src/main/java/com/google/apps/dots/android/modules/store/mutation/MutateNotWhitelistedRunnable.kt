package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.android.modules.store.StoreMutation

/** Fails for a mutation that isn't whitelisted. */
internal class MutateNotWhitelistedRunnable(private val mutation: StoreMutation) : Runnable {
  override fun run() {
    // Always throws, with the mutation id in the message.
    throw RuntimeException("Not whitelisted: ${mutation.id}")
  }
}
