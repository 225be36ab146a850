// Stand-in for Compose animation-graphics' AnimatedImageVector (androidx.compose.animation.graphics.vector):
// an animated vector drawable. The stand-in reads no animators from the resource, so its total
// duration (the longest animator's, in ms) is 0.
package androidx.compose.animation.graphics.vector

class AnimatedImageVector internal constructor(val totalDuration: Int) {
    companion object
}

