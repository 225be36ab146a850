package com.google.apps.dots.android.modules.async

import com.google.common.base.Function
import com.google.common.util.concurrent.ListenableFuture

/**
 * Kotlin form of [Async.transform] with a function: the future's value mapped by [transform], run
 * where [Async.transform] runs a transform given no executor. Written from its Kotlin caller
 * (FireballFilterEdition maps its parent edition's summary).
 */
@Suppress("UNCHECKED_CAST")
fun <I : Any, O : Any> ListenableFuture<I>.asyncTransform(transform: (I) -> O): ListenableFuture<O> =
  Async.transform(this, Function<I, O> { input -> transform(input) }) as ListenableFuture<O>
