/*
 * Stand-in for Compose foundation's interaction sources (androidx.compose.foundation.interaction; Android's Compose is
 * not served), the Kotlin form the project calls. No input reaches the stand-in, so no interaction is ever emitted.
 */
package androidx.compose.foundation.interaction

/** A stream of press/focus/hover interactions a component can emit to. */
interface MutableInteractionSource

private class PlainMutableInteractionSource : MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = PlainMutableInteractionSource()
