/*
 * Defines three fixed NewsDimensions sets: compact, large and extra large. Compact is built
 * directly from just a carousel and a layout. Large comes from
 * NewsDimensionsKt.largeScreenDimensions(). Extra large takes every part of a second
 * largeScreenDimensions() result except the carousel, which it rebuilds. As a result, changes to
 * the large-screen set also reach extra large, apart from the carousel.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;

public final class DefaultNewsDimensions {
    /**
     * Uses the two-argument NewsDimensions constructor, passing only a carousel (0.82f, 10.0f,
     * 460.0f) and a layout (10.0f), unlike the two large sets, which start from
     * largeScreenDimensions().
     */
    public static final NewsDimensions CompactDimensions = new NewsDimensions(
            new CarouselDimensions(0.82f, 10.0f, 460.0f),
            new LayoutDimensions(10.0f));
    public static final NewsDimensions ExtraLargeScreenDimensions;
    public static final NewsDimensions LargeScreenDimensions;

    static {
        LargeScreenDimensions = NewsDimensionsKt.largeScreenDimensions();
        // largeScreenDimensions() is called again here to supply the parts the extra-large set
        // reuses.
        NewsDimensions largeScreenDimensions2 =
                NewsDimensionsKt.largeScreenDimensions();
        // This carousel is only read for its bookend padding, card width percentage, spacing and
        // tall tweet card height; it is never stored.
        CarouselDimensions baseCarousel = new CarouselDimensions(0.68f, 16.0f, 550.0f);
        PaddingValues carouselBookendPadding = baseCarousel.getBookendPadding();
        float cardWidthPercentage = baseCarousel.getCardWidthPercentage();
        Dp spacing = baseCarousel.getSpacing();
        Dp tweetCardTallHeight = baseCarousel.getTweetCardTallHeight();
        // Of the five arguments, only the third, 550.0f, is given directly; the other four come
        // from the getters on the temporary carousel above.
        CarouselDimensions carousel = new CarouselDimensions(
                carouselBookendPadding,
                cardWidthPercentage,
                550.0f,
                spacing,
                tweetCardTallHeight);
        // Every part read from here on is passed unchanged into the extra-large set.
        CardDimensions card = largeScreenDimensions2.getCard();
        ImageDimensions image = largeScreenDimensions2.getImage();
        BottomSheetDimensions bottomSheet = largeScreenDimensions2.getBottomSheet();
        LayoutDimensions layout = largeScreenDimensions2.getLayout();
        PaddingValues blockTopicChipInnerPadding = largeScreenDimensions2.getBlockTopicChipInnerPadding();
        PaddingValues searchBarInnerPadding = largeScreenDimensions2.getSearchBarInnerPadding();
        PaddingValues searchBarOuterPadding = largeScreenDimensions2.getSearchBarOuterPadding();
        DpSize ovalIconButtonSize = largeScreenDimensions2.getOvalIconButtonSize();
        PaddingValues garamondExpandedFollowButtonPadding = largeScreenDimensions2.getGaramondExpandedFollowButtonPadding();
        PaddingValues garamondCollapsedFollowButtonPadding = largeScreenDimensions2.getGaramondCollapsedFollowButtonPadding();
        PaddingValues garamondPanelHeaderPadding = largeScreenDimensions2.getGaramondPanelHeaderPadding();
        PaddingValues garamondPanelTitlePadding = largeScreenDimensions2.getGaramondPanelTitlePadding();
        TextUnit placeholderFollowingCarouselTitleHeight = largeScreenDimensions2.getPlaceholderFollowingCarouselTitleHeight();
        PaddingValues forYouSignInDialogDetailsPadding = largeScreenDimensions2.getForYouSignInDialogDetailsPadding();
        TextUnit singleDayWeatherMinWidth = largeScreenDimensions2.getSingleDayWeatherMinWidth();
        PaddingValues faqPadding = largeScreenDimensions2.getFaqPadding();
        PaddingValues granularFeedbackChipPadding = largeScreenDimensions2.getGranularFeedbackChipPadding();
        PaddingValues interestPickerChipPadding = largeScreenDimensions2.getInterestPickerChipPadding();
        // Argument order must match the twenty-parameter NewsDimensions constructor. The carousel,
        // in fourth position, is the only argument not taken from the large-screen set.
        ExtraLargeScreenDimensions = new NewsDimensions(
                card,
                image,
                bottomSheet,
                carousel,
                layout,
                blockTopicChipInnerPadding,
                searchBarInnerPadding,
                searchBarOuterPadding,
                ovalIconButtonSize,
                garamondExpandedFollowButtonPadding,
                garamondCollapsedFollowButtonPadding,
                garamondPanelHeaderPadding,
                garamondPanelTitlePadding,
                placeholderFollowingCarouselTitleHeight,
                forYouSignInDialogDetailsPadding,
                singleDayWeatherMinWidth,
                faqPadding,
                granularFeedbackChipPadding,
                interestPickerChipPadding,
                largeScreenDimensions2.getClusterFooterPadding()
        );
    }
}
