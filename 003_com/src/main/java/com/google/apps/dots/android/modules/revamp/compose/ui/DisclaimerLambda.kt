/*
 * Draws the prelude footer's learn-more text as a clickable button whose clicks are logged. It is
 * invoked as a composable slot with a modifier. It styles learnMoreTextFormatted with the
 * preludeFooter typography and the onBackground color, and attaches onClick through
 * clickableButtonWithLogging.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableButtonWithLogging

internal class DisclaimerLambda(
  private val onClick: () -> Unit,
  private val learnMoreTextFormatted: AnnotatedString
) : Function3<Modifier, Composer, Int, Unit> {
  override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
    var dirty = changed
    if ((changed and 0x6) == 0) {
      dirty = dirty or if (composer.changed(modifier)) 0x4 else 0x2
    }
    // Skip when the modifier is unchanged and the composer allows skipping.
    if ((dirty and 0x13) == 0x12 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val preludeFooterStyle = NewsTheme.getTypography(composer).preludeFooter
      val footerTextColor =
        MaterialTheme.getColorScheme(composer).onBackground
      // The click handler is added to the caller's modifier, so any modifiers passed in stay ahead
      // of clickableButtonWithLogging.
      val disclaimerBtnMod = modifier.clickableButtonWithLogging(onClick)
      Text(
        text = learnMoreTextFormatted,
        modifier = disclaimerBtnMod,
        color = footerTextColor,
        style = preludeFooterStyle,
      )
    }
  }
}
