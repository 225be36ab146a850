package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The revamp's Kotlin-form FilterChip, with the parameters its callers pass (in the order FacetChipLambda's hand
 * form passes them: selected, onClick, label, modifier, enabled, leadingIcon, colors, border). It hands them to the
 * material library's FilterChip; without colors the library's own defaults apply.
 */
@Composable
fun FilterChip(
  selected: Boolean,
  onClick: () -> Unit,
  label: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  leadingIcon: (@Composable () -> Unit)? = null,
  colors: SelectableChipColors? = null,
  border: BorderStroke? = null,
) {
  com.google.android.libraries.material.compose.FilterChip(
    selected = selected,
    onClick = onClick,
    label = label,
    modifier = modifier,
    enabled = enabled,
    leadingIcon = leadingIcon,
    colors = colors,
    border = border,
  )
}
