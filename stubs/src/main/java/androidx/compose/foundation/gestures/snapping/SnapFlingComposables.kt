// Stand-in for Compose Foundation's snapping fling (androidx.compose.foundation.gestures.snapping), the Kotlin form
// the project calls. Nothing scrolls in the stand-in, so the behaviour is a plain FlingBehavior.
package androidx.compose.foundation.gestures.snapping

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState

fun rememberSnapFlingBehavior(lazyListState: LazyListState): FlingBehavior = object : FlingBehavior {}
