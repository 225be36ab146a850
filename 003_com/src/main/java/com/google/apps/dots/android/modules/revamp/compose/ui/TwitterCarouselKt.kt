/*
 * Renders a cluster header above a horizontally scrolling row of tweet cards, with an optional
 * bookend link at the end. TwitterCarouselComposable draws nothing when there are no tweets;
 * otherwise it shows the header and hands off to TweetCarousel. TweetCarousel works out once
 * whether any tweet has media and passes that flag to every item, so all cards use the same body
 * layout. TweetBody picks the layout, and TweetMedia shows only the first media entry, with
 * overlays for video and for extra media. Row semantics count the tweets plus the bookend, so item
 * indices line up for accessibility.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.SocialMediaAuthor
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel.TweetCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.alpha
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carousel
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.innerCard
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowItemSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Shows the number of media entries beyond the first in a 32dp badge. The modifier order matters:
 * size, then clip, then background, so the fill takes the clipped shape. The final wrapContentSize
 * centers the text inside the badge.
 */
@Composable
fun AdditionalMediaIcon(
    additionalMedia: Int,
    modifier: Modifier
) {
  Text(
      text = stringResource(R.string.plus_more, additionalMedia),
      modifier =
          modifier
              .size(32.dp)
              .clip(NewsTheme.shapes.iconButton)
              .background(NewsTheme.colors.iconButtonOverlay)
              .wrapContentSize(Alignment.Center),
      color = alpha(NewsTheme.colors.onIconButtonOverlay, 1f),
      textAlign = TextAlign.Center,
      maxLines = 1,
      style = NewsTheme.typography.tweetBodyWithMedia
  )
}

/**
 * Builds the author row. The avatar is optional; the name and handle are each cut to one line with
 * an ellipsis.
 */
@Composable
fun ColumnScope.Attribution(author: SocialMediaAuthor) {
  val dimensions = NewsTheme.dimensions.card
  Row(
      modifier = Modifier.innerTweet(),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically) {
        // With no picture the avatar is skipped, so the name column starts at the row's padded
        // left edge. The 12dp spacing only applies between children that are present.
        if (author.profilePicture.isNotEmpty()) {
          NewsImage(
              author.profilePicture,
              modifier =
                  Modifier.size(NewsTheme.dimensions.attributionIconSize)
                      .clip(NewsTheme.shapes.imageRound))
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Text(
              text = author.name,
              color = NewsTheme.colors.onCarouselCard,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = NewsTheme.typography.tweetAuthor,
          )
          // The @ is added here, so a handle that already starts with @ would show it twice.
          Text(
              "@${author.handle}",
              color = NewsTheme.colors.cardLabel,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = NewsTheme.typography.tweetHandle,
          )
        }
      }
}

/**
 * Allows up to nine lines. TweetBody uses it when other tweets in the carousel have media but this
 * one does not, so the text fills the space an image would take.
 */
@Composable
fun LongTweetBodyText(text: String) = Text(
    text,
    modifier = Modifier.innerTweet(),
    color = NewsTheme.colors.onCarouselCard,
    style = NewsTheme.typography.tweetBody,
    overflow = TextOverflow.Ellipsis,
    maxLines = 9
)

/**
 * Play overlay drawn over video thumbnails. A null contentDescription makes screen readers skip
 * it.
 */
@Composable
fun PlayIcon(modifier: Modifier) {
  Icon(
      painter = painterResource(R.drawable.gs_play_arrow_fill1_vd_theme_24),
      contentDescription = null,
      modifier =
          modifier
              .size(60.dp)
              .clip(NewsTheme.shapes.iconButton)
              .background(NewsTheme.colors.iconButtonOverlay),
      tint = NewsTheme.colors.onIconButtonOverlay
  )
}

/**
 * Allows five lines in the media text style. It is used under an image, or for every card when no
 * tweet has media.
 */
@Composable
fun ShortTweetBodyText(text: String) = Text(
    text,
    modifier = Modifier.innerTweet(),
    color = NewsTheme.colors.onCarouselCard,
    style = NewsTheme.typography.tweetBodyWithMedia,
    overflow = TextOverflow.Ellipsis,
    maxLines = 5
)

/**
 * weight(1f) makes the body take whatever height is left after the attribution and footer in the
 * card's column. SpaceEvenly then spreads its children through that space.
 */
@Composable
fun ColumnScope.TweetBody(
    card: TweetCard,
    hasMedia: Boolean
) = Column(
    modifier = Modifier.weight(1f).fillMaxHeight(),
    verticalArrangement = Arrangement.SpaceEvenly,
    horizontalAlignment = Alignment.Start) {
  // Cases: the carousel has media and this card has media gives image plus five lines; the
  // carousel has media but this card has none gives nine lines; no media anywhere gives five
  // lines.
  if (hasMedia) {
    if (card.media.isNotEmpty()) {
      TweetMedia(card)
      ShortTweetBodyText(card.text)
    } else {
      LongTweetBodyText(card.text)
    }
  } else {
    ShortTweetBodyText(card.text)
  }
}

