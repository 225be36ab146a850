package com.google.apps.dots.android.modules.async

import com.google.common.base.Function
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor

/**
 * Kotlin form of [Async.transform] with a function: the future's value mapped by [transform], run
 * where [Async.transform] runs a transform given no executor. Written from its Kotlin caller
 * (FireballFilterEdition maps its parent edition's summary).
 */
@Suppress("UNCHECKED_CAST")
fun <I : Any, O : Any> ListenableFuture<I>.asyncTransform(transform: (I) -> O): ListenableFuture<O> =
  Async.transform(this, Function<I, O> { input -> transform(input) }) as ListenableFuture<O>

/**
 * Kotlin forms of Guava's future transforms, as the mutation store V2 Kotlin calls them: the
 * future's value mapped by [function] on [executor] ([Futures.transform]).
 */
fun <I : Any, O : Any> transform(
  future: ListenableFuture<I>,
  executor: Executor,
  function: (I) -> O,
): ListenableFuture<O> = Futures.transform(future, Function<I, O> { input -> function(input!!) }, executor)

/** The future's value mapped by [function] to a further future, on [executor] ([Futures.transformAsync]). */
fun <I : Any, O : Any> transformAsync(
  future: ListenableFuture<I>,
  executor: Executor,
  function: (I) -> ListenableFuture<O>,
): ListenableFuture<O> =
  Futures.transformAsync(future, AsyncFunction<I, O> { input -> function(input!!) }, executor)

/** Receiver form of [transform]. */
@JvmName("transformReceiver")
fun <I : Any, O : Any> ListenableFuture<I>.transform(
  executor: Executor,
  function: (I) -> O,
): ListenableFuture<O> = transform(this, executor, function)

/** Receiver form of [transformAsync]. */
@JvmName("transformAsyncReceiver")
fun <I : Any, O : Any> ListenableFuture<I>.transformAsync(
  executor: Executor,
  function: (I) -> ListenableFuture<O>,
): ListenableFuture<O> = transformAsync(this, executor, function)

/** Runs [callback] with the future's value on [executor] when it succeeds; returns the same future. */
fun <V : Any> ListenableFuture<V>.doOnSuccess(
  executor: Executor,
  callback: (V) -> Unit,
): ListenableFuture<V> {
  Futures.addCallback(
    this,
    object : FutureCallback<V> {
      override fun onSuccess(result: V) {
        callback(result)
      }

      override fun onFailure(t: Throwable) {}
    },
    executor,
  )
  return this
}

/** Runs [callback] with the failure on [executor] when the future fails; returns the same future. */
fun <V : Any> ListenableFuture<V>.doOnFailure(
  executor: Executor,
  callback: (Throwable) -> Unit,
): ListenableFuture<V> {
  Futures.addCallback(
    this,
    object : FutureCallback<V> {
      override fun onSuccess(result: V) {}

      override fun onFailure(t: Throwable) {
        callback(t)
      }
    },
    executor,
  )
  return this
}

/**
 * [function] on the future's value or, if the future fails, [fallback] on its failure, either run on
 * [executor]; the returned future follows the future the one that ran gives. Only a failure of
 * this future reaches [fallback] (UploadMutationLogTask: the read and upload stages' failures); a
 * failure of [function] or [fallback] fails the returned future.
 */
fun <I : Any, O : Any> ListenableFuture<I>.asyncTransformWithFallback(
  executor: Executor,
  function: (I) -> ListenableFuture<O>,
  fallback: (Throwable) -> ListenableFuture<O>,
): ListenableFuture<O> {
  val result = SettableFuture.create<O>()
  Futures.addCallback(
    this,
    object : FutureCallback<I> {
      override fun onSuccess(value: I) {
        try {
          result.setFuture(function(value))
        } catch (t: Throwable) {
          result.setException(t)
        }
      }

      override fun onFailure(t: Throwable) {
        try {
          result.setFuture(fallback(t))
        } catch (e: Throwable) {
          result.setException(e)
        }
      }
    },
    executor,
  )
  return result
}
