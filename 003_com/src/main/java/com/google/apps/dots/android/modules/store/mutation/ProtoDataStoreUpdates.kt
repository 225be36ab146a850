package com.google.apps.dots.android.modules.store.mutation

import com.google.android.libraries.storage.protostore.ProtoDataStore
import com.google.common.base.Function
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.`GeneratedMessageLite$Builder` as Builder
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/*
 * Kotlin forms of the proto data store's update, as the mutation store V2 files call them (no file
 * declares them; they call them unqualified from this package). Each gives the value it wrote, as
 * its callers type it (UpgradeMutationLogUpdater, AppendToMutationLogTransform); the store's own
 * updateData gives a future of nothing once the write is done.
 */

/**
 * Replaces the stored value with what [transform] makes of it, on [executor]; the future gives the
 * value written.
 */
@JvmName("updateDataReceiver")
fun <T : Any> ProtoDataStore<T>.updateData(executor: Executor, transform: (T) -> T): ListenableFuture<T> {
  // The store runs one update at a time, so the value last made here is the one written.
  val written = AtomicReference<T>()
  val done = updateData(Function<T, T> { current -> transform(current).also { written.set(it) } }, executor)
  return Futures.transform(done, Function<Void, T> { written.get() }, MoreExecutors.directExecutor())
}

/** The same, with the store as the first argument. */
fun <T : Any> updateData(store: ProtoDataStore<T>, executor: Executor, transform: (T) -> T): ListenableFuture<T> =
  store.updateData(executor, transform)

/**
 * Replaces the stored message with a copy changed by [update] on its builder, on [executor]; the
 * future gives the message written.
 */
fun <T : GeneratedMessageLite<T, B>, B : Builder<T, B>> updateDataAsync(
  store: ProtoDataStore<T>,
  executor: Executor,
  update: (B) -> Unit,
): ListenableFuture<T> =
  store.updateData(executor) { current -> current.toBuilder().apply(update).build() }
