// Stand-in (Compose animation core, Kotlin form). Facade EasingComposablesKt: the Java EasingKt skeleton keeps its
// name. Easing itself is declared in InfiniteTransitionComposables.kt; like FastOutSlowInEasing there, this curve is
// the identity (nothing is animated).
package androidx.compose.animation.core

val FastOutLinearInEasing: Easing = Easing { it }
