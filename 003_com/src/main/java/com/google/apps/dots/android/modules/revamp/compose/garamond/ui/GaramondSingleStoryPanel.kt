/*
 * Renders a single-story panel as a shadowed card column: the panel header, a hero block with
 * image and text, then a body chosen by the story's subtype, and a footer. A bullets story lists
 * its bullets, and a related-articles story shows a divider and an article column. Every click is
 * routed to MiscCallbacks.onCardClicked with an article, or to the header and more-options button,
 * which also receive the callbacks. The typeface callbacks and the story's title or body font
 * attachment ids are passed down to each custom-font text composable.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.GaramondBullet
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStoryBullets
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStoryRelatedArticles
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.border
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.Timestamp
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.GoogleMaterialSymbols
import com.google.apps.dots.android.modules.revamp.compose.ui.images.dpToPx
import com.google.apps.dots.android.modules.revamp.compose.ui.images.imageModelForCard
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.compose.ve.ArticleVisualElements
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Centers a small filled circle in a box of the standard icon size. Bullet text therefore starts
 * at the same offset as text after LinkIcon, which uses a box of the same size.
 */
@Composable
fun RowScope.BulletIcon() {
    Box(
        modifier = Modifier.size(NewsTheme.dimensions.iconSize),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.gs_circle_fill1_vd_theme_24),
            contentDescription = null,
            modifier = Modifier.size(NewsTheme.dimensions.garamondBulletIconSize),
            tint = NewsTheme.colors.garamond.linkedBulletIcon
        )
    }
}

/**
 * Border comes before size and padding in the chain, so the border is drawn at the outer edge of
 * the link-icon size and the padding then shrinks the glyph inside it.
 */
@Composable
fun RowScope.LinkIcon() {
    Box(
        modifier = Modifier.size(NewsTheme.dimensions.iconSize),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = GoogleMaterialSymbols.link,
            contentDescription = null,
            modifier = Modifier
                .border(
                    1.dp,
                    NewsTheme.colors.garamond.linkedBulletIcon,
                    NewsTheme.shapes.iconButton
                )
                .size(NewsTheme.dimensions.garamondLinkIconSize)
                .padding(NewsTheme.dimensions.iconPadding),
            tint = NewsTheme.colors.garamond.linkedBulletIcon
        )
    }
}

/**
 * Unlike a linked bullet, the row has no click or visual-element wrapper and passes no maxLines.
 */
@Composable
fun TextBulletComposable(
    bullet: GaramondBullet.TextBullet,
    clickHandler: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl,
    fontAttachmentId: String?
) {
    // TextBullets are never clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardPadding(top = 8.dp),
        Arrangement.Start,
        Alignment.Top
    ) {
        // Top alignment keeps the icon level with the first line when the headline wraps.
        BulletIcon()
        Spacer(modifier = Modifier.size(NewsTheme.dimensions.spacingExtraSmall))
        GaramondMediumHeadline(
            bullet.text,
            typefaceCallbacks,
            fontAttachmentId,
            color = NewsTheme.colors.garamond.secondaryText
        )
    }
}

/**
 * The whole padded row is the click target and opens the bullet's own article, not the hero
 * article. Visual-element data comes from the bullet itself.
 */
@Composable
fun ColumnScope.LinkedBulletComposable(
    bullet: GaramondBullet.LinkedBullet,
    clickHandler: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl,
    fontAttachmentId: String?
) {
    ArticleVisualElements(bullet.visualElementData) {
        VisualElement(
            onClick = { clickHandler.onCardClicked(bullet.article) }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .cardPadding(top = 8.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                LinkIcon()
                Spacer(modifier = Modifier.size(NewsTheme.dimensions.spacingExtraSmall))
                // Linked bullet text is capped at one line, so every link row keeps a fixed
                // height.
                GaramondMediumHeadline(
                    bullet.text,
                    typefaceCallbacks,
                    fontAttachmentId,
                    maxLines = 1,
                    color = NewsTheme.colors.garamond.secondaryText,
                )
            }
        }
    }
}

