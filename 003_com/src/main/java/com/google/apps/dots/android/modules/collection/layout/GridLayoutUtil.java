/*
 * Builds a GridLayoutManagerConfig from the capped content width, the minimum card width resource
 * and the resource column count.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig;

/** Utils for building a {@link GridLayoutManagerConfig}. */
public final class GridLayoutUtil {

  public static GridLayoutManagerConfig getGridLayoutManagerConfig(Activity activity) {
    int maxContentWidth = GridLayoutUtil.getMaxContentWidth(activity);
    int defaultMinCardWidthPx = activity
        .getResources()
        .getDimensionPixelOffset(R.dimen.collection_view_minimum_card_width);

    int maxNumColumns = CollectionLayoutUtil.getCurrentNumColumns(activity);

    // Column counts outside one to two fail this check before any config is created.
    Preconditions.checkArgument(
        maxNumColumns > 0 && maxNumColumns <= 2,
        "Only one- or two-column layouts are supported.");

    return GridLayoutManagerConfig.create(
        maxContentWidth,
        defaultMinCardWidthPx,
        maxNumColumns);
  }

  /**
   * Returns the window width, capped at the max width resource when that resource is positive.
   */
  public static int getMaxContentWidth(Context context) {
    int displayWidth = AndroidUtil.getWindowWidth(context);
    int maxContentWidth =
        context
            .getResources()
            .getDimensionPixelSize(R.dimen.collection_view_max_width);
    // For example, a 2000 px window with a 1200 px cap gives 1200, an 800 px window gives 800, and
    // a cap of zero or less leaves the window width uncapped.
    return maxContentWidth > 0 && displayWidth > maxContentWidth
        ? maxContentWidth : displayWidth;
  }
}
