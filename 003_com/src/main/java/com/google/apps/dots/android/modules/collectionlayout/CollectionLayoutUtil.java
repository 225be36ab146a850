/*
 * Static helpers that read grid sizing from resources: the column count, an ideal row height
 * scaled to the window, and a minimum row height. The Context overloads log at info level when
 * they get a non-Activity context, but they still go on to compute from that context's resources.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class CollectionLayoutUtil {

  private static final Logd LOGD = Logd.get(CollectionLayoutUtil.class);

  // Use getCurrentNumColumns(Activity) if possible
  @Deprecated
  public static int getCurrentNumColumns(Context context) {
    // Only logs; the value below is still read from the given context.
    if (!(context instanceof Activity)) {
      LOGD.i(null, "Using non-activity context for fetching window dimens");
    }

    return context.getResources().getInteger(R.integer.collection_layout_grid_columns);
  }

  /**
   * Java picks this overload at compile time for any argument whose static type is Activity.
   */
  public static int getCurrentNumColumns(Activity activity) {
    return activity.getResources().getInteger(R.integer.collection_layout_grid_columns);
  }

  @Deprecated
  public static int getIdealRowHeight(Context context) {
    float displayHeight = AndroidUtil.getWindowHeight(context);
    if (!(context instanceof Activity)) {
      LOGD.i(null, "Using non-activity context for fetching window dimens");
    }

    TypedValue rowFraction = new TypedValue();
    // Passing true resolves resource references, so the raw float row count can be read.
    context.getResources().getValue(R.dimen.collection_layout_grid_rows, rowFraction, true);
    float rowFactor = rowFraction.getFloat();
    // Example: a window height of 1920 and a row factor of 2.5 give 768. The fraction is dropped
    // by the int cast.
    return (int) (displayHeight / rowFactor);
  }

  static int getMinimumRowHeight(Context context) {
    if (!(context instanceof Activity)) {
      LOGD.i(null, "Using non-activity context for fetching window dimens");
    }
    // Returns the dimension converted to whole pixels for the current display.
    return context.getResources()
        .getDimensionPixelSize(R.dimen.collection_layout_grid_min_row_height);
  }
}
