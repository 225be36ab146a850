/*
 * Divider view whose bottom margin is set from bound data, using a dimension resource id stored
 * under DK_MARGIN_BOTTOM_RES_ID.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

public class ClusterDividerView extends BindingFrameLayout {
  /**
   * Holds a dimension resource id, not pixels; it is resolved in updateBoundData.
   */
  public static final Data$Key<Integer> DK_MARGIN_BOTTOM_RES_ID = Data.key(R.id.ClusterDividerView_marginBottomResId);

  public ClusterDividerView(Context context) {
    this(context, null);
  }

  public ClusterDividerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ClusterDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void updateBoundData(Data data) {
    // Null data leaves the current margin untouched.
    if (data != null) {
      Integer bottomMarginResId = data.getAsInteger(DK_MARGIN_BOTTOM_RES_ID);
      // A missing key gives a margin of 0. A present id is converted to pixels for the current
      // display.
      int marginBottomPx = bottomMarginResId == null ? 0
          : getResources().getDimensionPixelSize(bottomMarginResId);
      // The parent must provide MarginLayoutParams, otherwise this cast throws.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
      // Layout params are reassigned only on a change, so rebinding with the same margin does not
      // request a new layout.
      if (layoutParams.bottomMargin != marginBottomPx) {
        layoutParams.bottomMargin = marginBottomPx;
        setLayoutParams(layoutParams);
      }
    }
  }
}
