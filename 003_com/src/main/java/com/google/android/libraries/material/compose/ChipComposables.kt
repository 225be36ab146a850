package com.google.android.libraries.material.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * The library's Kotlin-form FilterChip, with the parameters of its decompiled form (ChipKt.FilterChip). Over the
 * Compose stand-in nothing is drawn and no click arrives (onClick is never called): the chip lays its leading icon,
 * if any, and its label out once.
 */
@Composable
fun FilterChip(
  selected: Boolean,
  onClick: () -> Unit,
  label: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  leadingIcon: (@Composable () -> Unit)? = null,
  shape: Shape? = null,
  colors: SelectableChipColors? = null,
  elevation: SelectableChipElevation? = null,
  border: BorderStroke? = null,
) {
  leadingIcon?.invoke()
  label()
}
