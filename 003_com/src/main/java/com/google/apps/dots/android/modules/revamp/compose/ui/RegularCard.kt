/*
 * Draws a regular news card in Compose. RegularCardComposable hands the card to
 * CardSeenSemanticEvent. RegularCardImageAndText picks a small, medium, large or stamp layout from
 * compact mode, the licensed-media flag, the card type and the screen size. Each layout stacks the
 * publisher brand, an optional kicker and a headline next to, above or below an image.
 * RegularCardFooter adds a timestamp, a full coverage button and a more-options button, and the
 * stamp layout places that footer inside its own text column.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.FullCoverageIconButton
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.FullCoverageLargeButton
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ve.CardSeenSemanticEvent
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.shared.LocalRelatedCarouselAllowed
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import java.util.Locale

/**
 * Uppercases with Locale.ROOT, so the kicker text does not change with the device locale. Compact
 * mode drops the top padding to 0dp and uses 6dp below, against 8dp above and 9dp below otherwise.
 * Text is capped at one line.
 */
@Composable
fun Kicker(text: String, compact: Boolean) {
  val kickerStyle = NewsTheme.typography.kicker
  val context = LocalContext.current
  val resources = LocalResources.current
  // The colour comes from a resource, resolved against the current context's theme, so it follows
  // that theme's colour values.
  Text(
    text = text.uppercase(Locale.ROOT),
    modifier =
      Modifier.fillMaxWidth()
        .padding(
          top = if (compact) 0.dp else 8.dp,
          bottom =
            if (compact) {
              6.dp
            } else {
              9.dp
            },
        ),
    color = Color(ResourcesCompat.getColor(resources, R.color.gm3_text_color_secondary, context.theme)),
    maxLines = 1,
    style = kickerStyle,
  )
}

/**
 * The default arguments are read from composition locals when the function is called, and callers
 * can override them.
 */
@Composable
fun RegularCardComposable(
  card: RegularCard,
  callbacks: MiscCallbacks,
  backgroundColor: Color? = NewsTheme.colors.card,
  isLargeScreen: Boolean = LocalUISettings.current.isLargeScreen(),
) {
  // This reads LocalUISettings directly and not the isLargeScreen parameter. Passing isLargeScreen
  // = true therefore leaves the carousel permission based on the real screen setting.
  val relatedCarouselAllowed =
    LocalRelatedCarouselAllowed.current && !LocalUISettings.current.isLargeScreen()

  // The result of regularCardComposable, built from the computed values, is passed as content
  // alongside the card and callbacks.
  CardSeenSemanticEvent(
    card,
    callbacks,
    content = regularCardComposable(
      card,
      callbacks,
      relatedCarouselAllowed,
      isLargeScreen,
      backgroundColor,
    ),
  )
}

@Composable
fun RegularCardFooter(
  card: RegularCard,
  callbacks: MiscCallbacks,
  modifier: Modifier = Modifier,
) {
  // appId gates both full coverage buttons. When it is null, neither button is drawn.
  val appId = card.storyInfo?.appId_

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Timestamp(card.timestampMs)

    // This weighted spacer takes the free width, which pushes the buttons after it to the row's
    // end.
    Spacer(Modifier.weight(1f))

    // With a non-null appId, exactly one full coverage button appears: this icon when
    // showLargeFcButton is false, or the large button further down when it is true.
    if (!card.showLargeFcButton && appId != null) {
      FullCoverageIconButton(
        callbacks = callbacks,
        title = card.title,
        modifier = Modifier.size(36.dp),
        appId = appId,
      )
    }

    MoreOptionsButton(
      card = card,
      callbacks = callbacks,
      contentDescription = card.title,
    )
  }

  // The large full coverage button is emitted after the footer row, not inside it.
  if (card.showLargeFcButton && appId != null) {
    // The caller's modifier is applied both to the footer row and to this button.
    FullCoverageLargeButton(
      callbacks = callbacks,
      title = card.title,
      modifier = modifier,
      appId = appId,
    )
  }
}

/**
 * Layout choice, worked through. Compact mode, or a card that is not licensed media, always gets
 * the small layout. Otherwise HERO gets large. ONE_THIRD gets large on a large screen and medium
 * elsewhere. ONE_HALF gets large on a large screen and small elsewhere. Every other type falls to
 * the stamp layout.
 */
