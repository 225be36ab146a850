/*
 * Reads the collection grid's column count from resources and derives an ideal card row height by
 * dividing the window height by a rows resource value.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

/** Utils for the various collection view layout configurations. */
public final class CollectionLayoutUtil {

  private static final Logd LOGD = Logd.get(CollectionLayoutUtil.class);

  @Deprecated
  public static int getCurrentNumColumns(Context context) {
    // A context that is not an Activity only triggers an info log; the column count is still read
    // from its resources.
    if (!(context instanceof Activity)) {
      LOGD.i("Using non-activity context for fetching window dimens");
    }
    Resources res = context
        .getResources();
    return res.getInteger(R.integer.collection_layout_grid_columns);
  }

  public static int getCurrentNumColumns(Activity activity) {
    // A null activity falls back to a single column instead of reading resources.
    if (activity == null) {
      return 1;
    }
    Resources res = activity.getResources();
    return res.getInteger(R.integer.collection_layout_grid_columns);
  }

  /**
   * The ideal card heights for various screen sizes are calculated by dividing the window
   * height by the grid_rows multiplier.
   */
  @Deprecated
  public static int getIdealRowHeight(Context context) {
    float windowHeight = AndroidUtil.getWindowHeight(context);
    if (!(context instanceof Activity)) {
      LOGD.i("Using non-activity context for fetching window dimens");
    }
    TypedValue outTypedValue = new TypedValue();
    // Passing true resolves resource references, so the float multiplier is read even when the
    // dimen points at another value.
    context
        .getResources()
        .getValue(R.dimen.collection_layout_grid_rows, outTypedValue, true);
    // For example, a 1800 px window with a rows value of 3.0 gives 600; the cast drops any
    // fraction.
    return (int) (windowHeight / outTypedValue.getFloat());
  }
}
