/*
 * Renders a story panel as a hero article card, then a side-scrolling carousel of related items,
 * then a full-coverage button when the hero card has an app id. StoryPanelComposable is the entry
 * point: it wraps the hero in visual-element and card-seen tracking and checks the carousel
 * against the denylist state from the composition local. It passes the same callbacks object down
 * to every child, so menu and button actions share one handler. Each carousel item shows a
 * headline above a footer row holding an optional category tag, a timestamp and a more-options
 * button.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.FullCoverageLargeButton
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ve.CardSeenSemanticEvent
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.LocalDenylistState
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun Carousel(carousel: StoryPanel.StoryPanelCarousel, callbacks: MiscCallbacks) {
  VisualElements(carousel) {
    LazyRow {
      // Each card gets a plain Modifier, so it sizes to its content; with no key given, LazyRow
      // keys items by position.
      items(carousel.items) { item -> CarouselCard(item, Modifier, callbacks) }
    }
  }
}

@Composable
fun CarouselCard(
  item: StoryPanel.StoryPanelCarouselItem,
  modifier: Modifier,
  callbacks: MiscCallbacks,
) {
  VisualElements(item) {
    Column(modifier) {
      LargeHeadline(item.title)
      CarouselCardFooter(item, callbacks)
    }
  }
}

@Composable
fun CarouselCardFooter(item: StoryPanel.StoryPanelCarouselItem, callbacks: MiscCallbacks) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    val categoryTag = item.categoryTag
    if (!categoryTag.isNullOrEmpty()) {
      CategoryTag(categoryTag)
    }
    // The flag repeats the tag check, so Timestamp is told whether a tag is shown before it; a
    // null or empty tag passes false.
    Timestamp(item.timestampMs, !categoryTag.isNullOrEmpty())
    // The weighted spacer takes all leftover width, pushing the options button to the row's end.
    Spacer(Modifier.weight(1f))
    MoreOptionsButton(item, callbacks, item.title)
  }
}

@Composable
fun CategoryTag(text: String) {
  Text(
    text,
    color = NewsTheme.colors.onCarouselCard,
    textAlign = TextAlign.Center,
    maxLines = 1,
    style = NewsTheme.typography.categoryTag,
  )
}

@Composable
fun ForcedSmallPanelHero(card: RegularCard, modifier: Modifier) {
  // The text column gets weight 1f, so the image keeps its own size and the column fills the rest,
  // with 8dp between them.
  Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Column(Modifier.weight(1f)) {
      PublisherBrandComposable(card.publisherBrand)
      Spacer(Modifier.height(8.dp))
      card.kickerText?.let { Kicker(it, true) }
      LargeHeadline(card.title)
      // The spacer is added only with the snippet, so a null or empty snippet leaves no trailing
      // gap.
      if (!card.snippet.isNullOrEmpty()) {
        Spacer(Modifier.height(8.dp))
        Snippet(card)
      }
    }
    SmallArticleCardImage(card)
  }
}

@Composable
fun HeroCardComposable(card: RegularCard, callbacks: MiscCallbacks) {
  CardSeenSemanticEvent(card, callbacks) {
    ForcedSmallPanelHero(card, Modifier)
  }
}

@Composable
fun StoryPanelComposable(panel: StoryPanel, callbacks: MiscCallbacks) {
  // Read once here and used only for the carousel visibility check below.
  val denylistState = LocalDenylistState.current
  Column(
    Modifier.background(NewsTheme.colors.card).cardClusterPadding(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    val heroCard = panel.heroCard
    VisualElements(heroCard) { HeroCardComposable(panel.heroCard, callbacks) }
    val carousel = panel.carousel
    // The carousel is only shown while at least one of its items is not blocked.
    if (carousel.items.any { it.isVisible(denylistState) }) {
      Carousel(carousel, callbacks)
    }
    // The button appears only when both storyInfo and its appId are non-null.
    val appId = heroCard.storyInfo?.appId
    if (appId != null) {
      FullCoverageLargeButton(callbacks, heroCard.title, Modifier.cardClusterChildPadding(), appId)
    }
  }
}