/**
 * Renders bullets in list order, and all of them use the container's body font attachment id. A
 * bullet of any type other than these two matches neither branch and renders nothing.
 */
@Composable
fun ColumnScope.Bullets(
    bullets: GaramondSingleStoryBullets,
    clickHandler: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl
) {
    bullets.bullets.forEach { bullet ->
        when (bullet) {
            is GaramondBullet.TextBullet -> {
                TextBulletComposable(bullet, clickHandler, typefaceCallbacks, bullets.bodyFontAttachmentId)
            }
            is GaramondBullet.LinkedBullet -> {
                LinkedBulletComposable(bullet, clickHandler, typefaceCallbacks, bullets.bodyFontAttachmentId)
            }
        }
    }
}

/**
 * Null or empty text emits nothing, so the hero column's spacing gets no blank slot. Otherwise the
 * snippet shows at most two lines in the snippet style.
 */
@Composable
fun SingleStorySnippet(
    text: String?,
    typefaceCallbacks: TypefaceCallbacksImpl,
    fontAttachmentId: String?,
) {
    if (!text.isNullOrEmpty()) {
        CustomFontText(
            fontAttachmentId,
            text,
            style = NewsTheme.typography.snippet,
            color = NewsTheme.colors.garamond.secondaryText,
            maxLines = 2,
            typefaceCallbacks,
        )
    }
}

/**
 * Emits nothing for null or empty text. Otherwise shows one line, ellipsized when it overflows.
 */
@Composable
fun SingleStoryHeroOverline(text: String?) {
    if (!text.isNullOrEmpty()) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = NewsTheme.colors.garamond.secondaryText,
            style = NewsTheme.typography.garamondSingleStoryOverline,
        )
    }
}

/**
 * The visual-element scope is keyed to the hero article and covers both the image and the text,
 * but only the text column handles clicks.
 */
@Composable
fun ColumnScope.SingleStoryHero(
    story: GaramondSingleStory,
    clickHandler: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl
) {
    VisualElements(story.heroArticle) {
        Column {
            // The hero image sits above the title and is fixed to a specific ratio.
            // The hero image isn't clickable (instead the rest of the content is).
            HeroImage(story.heroArticle)
            // Clickable is applied to this inner column, so a tap on any headline, snippet, author
            // or overline opens the hero article.
            Column(Modifier.clickable { clickHandler.onCardClicked(story.heroArticle) }) {
                HeroText(story, typefaceCallbacks)
            }
        }
    }
}

/**
 * Laid out left to right as uppercased footer text, timestamp, a flexible gap, then the
 * more-options button.
 */
@Composable
fun ColumnScope.SingleStoryFooter(
    story: GaramondSingleStory,
    clickHandler: MiscCallbacks
) {
    Row(
        Modifier.padding(NewsTheme.dimensions.clusterFooterPadding),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Text(
            text = story.footerText.uppercase(),
            style = NewsTheme.typography.clusterFooterButton,
        )
        // updateTextId is null, so only the time from timestampMs is passed.
        Timestamp(story.timestampMs, updateTextId = null)
        // Weight 1f takes all remaining row width, pushing the more-options button to the far end.
        Spacer(modifier = Modifier.weight(1f))
        // The button is described by the hero article's title, and its size uses a
        // Garamond-specific scaling.
        MoreOptionsButton(
            story,
            clickHandler,
            contentDescription = story.heroArticle.title,
            scaling = NewsTheme.dimensions.garamondSingleStoryMoreOptionsButtonScaling
        )
    }
}

@Composable
fun ColumnScope.RelatedArticles(
    story: GaramondSingleStory,
    clickHandler: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl
) {
    // With no related articles, neither the divider nor the column is emitted, so the footer
    // follows the hero directly.
    if (story.articles.isNotEmpty()) {
        ThinDivider(NewsTheme.colors.dividerVariant)
        GaramondArticleColumn(
            story.articles,
            story.bodyFontAttachmentId,
            clickHandler,
            typefaceCallbacks = typefaceCallbacks
        )
    }
}

