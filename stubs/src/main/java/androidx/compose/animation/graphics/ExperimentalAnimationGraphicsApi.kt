// Stand-in for Compose animation-graphics' opt-in marker (androidx.compose.animation.graphics).
package androidx.compose.animation.graphics

@RequiresOptIn("This is an experimental animation graphics API.")
annotation class ExperimentalAnimationGraphicsApi