@Composable
fun TweetCarousel(
    carousel: TwitterCarousel,
    callbacks: MiscCallbacks
) {
  val items = carousel.tweets
  // Computed across all tweets rather than per card, so cards in one carousel share a layout.
  val hasMedia = items.any { !it.media.isEmpty() }
  val bookendLink = carousel.bookendLink

  // height(IntrinsicSize.Min), together with fillMaxHeight in the children, gives every card and
  // the bookend the same height. With four tweets and a bookend, the container reports five items
  // and the bookend gets index 4.
  Row(
      modifier =
          Modifier.horizontalScroll(rememberScrollState())
              .cardClusterChildPadding()
              .height(IntrinsicSize.Min)
              .rowContainerSemantics(items.size + if (bookendLink == null) 0 else 1),
      horizontalArrangement = carousel(),
      verticalAlignment = Alignment.Top) {
        items.forEachIndexed { index, card ->
          TweetCarouselItem(
              card,
              modifier = Modifier.rowItemSemantics(index),
              hasMedia = hasMedia,
              callbacks = callbacks)
        }
        bookendLink?.let {
          // The remember is keyed on callbacks and the link, so the click handler is only rebuilt
          // when either one changes.
          CarouselBookend(
              it.linkText,
              onClick =
                  onClickWithLogging(remember(callbacks, it) { TwitterCarouselKtExternalSyntheticLambda4(callbacks, it) }),
              modifier =
                  Modifier.fillMaxHeight()
                      .padding(NewsTheme.dimensions.carousel.bookendPadding)
                      .rowItemSemantics(items.size))
        }
      }
}

/**
 * Wraps each card in VisualElements together with the card data. The content comes from
 * TweetCarouselItemContent, built with the same arguments.
 */
@Composable
fun TweetCarouselItem(
    card: TweetCard,
    modifier: Modifier,
    hasMedia: Boolean,
    callbacks: MiscCallbacks
) = VisualElements(card = card, content = TweetCarouselItemContent(modifier, hasMedia, callbacks, card))

@Composable
fun ColumnScope.TweetFooter(card: TweetCard) = Row(
    modifier = Modifier.innerTweet(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically) {
  // Footer label, followed by the tweet's timestamp.
  Text(card.footer, color = NewsTheme.colors.cardLabel, style = NewsTheme.typography.cardLabel)
  Timestamp(card.timestampMs, true)
}

/**
 * Requires card.media to be non-empty, because first() throws on an empty list. TweetBody only
 * calls this when media exists.
 */
@Composable
fun TweetMedia(card: TweetCard) {
  val media = card.media.first()
  // The when covers both media kinds. For a video, videoUrl is passed to NewsImage as the image
  // source.
  val mediaUrl =
      when (media) {
        is TwitterCarousel.TweetMedia.Image -> media.imageUrl
        is TwitterCarousel.TweetMedia.Video -> media.videoUrl
      }
  val imageDimensions = NewsTheme.dimensions.image
  Box(contentAlignment = Alignment.TopStart) {
    // With aspect ratio 1.8, a 270dp-wide card gets a 150dp-tall image.
    NewsImage(
        mediaUrl,
        modifier =
            Modifier.aspectRatio(1.8f)
                .fillMaxWidth(),
        alternateText = card.imageDescription)
    if (media is TwitterCarousel.TweetMedia.Video) {
      PlayIcon(Modifier.align(Alignment.Center))
    }
    // With four media entries, the badge shows a count of 3 in the bottom-end corner.
    if (card.media.size > 1) {
      AdditionalMediaIcon(card.media.size - 1, Modifier.innerCard().align(Alignment.BottomEnd))
    }
  }
}

@Composable
fun TwitterCarouselComposable(
    carousel: TwitterCarousel,
    callbacks: MiscCallbacks
) {
  // Returning here also drops the header, so an empty carousel takes no space.
  if (carousel.tweets.isEmpty()) return
  val dimensions = NewsTheme.dimensions.card

  Column(
      modifier = Modifier.padding(bottom = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
        ClusterHeaderComposable(carousel.header, callbacks)
        TweetCarousel(carousel = carousel, callbacks = callbacks)
      }
}

/**
 * Applies 18dp padding on all sides. The attribution, both body texts and the footer share it, so
 * they line up. TweetMedia does not use it, so the image is not inset by it.
 */
@Composable
private fun Modifier.innerTweet(): Modifier {
  val outer = NewsTheme.dimensions.card
  return padding(18.dp)
}
