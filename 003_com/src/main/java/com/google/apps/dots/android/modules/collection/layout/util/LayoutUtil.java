/*
 * Sizes collection layouts from the window width. It first derives a usable width, removing the
 * side nav rail when that feature is on. It turns that width into a card column count of 1, 2 or
 * 4, then uses the count to pick a horizontal card padding resource and a maximum content width.
 * getCurrentNumColumns and getMaxContentWidth both go through getUsableWidthPx, so they see the
 * same rail adjustment. The Data keys hold per-item divider flags keyed by resource ids.
 */
package com.google.apps.dots.android.modules.collection.layout.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.StackSize;

import googledata.experiments.mobile.newsstand_android.features.LargeScreenAndGm3Redesign;

/** Contains utility functions that are related to Data and layout. */
public final class LayoutUtil {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/collection/layout/util/LayoutUtil");

  public static final Data$Key<Boolean> DK_COLLECTION_ADD_DIVIDER =
      new Data$Key<>(R.id.CollectionLayoutGroup_addDivider);

  public static final Data$Key<Boolean> DK_COLLECTION_ADD_THIN_DIVIDER =
      new Data$Key<>(R.id.CollectionLayoutGroup_addThinDivider);

  public static final Data$Key<Boolean> DK_COLLECTION_CLUSTER_DIVIDER =
      new Data$Key<>(R.id.CollectionLayoutGroup_divider);

  /**
   * Declared with a raw type, so values read through this key are not type-checked as Boolean.
   */
  public static final Data$Key DK_LAYOUT_BETWEEN_THICK_DIVIDERS =
      new Data$Key<>(R.id.CollectionLayoutGroup_layoutBetweenDividers);

  public static final Data$Key<Boolean> DK_NO_DIVIDER_AFTER =
      new Data$Key<>(R.id.CollectionLayoutGroup_noDividerAfter);

  /** Returns the number of card columns (1, 2 or 4) that fit in the usable window width. */
  @Deprecated
  public static int getCurrentNumColumns(Context context) {
    if (context == null) {
      return 1;
    }

    Context lastContext = context;
    // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached. The result only
    // decides whether to log a warning; the width below is still read from the original context.
    while (lastContext instanceof ContextWrapper && !(lastContext instanceof Activity)) {
      lastContext = ((ContextWrapper) lastContext).getBaseContext();
    }
    if (!(lastContext instanceof Activity)) {
      logger.atWarning().withStackTrace(StackSize.MEDIUM).log(
          "Using non-activity context %s for fetching window dimens", context);
    }

    // Subtract a fixed 24dp horizontal margin from the usable width.
    float layoutWidth =
        getUsableWidthPx(context)
            - ViewUtil.dpToPx(24f, context.getResources());

    final float cardMarginPx = context.getResources().getDimension(R.dimen.card_gutters_padding);

    // Remove the left- and right-hand gutters, then divide by the minimum column width.
    int colNumber =
        (int)
            ((layoutWidth - (cardMarginPx + cardMarginPx))
                / ViewUtil.dpToPx(
                    (float) LargeScreenAndGm3Redesign.lsMinColWidthDp(),
                    context.getResources()));

    // Zero or negative counts from very narrow windows give 1, counts of 2 and 3 collapse to 2,
    // and 4 or more give 4.
    if (colNumber <= 1) {
      return 1;
    } else if (colNumber <= 3) {
      return 2;
    }
    return 4;
  }

  /**
   * Returns a dimension resource id, not a pixel size: the gutter padding when more than one
   * column fits, else the full-bleed inner padding.
   */
  public static int getCardPaddingHorizontal(Context context) {
    int colNumber = getCurrentNumColumns(context);
    if (colNumber > 1) {
      return R.dimen.card_gutters_padding;
    } else {
      return R.dimen.card_inner_padding_fullbleed;
    }
  }

  public static int getMaxContentWidth(Context context) {
    // Unlike getCurrentNumColumns, this needs a non-null context, since it reads resources
    // directly.
    float maxLayoutAvailableWidth = getUsableWidthPx(context);

    int colNumber = getCurrentNumColumns(context);
    float layoutPadding;
    if (colNumber == 1) {
      final float singleColPaddingPx =
          context.getResources().getDimension(R.dimen.single_col_layout_extra_padding);
      layoutPadding = singleColPaddingPx + singleColPaddingPx;
    } else {
      layoutPadding = ViewUtil.dpToPx(24f, context.getResources());
    }

    float adjustedContentWidth = maxLayoutAvailableWidth - layoutPadding;

    int maxColWidthPx =
        (int)
            (colNumber
                * ViewUtil.dpToPx(
                    (float) LargeScreenAndGm3Redesign.INSTANCE.get().lsSoftMaxColWidthDp(),
                    context.getResources()));

    // Use the larger of the max column width and the configured percentage of the content width,
    // capped at the content width.
    float adjustedPercentageBasedOnMaxColumnWidth =
        Math.max(
            maxColWidthPx,
            (float) LargeScreenAndGm3Redesign.INSTANCE.get().lsContentWidthPercentage()
                * (int) adjustedContentWidth
                / 100.0f);
    // Example at density 1: usable 1000px with two columns and 24px padding gives 976px. A 400dp
    // soft max makes 800px and a 90 percent setting gives 878.4px. The larger value is 878.4,
    // which stays under the 976 cap, so the result is 878.
    return (int) Math.min(adjustedPercentageBasedOnMaxColumnWidth, (int) adjustedContentWidth);
  }

  private static int getUsableWidthPx(Context context) {
    int layoutWidth = AndroidUtil.getWindowWidth(context);

    // If the side nav rail is showing, subtract its width and the content start padding from the
    // width of the window.
    if (ExperimentalFeatureUtils.isSideNavRailEnabled(context)) {
      // The rail width and the 16dp start padding are each converted to whole pixels before being
      // subtracted.
      layoutWidth -=
          context.getResources().getDimensionPixelSize(R.dimen.side_nav_bar_width)
              + (int)
                  ViewUtil.dpToPx(16f,
                      context.getResources());
    }
    return layoutWidth;
  }
}
