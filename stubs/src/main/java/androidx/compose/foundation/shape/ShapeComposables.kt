// Stand-in (Compose foundation shapes, grown): the Kotlin-form shape factories. No renderer reads a shape's
// corners, so each gives a plain rounded-corner shape.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape()

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape()

fun RoundedCornerShape(
    topStart: Dp = Dp(0f),
    topEnd: Dp = Dp(0f),
    bottomEnd: Dp = Dp(0f),
    bottomStart: Dp = Dp(0f),
): RoundedCornerShape = RoundedCornerShape()

/** A circle: corners of 50 percent. */
val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

val RectangleShapeCorners: RoundedCornerShape = RoundedCornerShape(0)
