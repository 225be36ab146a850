package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;

import unnamed.CommonAttributes;

/**
 * Binding relative layout of the modules views: the bind library's relative layout with the
 * attributes every binding view group applies (see CommonAttributes); its Hilt base injects the
 * visual element bindlet factory, as NSBindingConstraintLayout's does.
 */
public class NSBindingRelativeLayout extends Hilt_NSBindingRelativeLayout {
  /** Set by the Hilt base's inject() (not in edit mode). */
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;

  public NSBindingRelativeLayout(Context context) {
    this(context, null);
  }

  public NSBindingRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSBindingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    CommonAttributes.apply(this, context, attrs);
  }
}
