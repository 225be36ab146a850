/*
 * Renders a story's background section: a heading, one row per bullet, and a footer with a
 * last-updated time and an optional generative-AI disclaimer. PreludeComposable reads the
 * enclosing visual element once and hands it down through each bullet row to the inline
 * attributions button. On click, that button writes the bullet's attribution articles and that
 * element into the bottom sheet state held by the callbacks. The disclaimer and the attributions
 * button each open their own visual element scope, and their clicks go through the logging click
 * helpers.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp

import com.google.android.apps.magazines.R
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.compose.LocalVe
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Prelude
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.AttributionArticleCardsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.a11yHeading
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.GoogleMaterialSymbols
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableButtonWithLogging
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import kotlinx.coroutines.flow.update
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

/**
 * Builds the disclaimer, a space, the underlined learn-more text and a final period, so only the
 * learn-more words look like a link. The whole string is one clickable element, logged under its
 * own visual element.
 */
@Composable
fun Disclaimer(onClick: () -> Unit) {
  val disclaimerText = stringResource(R.string.gen_ai_disclaimer)
  val learnMoreText = stringResource(R.string.learn_more)

  val annotatedString = buildAnnotatedString {
    append(disclaimerText)
    append(" ")
    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(learnMoreText) }
    append(".")
  }

  VisualElement(VisualElementData.simpleVe(233559)) {
    disclaimerContent(onClick, annotatedString)
  }
}

/**
 * Bottom padding is twice the top padding: with a card spacing of 4, the row gets 4dp above and
 * 8dp below. Both text branches use weight(1f), so the text fills whatever width the bullet glyph
 * leaves.
 */
@Composable
fun PreludeBulletComposable(
  bullet: Prelude.PreludeBullet,
  callbacks: BottomSheetCallbacks,
  element: ClientVisualElement?,
) {
  // Layout for the entire bullet row, taking the maximum available width from the parent.
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .padding(top = NewsTheme.dimensions.card.spacing.dp, bottom = NewsTheme.dimensions.card.spacing.dp * 2),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top, // Align the bullet point and text to the top.
  ) {
    // The bullet point.
    Text(
      "•",
      modifier =
        Modifier
          .padding(end = NewsTheme.dimensions.card.spacing.dp * 1.5f)
          .semantics { preludeBulletSemantics() },
      color = MaterialTheme.colorScheme.onBackground,
      style = NewsTheme.typography.preludeBody,
    )

    // Only bullets with attribution articles get the inline button; with an empty list there is no
    // way to open the attributions sheet from this bullet.
    if (bullet.attributionArticles.isNotEmpty()) {
      // Layout for the text with an inline button.
      val placeholderId = "buttonPlaceholderId"
      // The id passed to appendInlineContent must match the key in inlineContent below, or Compose
      // shows the alternate text "[ - ]" instead of the button.
      val annotatedString = buildAnnotatedString {
        append(bullet.text)
        appendInlineContent(placeholderId, "[ - ]")
      }

      // Define the actual button to be placed inline.
      val inlineContent =
        mapOf(
          placeholderId to
            InlineTextContent(
              // Provide a placeholder sized for the button.
              Placeholder(3.em, 1.5.em)
            ) {
              // The placeholder is sized in em, so it scales with the preludeBody font size: at
              // 16sp it reserves a box about 48 by 24 sp wide and tall in the line.
              ShowAttributionsButton(bullet, callbacks, element)
            }
        )

      // The Text composable, which will wrap text around the inline button.
      Text(
        text = annotatedString,
        inlineContent = inlineContent,
        modifier = Modifier.weight(1f), // Allow the text to take the remaining space
        style = NewsTheme.typography.preludeBody,
      )
    } else {
      // If there's no button, just show the plain text.
      Text(
        text = bullet.text,
        modifier = Modifier.weight(1f) /* Allow the text to take the remaining space */,
        style = NewsTheme.typography.preludeBody,
      )
    }
  }
}

@Composable
fun PreludeComposable(
  prelude: Prelude,
  callbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks,
) {
  // With no bullets nothing is drawn, not even the heading or the footer.
  if (prelude.bullets.isEmpty()) {
    return
  }

  // Read here, at prelude level, so every bullet's button records the same parent element rather
  // than its own inner scope. The cast accepts null, but any other non-null type throws
  // ClassCastException.
  val visualElement = LocalVe.current as ClientVisualElement?

  Column(
    modifier = Modifier.fillMaxWidth().cardPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Marked as an accessibility heading so screen readers can jump to the section.
    Text(
      stringResource(R.string.story_background),
      modifier = Modifier.padding(bottom = NewsTheme.dimensions.card.spacing.dp * 1.5f).a11yHeading(),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = NewsTheme.typography.preludeTitle,
    )

    // Bullets render in list order and receive the bottom sheet callbacks, not the misc callbacks.
    prelude.bullets.forEach { bullet ->
      PreludeBulletComposable(
        bullet = bullet,
        callbacks = bottomSheetCallbacks,
        element = visualElement,
      )
    }

    // The footer is always composed; which items it shows depends on the timestamp and the link.
    PreludeFooterComposable(
      timeStampMillis = prelude.timestampMs,
      link = prelude.genAiDisclaimerLink,
      callbacks = callbacks,
    )
  }
}