@Composable
fun GaramondSingleStoryComposable(
    story: GaramondSingleStory,
    followingCallbacks: FollowingCallbacks,
    clickHandler: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl
) {
    // Card padding comes first in the chain, so the shadow and background are drawn inside the
    // padded area and the gap stays outside the card.
    Column(
        modifier = Modifier
            .cardPadding()
            .shadow(
                elevation = NewsTheme.dimensions.garamondPanelElevation,
                shape = NewsTheme.shapes.imageSmall
            )
            .background(
                color = NewsTheme.colors.carouselCard
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PanelHeader(
            panel = story,
            panelCallbacks = followingCallbacks,
            miscCallbacks = clickHandler,
        )
        // The hero is shown for every subtype. Only the section below it varies.
        SingleStoryHero(story, clickHandler, typefaceCallbacks)
        // Selected by runtime subtype; a story of any other subtype shows only header, hero and
        // footer.
        when (story) {
            is GaramondSingleStoryBullets -> Bullets(story, clickHandler, typefaceCallbacks)
            is GaramondSingleStoryRelatedArticles -> RelatedArticles(
                story,
                clickHandler,
                typefaceCallbacks
            )
        }
        SingleStoryFooter(story, clickHandler)
    }
}

/**
 * Requests an image sized for the hero width at the Garamond aspect ratio. Layout still scales it
 * to the column width. For example, a 360dp hero width at ratio 1.5 gives 240dp of height, and
 * both values are converted to pixels and truncated to Int.
 */
@Composable
fun ColumnScope.HeroImage(
    garamondArticle: GaramondArticle
) {
    // The same ratio sets both the requested pixel height and the on-screen box, so the loaded
    // image matches the box shape.
    val desiredAspectRatio = NewsTheme.dimensions.garamondHeroArticleAspectRatio
    val imageHeight = dpToPx(
        NewsTheme.dimensions.image.heroWidth / NewsTheme.dimensions.garamondHeroArticleAspectRatio
    ).toInt()
    val imageWidth = dpToPx(NewsTheme.dimensions.image.heroWidth).toInt()

    // Keyed only on the article, so the image model is built again only when the article changes.
    val imageModel = remember(garamondArticle) {
        imageModelForCard(
            garamondArticle,
            imageWidth,
            imageHeight,
        )
    }
    // The image gets its own visual element, nested inside the hero's scope.
    VisualElement(VisualElementData.simpleVe(131347)) {
        HeroImageContent(
            imageModel = imageModel,
            Modifier.aspectRatio(desiredAspectRatio).fillMaxWidth()
        )
    }
}

@Composable
fun ColumnScope.HeroText(
    story: GaramondSingleStory,
    typefaceCallbacks: TypefaceCallbacksImpl
) {
    // Gaps come from spacedBy rather than spacers, so children that emit nothing, such as an empty
    // snippet or overline, leave no extra gap.
    Column(
        modifier = Modifier.cardPadding(vertical = 12.dp),
        Arrangement.spacedBy(NewsTheme.dimensions.garamondHeroArticleTitlesSpacing),
        Alignment.Start
    ) {
        // Story Header with overline, title and snippet
        // Overline position 2 shows it above the title, 3 below the author.
        val overlinePosition = story.heroArticle.overlinePosition
        // With any position other than 2 or 3, the overline is never shown, even when it has text.
        if (overlinePosition == 2) {
            SingleStoryHeroOverline(story.heroArticle.overline)
        }
        // The title uses the story's title font, while the snippet below uses the body font.
        GaramondHeroHeadline(
            story.heroArticle.title,
            typefaceCallbacks,
            story.titleFontAttachmentId,
        )
        SingleStorySnippet(
            story.heroArticle.snippet,
            typefaceCallbacks,
            story.bodyFontAttachmentId,
        )
        GaramondAuthor(story.heroArticle.author)
        if (overlinePosition == 3) {
            SingleStoryHeroOverline(story.heroArticle.overline)
        }
    }
}
