/*
 * Stand-in for Compose Animation's enter/exit transitions and AnimatedVisibility (androidx.compose.animation;
 * Android's Compose is not served), the Kotlin form the project calls. Compose here is a plain stand-in: nothing
 * animates, so a transition is a marker, combining transitions keeps the first, and AnimatedVisibility runs its content
 * once when visible (and not at all when hidden).
 */
package androidx.compose.animation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** How content leaves; the counterpart of EnterTransition. */
class ExitTransition {
    operator fun plus(exit: ExitTransition): ExitTransition = this
}

fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f): EnterTransition = EnterTransition()

fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f): ExitTransition = ExitTransition()

fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition =
    EnterTransition()

fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition =
    ExitTransition()

fun expandVertically(
    animationSpec: Any? = null,
    expandFrom: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
    initialHeight: (fullHeight: Int) -> Int = { 0 },
): EnterTransition = EnterTransition()

fun shrinkVertically(
    animationSpec: Any? = null,
    shrinkTowards: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
    targetHeight: (fullHeight: Int) -> Int = { 0 },
): ExitTransition = ExitTransition()

/** The receiver of AnimatedVisibility's content. */
interface AnimatedVisibilityScope

private object PlainAnimatedVisibilityScope : AnimatedVisibilityScope

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = shrinkVertically() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) PlainAnimatedVisibilityScope.content()
}
