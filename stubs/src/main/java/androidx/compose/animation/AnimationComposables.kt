/*
 * Stand-in for Compose Animation's size animation modifier (androidx.compose.animation; Android's Compose is not
 * served), the Kotlin form the project calls. Compose here is a plain stand-in: nothing animates, so the modifier
 * returns its receiver.
 */
package androidx.compose.animation

import androidx.compose.ui.Modifier

fun Modifier.animateContentSize(): Modifier = this