@Composable
fun PreludeFooterComposable(
  timeStampMillis: Long?,
  link: ClientLink?,
  callbacks: MiscCallbacks,
) {
  // The disclaimer counts as available only when the link, its url and a non-empty href are all
  // present; a null at any step or an empty href gives false.
  val urlOptions = link?.url
  val disclaimerAvailable: Boolean = urlOptions?.href?.isNotEmpty() ?: false

  // A FlowRow lets the disclaimer wrap below the timestamp when both don't fit on one line.
  FlowRow(
    modifier = Modifier.minimumInteractiveComponentSize().fillMaxWidth(),
    itemVerticalAlignment = Alignment.CenterVertically,
  ) {
    footerContent(timeStampMillis, disclaimerAvailable, callbacks, link)
  }
}

/**
 * Opens a separate visual element scope so clicks on the button are logged under it.
 */
@Composable
fun ShowAttributionsButton(
  bullet: Prelude.PreludeBullet,
  callbacks: BottomSheetCallbacks,
  element: ClientVisualElement?,
) {
  VisualElement(VisualElementData.simpleVe(233558)) {
    showAttributionsButtonContent(callbacks, bullet, element)
  }
}

/** The disclaimer's text, a button that runs [onClick]. */
@Composable
private fun disclaimerContent(onClick: () -> Unit, learnMoreTextFormatted: AnnotatedString) {
  // The whole annotated text acts as a single button; there is no separate tap target for the
  // underlined part.
  Text(
    learnMoreTextFormatted,
    modifier = Modifier.clickableButtonWithLogging(onClick),
    color = MaterialTheme.colorScheme.onBackground,
    style = NewsTheme.typography.preludeFooter,
  )
}

/** The footer's items: the last-updated time, then the disclaimer when there is one. */
@Composable
private fun footerContent(
  timestampMs: Long?,
  hasDisclaimer: Boolean,
  callbacks: MiscCallbacks,
  disclaimerLink: ClientLink?,
) {
  // The timestamp is shown only when non-null, and it is told whether a disclaimer follows it.
  if (timestampMs != null) {
    LastUpdatedTimestamp(timestampMs, hasDisclaimer)
  }
  if (hasDisclaimer) {
    // requireNotNull cannot fail here, because hasDisclaimer is true only when the link was
    // non-null with a non-empty href.
    Disclaimer(onClickWithLogging { callbacks.onClientLinkClicked(requireNotNull(disclaimerLink)) })
  }
}

/**
 * The attributions button: a round link icon that opens the attribution articles sheet for
 * [bullet], under [element].
 */
@Composable
private fun showAttributionsButtonContent(
  callbacks: BottomSheetCallbacks,
  bullet: Prelude.PreludeBullet,
  element: ClientVisualElement?,
) {
  // The callbacks are cast to BottomSheetCallbacksImpl at click time, so any other implementation
  // throws ClassCastException. update replaces the whole sheet state with this bullet's articles
  // and the prelude-level element.
  IconButton(
    onClick =
      onClickWithLogging {
        (callbacks as BottomSheetCallbacksImpl)._attributionArticleCardsBottomSheetState.update {
          AttributionArticleCardsState(bullet.attributionArticles, true, element)
        }
      },
    modifier =
      Modifier.minimumInteractiveComponentSize()
        .clip(NewsTheme.shapes.iconButtonOval)
        .size(NewsTheme.dimensions.ovalIconButtonSize)
        .background(MaterialTheme.colorScheme.primaryContainer),
  ) {
    // Rotating by 315 degrees tilts the link glyph 45 degrees counter-clockwise. The content
    // description formats prelude_link with the bullet's text, so each button is announced with
    // its own bullet.
    Icon(
      painter = GoogleMaterialSymbols.link,
      contentDescription = stringResource(R.string.prelude_link, bullet.text),
      modifier = Modifier.size(16.dp).rotate(315f),
      tint = MaterialTheme.colorScheme.onPrimaryContainer,
    )
  }
}

/** A bullet point is decoration: screen readers skip it. */
private fun SemanticsPropertyReceiver.preludeBulletSemantics() {
  // Screen readers then read only the bullet's text, without announcing the glyph.
  hideFromAccessibility()
}
