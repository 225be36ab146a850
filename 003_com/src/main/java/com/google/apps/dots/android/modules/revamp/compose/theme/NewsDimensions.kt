package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The theme's dimension set (DefaultNewsDimensions holds the presets by screen size). No file gives the values of
 * the set, so every one is a constructor parameter: the first twenty in the order DefaultNewsDimensions passes them,
 * the others as the theme's readers name them. Each but the carousel and layout defaults to its plainest value
 * (0dp, no padding, 0sp, a ratio or scale of 1), and DefaultNewsDimensions' two shorter forms take those defaults.
 */
class NewsDimensions(
  val card: CardDimensions = CardDimensions(),
  val image: ImageDimensions = ImageDimensions(),
  val bottomSheet: BottomSheetDimensions = BottomSheetDimensions(dragHandlePadding = NoPadding, menuItemPadding = NoPadding, padding = NoPadding, paddingWithDragHandle = NoPadding, topMenuItemPadding = NoPadding),
  val carousel: CarouselDimensions,
  val layout: LayoutDimensions,
  val blockTopicChipInnerPadding: PaddingValues = NoPadding,
  val searchBarInnerPadding: PaddingValues = NoPadding,
  val searchBarOuterPadding: PaddingValues = NoPadding,
  val ovalIconButtonSize: DpSize = DpSize(),
  val garamondExpandedFollowButtonPadding: PaddingValues = NoPadding,
  val garamondCollapsedFollowButtonPadding: PaddingValues = NoPadding,
  val garamondPanelHeaderPadding: PaddingValues = NoPadding,
  val garamondPanelTitlePadding: PaddingValues = NoPadding,
  val placeholderFollowingCarouselTitleHeight: TextUnit = 0.sp,
  val forYouSignInDialogDetailsPadding: PaddingValues = NoPadding,
  val singleDayWeatherMinWidth: TextUnit = 0.sp,
  val faqPadding: PaddingValues = NoPadding,
  val granularFeedbackChipPadding: PaddingValues = NoPadding,
  val interestPickerChipPadding: PaddingValues = NoPadding,
  val clusterFooterPadding: PaddingValues = NoPadding,
  val attributionIconSize: Dp = 0.dp,
  val borderWidth: Dp = 0.dp,
  val dialogButtonSpacing: Dp = 0.dp,
  val dialogContentPadding: Dp = 0.dp,
  val dialogContentSpacing: Dp = 0.dp,
  val dialogImageSize: Dp = 0.dp,
  val dialogInnerPadding: Dp = 0.dp,
  val dialogMaxWidth: Dp = 0.dp,
  val dialogOuterPadding: Dp = 0.dp,
  val dialogTextPadding: Dp = 0.dp,
  val dogfoodFeedbackCollapsedDisclaimerHeight: Dp = 0.dp,
  val editionIconSize: Dp = 0.dp,
  val editionIconSizeSmall: Dp = 0.dp,
  val emptyLocationsIconSize: Dp = 0.dp,
  val extraSmallIconSize: Dp = 0.dp,
  val facetChipMinHeight: Dp = 0.dp,
  val footerButtonIconSize: Dp = 0.dp,
  val footerButtonSize: Dp = 0.dp,
  val forYouSignInDialogDetailsSpacing: Dp = 0.dp,
  val forYouSignInDialogDetailsTextSpacing: Dp = 0.dp,
  val garamondArticleTitlesSpacing: Dp = 0.dp,
  val garamondBulletIconSize: Dp = 0.dp,
  val garamondFollowButtonPadding: Dp = 0.dp,
  val garamondHeaderHeight: Dp = 0.dp,
  val garamondHeroArticleAspectRatio: Float = 1f,
  val garamondHeroArticleTitlesSpacing: Dp = 0.dp,
  val garamondLinkIconSize: Dp = 0.dp,
  val garamondPanelElevation: Dp = 0.dp,
  val garamondRelatedArticleAspectRatio: Float = 1f,
  val garamondSingleStoryMoreOptionsButtonScaling: Float = 1f,
  val gotItCardDefaultImageSize: Dp = 0.dp,
  val gotItCardRatingButtonSize: Dp = 0.dp,
  val homeTabChipSpacing: Dp = 0.dp,
  val iconButtonSize: Dp = 0.dp,
  val iconPadding: Dp = 0.dp,
  val iconSize: Dp = 0.dp,
  val iconSpacing: Dp = 0.dp,
  val locationListEmptyPadding: Dp = 0.dp,
  val moreOptionsOffset: Dp = 0.dp,
  val ovalIconSize: Dp = 0.dp,
  val placeholderClusterHeaderSubtitleWidth: Dp = 0.dp,
  val placeholderClusterHeaderTitleWidth: Dp = 0.dp,
  val placeholderFullCoverageButtonHeight: Dp = 0.dp,
  val placeholderPublisherBrandWidth: Dp = 0.dp,
  val placeholderSectionChipWidth: Dp = 0.dp,
  val placeholderStoryPanelRelatedArticleHeight: Dp = 0.dp,
  val placeholderTimestampWidth: Dp = 0.dp,
  val publisherLogoSize: Dp = 0.dp,
  val smallIconSize: Dp = 0.dp,
  val spacingExtraLarge: Dp = 0.dp,
  val spacingExtraSmall: Dp = 0.dp,
  val spacingLarge: Dp = 0.dp,
  val spacingMedium: Dp = 0.dp,
  val spacingSmall: Dp = 0.dp,
  val spacingXXSmall: Dp = 0.dp,
  val suggestedRefreshInitialAlpha: Float = 1f,
  val weatherBottomSheetBigIcon: Dp = 0.dp,
  val weatherBottomSheetUnitSpacing: Dp = 0.dp,
) {
  /** DefaultNewsDimensions' compact set: a carousel and a layout over the defaults. */
  constructor(carousel: CarouselDimensions, layout: LayoutDimensions) :
    this(CardDimensions(), carousel = carousel, layout = layout)

  /** DefaultNewsDimensions' extra-large set: the first twenty values in their order, the others the defaults. */
  constructor(
    card: CardDimensions,
    image: ImageDimensions,
    bottomSheet: BottomSheetDimensions,
    carousel: CarouselDimensions,
    layout: LayoutDimensions,
    blockTopicChipInnerPadding: PaddingValues,
    searchBarInnerPadding: PaddingValues,
    searchBarOuterPadding: PaddingValues,
    ovalIconButtonSize: DpSize,
    garamondExpandedFollowButtonPadding: PaddingValues,
    garamondCollapsedFollowButtonPadding: PaddingValues,
    garamondPanelHeaderPadding: PaddingValues,
    garamondPanelTitlePadding: PaddingValues,
    placeholderFollowingCarouselTitleHeight: TextUnit,
    forYouSignInDialogDetailsPadding: PaddingValues,
    singleDayWeatherMinWidth: TextUnit,
    faqPadding: PaddingValues,
    granularFeedbackChipPadding: PaddingValues,
    interestPickerChipPadding: PaddingValues,
    clusterFooterPadding: PaddingValues,
  ) : this(
    card, image, bottomSheet, carousel, layout, blockTopicChipInnerPadding, searchBarInnerPadding,
    searchBarOuterPadding, ovalIconButtonSize, garamondExpandedFollowButtonPadding, garamondCollapsedFollowButtonPadding,
    garamondPanelHeaderPadding, garamondPanelTitlePadding, placeholderFollowingCarouselTitleHeight,
    forYouSignInDialogDetailsPadding, singleDayWeatherMinWidth, faqPadding, granularFeedbackChipPadding,
    interestPickerChipPadding, clusterFooterPadding, attributionIconSize = 0.dp,
  )
}

/** The padding no file gives a value for. */
private val NoPadding: PaddingValues = PaddingValues(0.dp)

/** The large-screen set DefaultNewsDimensions reads; no file gives its values, so it is the compact set's. */
fun largeScreenDimensions(): NewsDimensions =
  NewsDimensions(CarouselDimensions(0.82f, 10.0f, 460.0f), LayoutDimensions(10.0f))

/** The dimensions of the enclosing NewsTheme; reading it with no provider throws. */
val LocalNewsDimensions = staticCompositionLocalOf<NewsDimensions> {
  throw IllegalStateException("LocalNewsDimensions not provided")
}
