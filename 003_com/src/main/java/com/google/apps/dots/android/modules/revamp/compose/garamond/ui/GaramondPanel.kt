/*
 * Composables that lay out curated and generated carousel panels, each stacking a shared header
 * and its content into the caller's column. A curated panel adds an optional title banner, an
 * article column with dividers between articles, and a footer with uppercase text, a timestamp and
 * a trailing more-options button. A generated panel puts one divider under the header, then a
 * simpler article column. Callback objects pass down unchanged to the leaf composables.
 * PanelHeader derives the follow state for the panel's app from the global following state flow.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselCuratedPanel
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselGeneratedPanel
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCuratedStyles
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.Timestamp
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.carddata.`ModeAwareColor$LightColor` as LightColor

@Composable
internal fun CuratedPanelFooter(panel: GaramondCarouselCuratedPanel, callbacks: MiscCallbacks) {
    val dimens = NewsTheme.dimensions.card
    // Bottom padding is the sum of the medium and small vertical spacings, so the footer sits
    // further from the card edge than either spacing gives alone.
    Row(
        modifier =
            Modifier.cardPadding(bottom = dimens.mediumVerticalSpacing + dimens.smallVerticalSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Footer text is uppercased here before display, so the panel data can hold it in any
        // case.
        val footer = panel.footerText.uppercase()
        Text(footer, style = NewsTheme.typography.clusterFooterButton)
        Timestamp(timestampMillis = panel.timestampMs)
        // The weighted spacer takes all leftover row width, which pushes the more-options button
        // to the end edge after the text and timestamp.
        Spacer(modifier = Modifier.weight(1f))

        // 'More' button
        MoreOptionsButton(card = panel, callbacks = callbacks, contentDescription = panel.curatedTitle)
    }
}

@Composable
internal fun CuratedTitleBanner(
    cards: GaramondCuratedStyles,
    typefaceCallbacks: TypefaceCallbacksImpl,
) {
    // With an empty title the whole banner is skipped and no space is reserved for it.
    if (cards.curatedTitle.isNotEmpty()) {
        val cardDimens = NewsTheme.dimensions.card
        val backgroundColor = cards.titleBackgroundColor
        // When the panel has no title background color, the theme's default curated title color is
        // used.
        val backgroundComposeColor =
            backgroundColor?.color ?: NewsTheme.colors.garamond.curatedPanelTitleDefault
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .background(backgroundComposeColor)
                    .padding(all = cardDimens.internalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Text color is the on-light title color only when a background color is set and is a
            // LightColor. Any other color, and the null case that uses the theme default, gets the
            // on-dark title color.
            CustomFontText(
                fontAttachmentId = cards.titleFontAttachmentId,
                text = cards.curatedTitle,
                style = NewsTheme.typography.clusterHeader,
                color =
                    if (backgroundColor != null && backgroundColor is LightColor) {
                        NewsTheme.colors.garamond.onLightCuratedPanelTitle
                    } else {
                        NewsTheme.colors.garamond.onDarkCuratedPanelTitle
                    },
                maxLines = 2,
                callbacks = typefaceCallbacks,
            )
        }
    }
}

@Composable
internal fun GaramondArticleColumn(
    articles: List<GaramondArticle>,
    fontAttachmentId: String,
    callbacks: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl,
    overrideColor: ModeAwareColor? = null,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for ((index, article) in articles.withIndex()) {
            // VisualElements supplies a modifier through it, which must reach the article
            // composable for that article's visual element to attach.
            VisualElements(card = article) {
                // The caller's override color, the panel's overline color for curated panels, is
                // forwarded unchanged to every article in the column.
                GaramondArticleComposable(
                    article = article,
                    callbacks = callbacks,
                    typefaceCallbacksImpl = typefaceCallbacks,
                    attachmentParentKey = fontAttachmentId,
                    modifier = it,
                    trackingModifier = overrideColor,
                )
            }
            // Dividers go only between articles, so n articles get n-1 dividers. For 3 articles,
            // dividers follow indices 0 and 1 but not 2. An empty list renders an empty column.
            if (index != articles.size - 1) {
                ThinDivider(color = NewsTheme.colors.dividerVariant)
            }
        }
    }
}

@Composable
internal fun ColumnScope.GaramondCarouselCuratedPanelComposable(
    panel: GaramondCarouselCuratedPanel,
    callbacks: MiscCallbacks,
    typefaceCallbacks: TypefaceCallbacksImpl,
    followingCallbacks: FollowingCallbacks,
) {
    // As a ColumnScope extension, the header, banner, articles and footer stack vertically in this
    // order inside the caller's column.
    PanelHeader(
        panel = panel,
        panelCallbacks = followingCallbacks,
        miscCallbacks = callbacks,
    )

    CuratedTitleBanner(cards = panel, typefaceCallbacks = typefaceCallbacks)
    // Curated articles use the panel's body font attachment id as their attachment parent key.
    GaramondArticleColumn(
        articles = panel.articles,
        fontAttachmentId = panel.bodyFontAttachmentId,
        callbacks = callbacks,
        typefaceCallbacks = typefaceCallbacks,
        overrideColor = panel.overlineColor,
    )
    CuratedPanelFooter(panel = panel, callbacks = callbacks)
}

@Composable
internal fun ColumnScope.GaramondCarouselGeneratedPanelComposable(
    panel: GaramondCarouselGeneratedPanel,
    followingCallbacks: FollowingCallbacks,
    miscCallbacks: MiscCallbacks,
) {
    // Generated panels show no title banner and no footer, only the header, one divider and the
    // articles.
    PanelHeader(panel, followingCallbacks, miscCallbacks)
    ThinDivider(color = NewsTheme.colors.dividerVariant)
    GaramondGeneratedArticleColumn(panel.articles, miscCallbacks)
}

@Composable
internal fun GaramondGeneratedArticleColumn(
    articles: List<GaramondArticle>,
    callbacks: MiscCallbacks,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for ((index, article) in articles.withIndex()) {
            VisualElements(card = article) {
                GaramondGeneratedArticleComposable(article = article, callbacks = callbacks, modifier = it)
            }
            // This uses the same rule as the curated column: a divider after every article but the
            // last.
            if (index != articles.size - 1) {
                ThinDivider(color = NewsTheme.colors.dividerVariant)
            }
        }
    }
}

@Composable
internal fun PanelHeader(
    panel: GaramondPanel,
    panelCallbacks: FollowingCallbacks,
    miscCallbacks: MiscCallbacks,
) {
    val globalFollowingState = panelCallbacks.globalFollowingState.collectAsState()
    // The remember is keyed on the app id, so the derived state is rebuilt when the panel shows a
    // different app. derivedStateOf recomputes only when the collected global state changes, and
    // readers recompose only when the boolean result flips.
    val isFollowing =
        remember(panel.appSummary.appId) {
            derivedStateOf { globalFollowingState.value.isFollowing(panel.appSummary.appId) }
        }
    // The header is wrapped in a simple visual element, and the modifier it supplies is passed as
    // the first argument to the header layout.
    VisualElement(VisualElementData.simpleVe(171110)) {
        PanelHeaderLayout(it, miscCallbacks, panel, panelCallbacks, isFollowing)
    }
}
