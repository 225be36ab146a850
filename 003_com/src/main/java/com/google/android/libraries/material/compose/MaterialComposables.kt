package com.google.android.libraries.material.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Typography
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.TypographyTokens
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * The library's Kotlin-form entry points, which the Kotlin files call (the package's Java files are their decompiled
 * forms, under the shrinker's names). Over the Compose stand-in nothing is drawn: a text or an icon draws nothing,
 * and a button calls its content once.
 */

fun Text(
  text: String,
  modifier: Modifier = Modifier,
  color: Color? = null,
  fontSize: TextUnit? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit? = null,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit? = null,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: TextStyle? = null,
) {}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {}

fun IconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  colors: IconButtonColors? = null,
  content: () -> Unit,
) {
  content()
}

fun Button(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  shape: Shape? = null,
  colors: ButtonColors? = null,
  elevation: ButtonElevation? = null,
  border: BorderStroke? = null,
  contentPadding: PaddingValues? = null,
  content: RowScope.() -> Unit,
) {
  ButtonContentScope.content()
}

fun TextButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  shape: Shape? = null,
  colors: ButtonColors? = null,
  elevation: ButtonElevation? = null,
  border: BorderStroke? = null,
  contentPadding: PaddingValues? = null,
  content: RowScope.() -> Unit,
) {
  ButtonContentScope.content()
}

fun OutlinedButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  shape: Shape? = null,
  colors: ButtonColors? = null,
  elevation: ButtonElevation? = null,
  border: BorderStroke? = null,
  contentPadding: PaddingValues? = null,
  content: RowScope.() -> Unit,
) {
  ButtonContentScope.content()
}

private object ButtonContentScope : RowScope

/**
 * Builds a Typography from fifteen base styles; each one not given is the library's token style (as the Java form
 * GoogleMaterial3TypographyKt does).
 */
fun GoogleMaterial3Typography(
  displayLarge: TextStyle = TypographyTokens.DisplayLarge,
  displayMedium: TextStyle = TypographyTokens.DisplayMedium,
  displaySmall: TextStyle = TypographyTokens.DisplaySmall,
  headlineLarge: TextStyle = TypographyTokens.HeadlineLarge,
  headlineMedium: TextStyle = TypographyTokens.HeadlineMedium,
  headlineSmall: TextStyle = TypographyTokens.HeadlineSmall,
  titleLarge: TextStyle = TypographyTokens.TitleLarge,
  titleMedium: TextStyle = TypographyTokens.TitleMedium,
  titleSmall: TextStyle = TypographyTokens.TitleSmall,
  bodyLarge: TextStyle = TypographyTokens.BodyLarge,
  bodyMedium: TextStyle = TypographyTokens.BodyMedium,
  bodySmall: TextStyle = TypographyTokens.BodySmall,
  labelLarge: TextStyle = TypographyTokens.LabelLarge,
  labelMedium: TextStyle = TypographyTokens.LabelMedium,
  labelSmall: TextStyle = TypographyTokens.LabelSmall,
): Typography =
  Typography().also {
    it.displayLarge = displayLarge
    it.displayMedium = displayMedium
    it.displaySmall = displaySmall
    it.headlineLarge = headlineLarge
    it.headlineMedium = headlineMedium
    it.headlineSmall = headlineSmall
    it.titleLarge = titleLarge
    it.titleMedium = titleMedium
    it.titleSmall = titleSmall
    it.bodyLarge = bodyLarge
    it.bodyMedium = bodyMedium
    it.bodySmall = bodySmall
    it.labelLarge = labelLarge
    it.labelMedium = labelMedium
    it.labelSmall = labelSmall
  }

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color? = null) {}

/**
 * SnackbarKt.Snackbar's Kotlin entry point: the action slot (none when null) and the message content;
 * nothing is drawn, the content runs once.
 */
fun Snackbar(modifier: Modifier = Modifier, action: (() -> Unit)? = null, content: () -> Unit) {
  content()
}

/**
 * AlertDialogKt.AlertDialog's Kotlin entry point (title as Compose's library names it; the Java form's
 * shrunk signature has none). No dialog window is shown here, so no slot is called.
 */
fun AlertDialog(
  onDismissRequest: () -> Unit,
  confirmButton: () -> Unit,
  modifier: Modifier = Modifier,
  dismissButton: (() -> Unit)? = null,
  title: (() -> Unit)? = null,
  text: (() -> Unit)? = null,
  shape: Shape? = null,
  containerColor: Color? = null,
) {}

/** DividerKt.VerticalDivider's Kotlin entry point (thickness fixed at 1 dp there); draws nothing. */
fun VerticalDivider(modifier: Modifier = Modifier, color: Color? = null) {}

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color? = null) {}
