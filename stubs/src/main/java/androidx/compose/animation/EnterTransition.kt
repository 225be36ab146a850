// Stand-in for Compose Animation's EnterTransition (androidx.compose.animation), in Kotlin form (was EnterTransition.java,
// a skeleton, whose vararg plus Kotlin could not use as `+`). Nothing animates in the stand-in: a transition is a
// marker, and combining two keeps the first (as ExitTransition's plus in EnterExitComposables.kt). The Java caller
// (BlockingAnimationsKt) calls plus(EnterTransition) as before.
package androidx.compose.animation

open class EnterTransition {
    operator fun plus(enter: EnterTransition): EnterTransition = this
}
