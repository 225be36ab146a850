/*
 * Stand-in for Compose's saveable state (androidx.compose.runtime.saveable; Android's Compose is not served), the
 * Kotlin form the project calls. As each composition runs its content once and nothing is restored, rememberSaveable
 * returns what init makes, as remember does.
 */
package androidx.compose.runtime.saveable

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = init()
