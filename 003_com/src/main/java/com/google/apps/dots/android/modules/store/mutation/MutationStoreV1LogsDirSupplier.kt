/*
 * Gives the v1 mutation logs directory synchronously by resolving it on the disk queue and waiting
 * for the result.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.android.modules.async.Queues
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Futures
import java.io.File

/** Supplier of the mutation store's mutation logs directory from v1. */
internal class MutationStoreV1LogsDirSupplier(
  private val mutationStore: MutationStoreV2
) : Supplier<File> {
  override fun get(): File {
    // Blocks the caller; failures are rethrown as unchecked exceptions.
    return Futures.getUnchecked(
      Queues.disk().submit(MutationLogsDirCallable(mutationStore.context))
    ) as File
  }
}
