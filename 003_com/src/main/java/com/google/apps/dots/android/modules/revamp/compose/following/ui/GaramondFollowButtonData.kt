/*
 * Groups the styling a Garamond follow button needs: outer padding, an optional border, shape,
 * content padding, colors and visual-element data. As a data class, instances compare by value.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Shape

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData

data class GaramondFollowButtonData(
  val padding: PaddingValues,
  val border: BorderStroke?,
  val shape: Shape,
  val contentPadding: PaddingValues,
  val colors: ButtonColors,
  val veData: VisualElementData
)
