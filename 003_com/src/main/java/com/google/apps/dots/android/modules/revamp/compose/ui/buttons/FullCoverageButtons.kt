@file:JvmName("FullCoverageButtonComposables")

package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.FullCoverageIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.material.OutlinedButton
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/*
 * The Kotlin form of FullCoverageButtonsKt.java and its label content FullCoverageButtonsKt$FullCoverageLargeButton$4
 * (their decompiled forms), statement for statement; the facade is named apart so it does not clash with the Java
 * form while both are in the source path. The decompiled form keeps no parameter names; the stateful forms take the
 * names their Kotlin callers pass (RegularCard.kt by name, StoryPanelKt.kt by position in the Java order).
 */

/** The full coverage icon button, logged as a visual element; a click opens the story's full coverage. */
@Composable
fun FullCoverageIconButton(callbacks: MiscCallbacks, title: String, modifier: Modifier, appId: String) {
  // The icon and large buttons log under the same visual-element id.
  VisualElement(VisualElementData.simpleVe(91637)) { veModifier ->
    // The visual-element modifier comes first in the chain, so the caller's modifier applies inside it.
    val then = veModifier.then(modifier)
    // Rebuilt whenever the callbacks or the story id change, so the click reports the current story.
    val onClick = remember(callbacks, appId) { { callbacks.onFullCoverageClicked(appId) } }
    FullCoverageIconButton(onClickWithLogging(onClick), then, title)
  }
}

/** Stateless icon button where the caller supplies the click action. */
@Composable
fun FullCoverageIconButton(onClick: () -> Unit, modifier: Modifier, title: String) {
  // minimumInteractiveComponentSize keeps the touch target at the Material minimum though the icon is only 20 dp.
  IconButton(onClick = onClick, modifier = modifier.minimumInteractiveComponentSize()) {
    // Read but not used: the icon is a fixed 20 dp.
    val footerButtonIconSize = NewsTheme.dimensions.footerButtonIconSize
    // The title becomes the icon's accessible label.
    FullCoverageIcon(Modifier.size(20.dp), title)
  }
}

/** The same visual element and click wiring as the icon variant, drawn as a full-width outlined button. */
@Composable
fun FullCoverageLargeButton(callbacks: MiscCallbacks, title: String, modifier: Modifier, appId: String) {
  VisualElement(VisualElementData.simpleVe(91637)) { veModifier ->
    val onClick = remember(callbacks, appId) { { callbacks.onFullCoverageClicked(appId) } }
    FullCoverageLargeButton(onClickWithLogging(onClick), veModifier.then(modifier), title)
  }
}

/** Stateless large button: the full coverage icon, then the label, which reads the title-bearing description. */
@Composable
fun FullCoverageLargeButton(onClick: () -> Unit, modifier: Modifier, title: String) {
  // The label's content description is resolved here with the title as its only format argument.
  val contentDescription = stringResource(R.string.go_to_story_360_with_title, title)
  OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
    // Read but not used: the icon is a fixed 20 dp and the spacer a fixed 8 dp.
    val footerButtonIconSize = NewsTheme.dimensions.footerButtonIconSize
    FullCoverageIcon(Modifier.size(20.dp))
    val iconSpacing = NewsTheme.dimensions.iconSpacing
    Spacer(Modifier.width(8.dp))
    val text =
      if (LocalUISettings.current.isLargeScreen()) {
        stringResource(R.string.edition_type_story_360)
      } else {
        stringResource(R.string.go_to_story_360)
      }
    // Remembered on the description, so the semantics block is rebuilt only when it changes. Overflow and the two-line
    // limit are the two arguments the Java form's Text call gives besides the color and style.
    val semantics: SemanticsPropertyReceiver.() -> Unit =
      remember(contentDescription) { { this.contentDescription = contentDescription } }
    Text(
      text,
      modifier = Modifier.semantics(properties = semantics),
      color = NewsTheme.colors.onOutlinedButton,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = NewsTheme.typography.fullCoverageButton,
    )
  }
}
