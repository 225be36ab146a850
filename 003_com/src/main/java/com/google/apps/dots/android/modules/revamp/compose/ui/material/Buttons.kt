package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.android.libraries.material.compose.OutlinedButton as MaterialOutlinedButton
import com.google.android.libraries.material.compose.TextButton as MaterialTextButton

/*
 * The Kotlin form of ButtonsKt.java (its decompiled form): the themed buttons. The Java form also hands the library
 * button its colors (ButtonDefaults' outlined/text button colors from the theme) and the outlined button a border of
 * the theme's borderWidth in its outlinedButtonBorder color; the library's Kotlin entry points take no such values yet
 * (ButtonDefaults is Java with shrunk names), so those are left to the library's defaults here.
 */

/** Themed outlined button. */
@Composable
fun OutlinedButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  padding: PaddingValues = ButtonDefaults.ContentPadding,
  content: RowScope.() -> Unit,
) {
  MaterialOutlinedButton(onClick = onClick, modifier = modifier, contentPadding = padding, content = content)
}

/** Text-only button: one Text in the content color, with the given overflow and line limit. */
@Composable
fun TextButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  text: String,
  color: Color = NewsTheme.colors.textButton,
  enabled: Boolean = true,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
) {
  MaterialTextButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = ButtonDefaults.ContentPadding) {
    Text(text, color = color, overflow = overflow, maxLines = maxLines)
  }
}
