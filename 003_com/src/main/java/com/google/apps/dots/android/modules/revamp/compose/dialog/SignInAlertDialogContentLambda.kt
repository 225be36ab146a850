/*
 * Draws the sign-in alert dialog body: an image, then a centered title, then the sign-in buttons.
 * The image is the edition's client icon when the app summary carries one, and the supplied
 * painter otherwise. Each choice sits in its own replace group, so switching between them swaps
 * the slot content cleanly.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.google.apps.dots.android.modules.revamp.compose.ui.images.EditionImage
import com.google.android.libraries.material.compose.TextKt
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon

class SignInAlertDialogContentLambda(
    private val signInDialogState: SignInDialogState,
    private val painter: Painter,
    private val title: String,
    private val callbacks: DialogCallbacks,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs unless the changed flags report no change while the composer is skipping; in
    // that case skipToGroupEnd keeps the earlier output.
    if (changed and 3 != 2 || !composer.skipping) {
      val appSummary = signInDialogState.appSummary
      // Bit 0x80 of bitField0_ marks the client icon as set.
      if (appSummary != null && (appSummary.bitField0_ and 0x80) != 0) {
        composer.startReplaceGroup(1234857671)
        // An unset clientIcon_ falls back to the default proto instance, so EditionImage never
        // receives null.
        val clientIcon = appSummary.clientIcon_ ?: ClientIcon.DEFAULT_INSTANCE
        EditionImage(
            Modifier,
            clientIcon,
            NewsTheme.`getDimensions$ar$ds`(composer).dialogImageSize,
            NewsTheme.`getShapes$ar$ds$f0cba4ed_0`(composer).imageLarge,
            Dp(0.0f),
        )
        composer.endReplaceGroup()
      } else {
        // Reached when appSummary is null or its icon bit is clear; the painter is drawn at the
        // same dialogImageSize, so both branches take equal space.
        composer.startReplaceGroup(1235050398)
        // No content description is passed, so the image carries no accessibility label.
        ImageKt.`Image$ar$ds`<Unit>(
            painter,
            null,
            SizeKt.`size_3ABfNKs`(
                Modifier.Companion,
                NewsTheme.`getDimensions$ar$ds`(composer).dialogImageSize,
            ),
            null,
            null,
            0.0f,
            composer,
            48,
            120,
        )
        composer.endReplaceGroup()
      }
      // Horizontal padding of dialogTextPadding, with zero vertical padding, keeps the title clear
      // of the dialog edges.
      val modifier: Modifier =
          PaddingKt.`padding_VpY3zN4$default$ar$ds`(
              Modifier.Companion,
              NewsTheme.`getDimensions$ar$ds`(composer).dialogTextPadding,
              0.0f,
              2,
          )
      val style = NewsTheme.`getTypography$ar$ds$317b23a_0`(composer).signInDialogBody
      val color = NewsTheme.`getColors$ar$ds$fe314534_0`(composer).headline
      // The title is centered, coloured with the theme's headline colour and styled by
      // signInDialogBody.
      TextKt.`Text__4IGK_g$ar$ds$80ca3413_0`(
          title,
          modifier,
          color.value,
          0L,
          null,
          null,
          0L,
          null,
          TextAlign.Center,
          0L,
          0,
          false,
          0,
          0,
          null,
          style,
          composer,
          0,
          0,
          65016,
      )
      // The buttons come last so they sit under the title, and they receive the same state and
      // callbacks.
      SignInButtonRow(signInDialogState, callbacks)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
