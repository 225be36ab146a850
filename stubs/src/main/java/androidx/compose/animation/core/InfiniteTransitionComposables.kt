/*
 * Stand-in for Compose Animation core's infinite transitions (androidx.compose.animation.core; Android's Compose is
 * not served), the Kotlin form the project calls. Compose here is a plain stand-in with no frame clock: nothing
 * animates, so an animated value stays at its initial value.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.State

/** How a repeated animation starts each iteration. */
enum class RepeatMode { Restart, Reverse }

/** Maps a fraction of an animation's duration to a fraction of its progress. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** Compose's standard curve (cubic 0.4, 0, 0.2, 1); the stand-in never evaluates it. */
val FastOutSlowInEasing: Easing = Easing { it }

/** The description of a timed animation (duration, delay, easing). */
class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : FiniteAnimationSpec

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** The description of an animation repeated without end. */
class InfiniteRepeatableSpec<T>(val animation: TweenSpec<T>, val repeatMode: RepeatMode)

fun <T> infiniteRepeatable(animation: TweenSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

/** Holds the animations that run as long as it is in the composition. */
class InfiniteTransition(val label: String)

fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = InfiniteTransition(label)

private class InitialValueState<T>(override val value: T) : State<T>

/** The animated value: the initial value here, as nothing animates. */
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = InitialValueState(initialValue)
