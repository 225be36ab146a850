// Stand-in (Compose runtime): the remembered composable lambda in the form the composer-form Kotlin files call it.
// Without the compiler plugin nothing is remembered: invoking the lambda runs its block with the composer given.
@file:JvmName("ComposableLambdaComposablesKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun rememberComposableLambda(key: Int, block: (Composer, Int) -> Unit, composer: Composer): () -> Unit =
  { block(composer, 0) }

fun rememberComposableLambda(key: Int, tracked: Boolean, block: (Composer, Int) -> Unit, composer: Composer): () -> Unit =
  { block(composer, 0) }
