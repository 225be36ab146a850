package com.google.android.libraries.material.compose

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.Modifier

/*
 * The library's Kotlin-form Checkbox, with the parameters of its decompiled form (CheckboxKt.Checkbox). Over the
 * Compose stand-in nothing is drawn and no click arrives, so onCheckedChange is never called.
 */
fun Checkbox(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  colors: CheckboxColors? = null,
) {}
