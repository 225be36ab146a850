// Kotlin form of TextFieldKt.TextField (the Java form beside it takes the composer by hand): the parameters the
// Kotlin callers pass, by TextFieldKt's names; like the Compose stand-in it draws nothing and delivers no input.
package com.google.android.libraries.material.compose

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  label: (@Composable () -> Unit)? = null,
  colors: TextFieldColors? = null,
) {
}