@Composable
fun RegularCardImageAndText(
  scope: ColumnScope,
  card: RegularCard,
  callbacks: MiscCallbacks,
  modifier: Modifier,
) {
  if (LocalUISettings.current.compactMode() || !card.isLicensedMedia) {
    RegularCardImageAndTextSmall(card, modifier)
  } else {
    when (card.type) {
      RegularCard.TYPE.HERO -> RegularCardImageAndTextLarge(scope, card, modifier)
      RegularCard.TYPE.ONE_THIRD ->
        when {
          LocalUISettings.current.isLargeScreen() -> RegularCardImageAndTextLarge(scope, card, modifier)
          else -> RegularCardImageAndTextMedium(card = card, modifier)
        }
      RegularCard.TYPE.ONE_HALF ->
        when {
          LocalUISettings.current.isLargeScreen() -> RegularCardImageAndTextLarge(scope, card, modifier)
          else -> RegularCardImageAndTextSmall(card = card, modifier)
        }
      else -> StampCardImageAndText(card, callbacks, modifier)
    }
  }
}

@Composable
fun RegularCardImageAndTextLarge(
  scope: ColumnScope,
  card: RegularCard,
  modifier: Modifier,
) {
  // Keyed on card, so the flag is recomputed only when a different card instance arrives.
  val hasImage = remember(card) { card.imageAttachmentId != null }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // With an image, the image leads and the snippet is omitted. Without one, a snippet follows
    // the headline, so only imageless large cards show a snippet.
    if (hasImage) {
      HeroArticleCardImage(card)
      Spacer(Modifier.height(8.dp))
    }
    PublisherBrandComposable(
      brand = card.publisherBrand,
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(vertical = 8.dp),
    )
    card.kickerText?.let { Kicker(it, compact = false) }
    ExtraLargeHeadline(card.title)
    if (!hasImage) {
      Spacer(Modifier.height(8.dp))
      Snippet(card)
    }
  }
}

/**
 * The text column takes weight 1f, so it fills whatever width the image leaves. This layout
 * differs from the small one only in using MediumHeadline and MediumArticleCardImage.
 */
@Composable
fun RegularCardImageAndTextMedium(
  card: RegularCard,
  modifier: Modifier,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
  ) {
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      PublisherBrandComposable(card.publisherBrand)
      Spacer(Modifier.height(8.dp))
      card.kickerText?.let { Kicker(it, compact = true) }
      MediumHeadline(card.title)
    }
    MediumArticleCardImage(card)
  }
}

/**
 * Same structure as the medium layout, but with LargeHeadline and SmallArticleCardImage.
 */
@Composable
fun RegularCardImageAndTextSmall(
  card: RegularCard,
  modifier: Modifier,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
  ) {
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      PublisherBrandComposable(card.publisherBrand)
      Spacer(Modifier.height(8.dp))
      card.kickerText?.let { Kicker(it, compact = true) }
      LargeHeadline(card.title)
    }
    SmallArticleCardImage(card)
  }
}

@Composable
fun Snippet(card: RegularCard) {
  val snippet = card.snippet
  // A null or empty snippet emits nothing, including no visual element.
  if (!snippet.isNullOrEmpty()) {
    // The snippet is wrapped in a visual element with a fixed simpleVe id.
    VisualElement(VisualElementData.simpleVe(131345), content = regularCardSnippet(card))
  }
}

@Composable
fun StampCardImageAndText(card: RegularCard, callbacks: MiscCallbacks, modifier: Modifier) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Both columns are fixed at 216dp high, so the text side matches the image side. The weight of
    // 1f gives the text everything the image column does not take.
    Column(
      modifier =
        Modifier
          .weight(1f)
          .fillMaxWidth()
          .height(216.dp)
          .padding(end = 12.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      PublisherBrandComposable(
        brand = card.publisherBrand,
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
      )
      // Kicker fills max width, so it sits above the headline rather than beside it.
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        card.kickerText?.let { Kicker(it, compact = false) }
        ExtraLargeHeadline(card.title)
      }
      // This weighted spacer absorbs the remaining height of the 216dp column, pinning the footer
      // to its bottom.
      Spacer(modifier = Modifier.weight(1f))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The footer's row and any large full coverage button it emits become siblings inside this
        // Row, so they are laid out side by side.
        RegularCardFooter(card, callbacks)
      }
    }

    // wrapContentWidth lets the image decide this column's width.
    Column(
      modifier =
        Modifier
          .height(216.dp)
          .wrapContentWidth(Alignment.CenterHorizontally)
          .padding(start = 12.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      StampArticleCardImage(card)
    }
  }
}
