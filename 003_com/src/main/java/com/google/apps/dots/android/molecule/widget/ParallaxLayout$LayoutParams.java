package com.google.apps.dots.android.molecule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.dots.android.molecule.R;

/**
 * A ParallaxLayout child's parameters: its parallax ratio (how far the scrolling effect moves it,
 * 0 = not a parallax child) and whether it fades as the layout scrolls off the top.
 */
public class ParallaxLayout$LayoutParams extends FrameLayout.LayoutParams {

  public float parallaxRatio;
  public boolean fade;

  public ParallaxLayout$LayoutParams() {
    super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public ParallaxLayout$LayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.ParallaxLayout_Layout);
    parallaxRatio =
        typedArray.getFloat(R.styleable.ParallaxLayout_Layout_parallaxLayout_parallaxRatio, 0);
    fade = typedArray.getBoolean(R.styleable.ParallaxLayout_Layout_parallaxLayout_fade, false);
    typedArray.recycle();
  }
}
