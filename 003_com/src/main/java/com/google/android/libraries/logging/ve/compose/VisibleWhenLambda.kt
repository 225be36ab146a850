/*
 * Builds a Compose modifier that reports the current visual element as visible once enough of it
 * stays on screen for long enough. Layout callbacks feed a conflated channel, and a coroutine
 * keyed on the element reads from it. For each position it waits out the debounce and checks the
 * visible bounds against minPercent of the element's area. On a pass it waits minDuration, checks
 * again, then sets visibility once and stops. The callback is kept in state, so layouts that
 * arrive before the effect installs it are ignored.
 */
package com.google.android.libraries.logging.ve.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import com.google.common.logging.`VisualElementLite$VisualElementLiteProto$Visibility` as Visibility

internal class VisibleWhenLambda(
    private val debounceInterval: Duration,
    private val minDuration: Duration,
    private val minPercent: Float,
) {
    @Composable
    fun invoke(
        modifier: Modifier,
    ): Modifier {
        // Precondition, checked on every composition: the debounce must stay under one second.
        require(debounceInterval < 1.seconds) {
            "debounceInterval($debounceInterval) higher than max value of 1 second."
        }
        // A zero minDuration skips this check; otherwise, for example, a 700 ms debounce with a
        // 500 ms minDuration fails here.
        require(!(minDuration > Duration.ZERO && debounceInterval > minDuration)) {
            "debounceInterval duration longer than minDuration."
        }
        // Throws if no element is provided through LocalVe.
        val ve = LocalVe.current!!
        var onPositioned by remember { mutableStateOf<((LayoutCoordinates) -> Unit)?>(null) }
        val density = LocalDensity.current
        val containerSize = LocalWindowInfo.current.containerSize
        // Area of the window in pixels, computed once for this composition.
        val screenArea = remember {
            with(density) {
                containerSize.height.toDp().roundToPx() * containerSize.width.toDp().roundToPx()
            }
        }
        LaunchedEffect(ve) {
            // Layout positions arrive through the callback and are checked once they settle.
            val positions = Channel<LayoutCoordinates>(Channel.CONFLATED)
            // trySend on a conflated channel never suspends; a newer position replaces any that
            // has not been read yet.
            onPositioned = { positions.trySend(it) }
            for (coordinates in positions) {
                delay(debounceInterval)
                val bounds = coordinates.boundsInWindow()
                // The area is capped at the window. For example, a 1000x2000 px element on a
                // 1,000,000 px² window with minPercent 0.5 needs 500,000 px² of visible bounds.
                val area = minOf(coordinates.size.width * coordinates.size.height, screenArea)
                // A zero-size layout never qualifies.
                if (area > 0 && bounds.width * bounds.height >= minPercent * area) {
                    delay(minDuration)
                    // Still visible after the wait, or keep waiting for later positions.
                    val current = coordinates.boundsInWindow()
                    if (current.width * current.height < minPercent * area) continue
                    ve.setVisibility(Visibility.VISIBILITY_VISIBLE)
                    // Leaving the loop ends the effect, so visibility is set at most once per
                    // element key.
                    break
                }
            }
        }
        // Stays a no-op until the effect has assigned onPositioned.
        return Modifier.onGloballyPositioned { onPositioned?.invoke(it) }
    }
}
