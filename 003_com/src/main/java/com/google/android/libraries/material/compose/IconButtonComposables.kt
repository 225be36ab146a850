package com.google.android.libraries.material.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * The library's Kotlin-form OutlinedIconButton, with the parameters of its decompiled form
 * (IconButtonKt.OutlinedIconButton). Over the Compose stand-in nothing is drawn and no click arrives (onClick is
 * never called): the button lays its content out once, as IconButton's Kotlin form does.
 */
@Composable
fun OutlinedIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  shape: Shape? = null,
  colors: IconButtonColors? = null,
  border: BorderStroke? = null,
  interactionSource: MutableInteractionSource? = null,
  content: @Composable () -> Unit,
) {
  content()
}
