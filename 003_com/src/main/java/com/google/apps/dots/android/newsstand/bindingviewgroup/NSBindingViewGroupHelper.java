/*
 * Reads the NSBindingViewGroup styled attributes from a binding layout's XML and applies the
 * transition-group, will-not-draw and shadow settings to it through its ViewGroup type.
 */
package com.google.apps.dots.android.newsstand.bindingviewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.apps.dots.android.newsstand.R;

/**
 * Utility class for NSBinding[FrameLayout|LinearLayout|RelativeLayout] to apply the shared
 * NSBindingViewGroup attributes without duplicating code in each {@link BindingViewGroup}.
 */
class NSBindingViewGroupHelper {

  static void initializeFromAttributes(BindingViewGroup group, Context context, AttributeSet attrs) {
    // The cast succeeds only when the group is also a ViewGroup; otherwise it throws
    // ClassCastException.
    ViewGroup viewGroup = (ViewGroup) group;
    TypedArray attributes =
        context.obtainStyledAttributes(
            attrs, R.styleable.NSBindingViewGroup);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The hasValue check means an unset attribute keeps the view's own transition-group default
      // instead of forcing it to false.
      if (attributes.hasValue(R.styleable.NSBindingViewGroup_isTransitionGroup)) {
        viewGroup.setTransitionGroup(
            attributes.getBoolean(R.styleable.NSBindingViewGroup_isTransitionGroup, false));
      }
    }
    if (attributes.hasValue(R.styleable.NSBindingViewGroup_willNotDraw)) {
      viewGroup.setWillNotDraw(
          attributes.getBoolean(R.styleable.NSBindingViewGroup_willNotDraw, false));
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Clearing the outline provider removes the elevation shadow; a false or absent attribute
      // leaves the provider unchanged.
      if (attributes.getBoolean(R.styleable.NSBindingViewGroup_disableShadow, false)) {
        viewGroup.setOutlineProvider(null);
      }
    }
    // Recycles the TypedArray once every read is done; no read may follow this call.
    attributes.recycle();
  }
}
