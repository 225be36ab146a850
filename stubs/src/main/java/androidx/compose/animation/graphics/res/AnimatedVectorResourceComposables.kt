// Stand-in: Compose animation-graphics' Kotlin-form resource API (androidx.compose.animation.graphics.res).
// Nothing is drawn here: the painter is a plain Painter and the vector has no animators.
package androidx.compose.animation.graphics.res

import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.ui.graphics.painter.Painter

/** The animated vector drawable [id] (its animators are not read: total duration 0). */
fun AnimatedImageVector.Companion.animatedVectorResource(id: Int): AnimatedImageVector =
    AnimatedImageVector(0)

/** A painter of [animatedImageVector] at its start or end state; draws nothing. */
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter = Painter()
