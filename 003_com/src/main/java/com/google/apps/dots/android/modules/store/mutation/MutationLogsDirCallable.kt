package com.google.apps.dots.android.modules.store.mutation

import android.content.Context
import java.io.File
import java.util.concurrent.Callable

/** Returns the Mutation Store's mutation logs directory from v1. */
internal class MutationLogsDirCallable(
  private val context: Context
) : Callable<File> {
  /**
   * Wrapped as a Callable so the v1 supplier can run it on the disk queue.
   */
  override fun call(): File {
    return getMutationLogsDir(context)
  }
}
