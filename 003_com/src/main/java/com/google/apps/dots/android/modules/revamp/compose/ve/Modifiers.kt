package com.google.apps.dots.android.modules.revamp.compose.ve

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * The Kotlin form of ModifiersKt.java (its decompiled form). composed defers building until the modifier is applied,
 * because the logging callback reads composition locals and remembers state. Like clickableWithLogging, with the
 * button role.
 */
fun Modifier.clickableButtonWithLogging(onClick: () -> Unit): Modifier = composed {
  clickable(role = Role.Button, onClick = onClickWithLogging(onClick))
}

fun Modifier.clickableWithLogging(onClick: () -> Unit): Modifier = composed {
  clickable(onClick = onClickWithLogging(onClick))
}
