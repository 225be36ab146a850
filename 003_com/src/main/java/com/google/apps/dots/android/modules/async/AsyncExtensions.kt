package com.google.apps.dots.android.modules.async

import com.google.common.base.Function
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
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
fun <I : Any, O : Any> ListenableFuture<I>.transform(
  executor: Executor,
  function: (I) -> O,
): ListenableFuture<O> = transform(this, executor, function)

/** Receiver form of [transformAsync]. */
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
