/*
 * On each bind, reads one integer key from the bag and turns it into the view's bottom margin in
 * pixels, changing layout only when the margin changes.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;

import unnamed.PropertyBag;
import unnamed.PropertyKey;

/**
 * Spacer whose bottom margin comes from a bound dimension resource.
 */
public class ClusterDividerView extends BindingFrameLayout {
  public static final PropertyKey bottomMarginDimen = new PropertyKey(2131362112);

  public ClusterDividerView(Context context) {
    this(context, null);
  }

  @Override
  public final void bind(PropertyBag propertyBag) {
    // A null bag leaves the margin as it was, and a missing key sets it to 0. The view must
    // already have margin layout params, or the cast or field access fails.
    if (propertyBag != null) {
      Integer dimenId = propertyBag.getInteger(bottomMarginDimen);
      int resourceId = dimenId == null ? 0 : getResources().getDimensionPixelSize(dimenId);
      MarginLayoutParams marginLayoutParams =
          (MarginLayoutParams) getLayoutParams();
      // Reassigning only on change avoids a needless layout request.
      if (marginLayoutParams.bottomMargin != resourceId) {
        marginLayoutParams.bottomMargin = resourceId;
        setLayoutParams(marginLayoutParams);
      }
    }
  }

  public ClusterDividerView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ClusterDividerView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }
}
