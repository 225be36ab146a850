/*
 * Stand-in for Compose foundation's BoxWithConstraints (androidx.compose.foundation.layout; Android's Compose is not
 * served), the Kotlin form the project calls. Nothing is measured here, so the content sees unbounded constraints:
 * min 0, max Dp.Infinity (a plain choice: no layout gives other bounds).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A box scope that also knows the constraints the box was measured with. */
interface BoxWithConstraintsScope : BoxScope {
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}

private object UnboundedBoxWithConstraintsScope : BoxWithConstraintsScope {
    override val minWidth: Dp = Dp(0f)
    override val maxWidth: Dp = Dp.Infinity
    override val minHeight: Dp = Dp(0f)
    override val maxHeight: Dp = Dp.Infinity
}

/** Runs its content once with the (unbounded) constraints. */
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit,
) {
    UnboundedBoxWithConstraintsScope.content()
}
