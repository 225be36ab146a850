package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * The theme's dimension set (DefaultNewsDimensions holds the presets by screen size). No file gives the values of
 * the set, so every one is a constructor parameter: the first twenty in the order DefaultNewsDimensions passes them,
 * the others as the theme's readers name them.
 */
class NewsDimensions(
  val card: CardDimensions,
  val image: ImageDimensions,
  val bottomSheet: BottomSheetDimensions,
  val carousel: CarouselDimensions,
  val layout: LayoutDimensions,
  val blockTopicChipInnerPadding: PaddingValues,
  val searchBarInnerPadding: PaddingValues,
  val searchBarOuterPadding: PaddingValues,
  val ovalIconButtonSize: DpSize,
  val garamondExpandedFollowButtonPadding: PaddingValues,
  val garamondCollapsedFollowButtonPadding: PaddingValues,
  val garamondPanelHeaderPadding: PaddingValues,
  val garamondPanelTitlePadding: PaddingValues,
  val placeholderFollowingCarouselTitleHeight: TextUnit,
  val forYouSignInDialogDetailsPadding: PaddingValues,
  val singleDayWeatherMinWidth: TextUnit,
  val faqPadding: PaddingValues,
  val granularFeedbackChipPadding: PaddingValues,
  val interestPickerChipPadding: PaddingValues,
  val clusterFooterPadding: PaddingValues,
  val attributionIconSize: Dp,
  val borderWidth: Dp,
  val dialogButtonSpacing: Dp,
  val dialogContentSpacing: Dp,
  val dialogInnerPadding: Dp,
  val dialogMaxWidth: Dp,
  val dialogOuterPadding: Dp,
  val dogfoodFeedbackCollapsedDisclaimerHeight: Dp,
  val editionIconSize: Dp,
  val editionIconSizeSmall: Dp,
  val emptyLocationsIconSize: Dp,
  val extraSmallIconSize: Dp,
  val facetChipMinHeight: Dp,
  val footerButtonIconSize: Dp,
  val footerButtonSize: Dp,
  val forYouSignInDialogDetailsSpacing: Dp,
  val forYouSignInDialogDetailsTextSpacing: Dp,
  val garamondArticleTitlesSpacing: Dp,
  val garamondBulletIconSize: Dp,
  val garamondFollowButtonPadding: Dp,
  val garamondHeaderHeight: Dp,
  val garamondHeroArticleAspectRatio: Float,
  val garamondHeroArticleTitlesSpacing: Dp,
  val garamondLinkIconSize: Dp,
  val garamondPanelElevation: Dp,
  val garamondRelatedArticleAspectRatio: Float,
  val garamondSingleStoryMoreOptionsButtonScaling: Float,
  val gotItCardDefaultImageSize: Dp,
  val gotItCardRatingButtonSize: Dp,
  val homeTabChipSpacing: Dp,
  val iconButtonSize: Dp,
  val iconPadding: Dp,
  val iconSize: Dp,
  val iconSpacing: Dp,
  val locationListEmptyPadding: Dp,
  val moreOptionsOffset: Dp,
  val ovalIconSize: Dp,
  val placeholderClusterHeaderSubtitleWidth: Dp,
  val placeholderClusterHeaderTitleWidth: Dp,
  val placeholderFullCoverageButtonHeight: Dp,
  val placeholderPublisherBrandWidth: Dp,
  val placeholderSectionChipWidth: Dp,
  val placeholderStoryPanelRelatedArticleHeight: Dp,
  val placeholderTimestampWidth: Dp,
  val publisherLogoSize: Dp,
  val smallIconSize: Dp,
  val spacingExtraLarge: Dp,
  val spacingExtraSmall: Dp,
  val spacingLarge: Dp,
  val spacingMedium: Dp,
  val spacingSmall: Dp,
  val spacingXXSmall: Dp,
  val suggestedRefreshInitialAlpha: Float,
  val weatherBottomSheetBigIcon: Dp,
  val weatherBottomSheetUnitSpacing: Dp,
)

/** The dimensions of the enclosing NewsTheme; reading it with no provider throws. */
val LocalNewsDimensions = staticCompositionLocalOf<NewsDimensions> {
  throw IllegalStateException("LocalNewsDimensions not provided")
}
