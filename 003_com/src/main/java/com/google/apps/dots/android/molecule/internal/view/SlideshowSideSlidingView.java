/*
 * Wraps a slideshow's recycler view and text container and fades the slideshow in through the
 * animation hooks of ScrollAnimatingView. After inflation it finds its two children by id and
 * hides the slideshow unless touch exploration is on. Its single animation action fades the
 * slideshow in when animated on and hides it when animated off. Bound data sets only the low-res
 * preview flag.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.molecule.widget.ScrollAnimatingView;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Wrapper view for slideshow side sliding components.
 */
public class SlideshowSideSlidingView extends ScrollAnimatingView implements Bound {
  /**
   * Changed only when the key attribute is set; null data makes it false.
   */
  public boolean useLowResPreview = false;
  public SlideshowRecyclerView slideshowRecyclerView;
  public View textContainer;
  /**
   * Read from the first attribute of the styleable; null when the attribute is absent, and binding
   * then leaves the flag alone.
   */
  private final Data$Key bindUseLowResPreviewKey;

  public SlideshowSideSlidingView(Context context) {
    this(context, null, 0);
  }

  public SlideshowSideSlidingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlideshowSideSlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta =
        context.obtainStyledAttributes(attrs, R.styleable.SlideshowSideSlidingView);
    bindUseLowResPreviewKey = BoundHelper.getDataKey(
        ta, 0);
    ta.recycle();
  }

  @Override
  protected final AnimationAction[] animationActions() {
    // animateOn starts from alpha 0 and cancels any running fade, so each call replays the full
    // fade to 1. animateOff hides the slideshow at once, and INVISIBLE keeps its layout space.
    AnimationAction[] animationActions = {
        new AnimationAction() {

          @Override
          public void animateOn() {
            slideshowRecyclerView.setAlpha(0);
            slideshowRecyclerView.setVisibility(VISIBLE);
            slideshowRecyclerView.animate().cancel();
            slideshowRecyclerView.animate().alpha(1);
          }

          @Override
          public void animateOff() {
            slideshowRecyclerView.setVisibility(INVISIBLE);
          }

          @Override
          public void offScrollImage() {
          }

          @Override
          public void onScrollImage() {
          }
        }};
    return animationActions;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // The child with this id must be a SlideshowRecyclerView, or the cast throws; the animation
    // actions dereference this field.
    slideshowRecyclerView = (SlideshowRecyclerView) findViewById(
        R.id.molecule__slideshow_view);
    textContainer = findViewById(R.id.molecule__slideshow_text_container);
    // With touch exploration on, the slideshow stays visible from the start instead of waiting for
    // animateOn.
    if (!A11yUtil.isTouchExplorationEnabled(getContext())) {
      slideshowRecyclerView.setVisibility(INVISIBLE);
    }
  }

  @Override
  public final void updateBoundData(Data data) {
    if (bindUseLowResPreviewKey != null) {
      useLowResPreview = (data != null)
          && data.getAsBoolean(bindUseLowResPreviewKey, false);
    }
  }
}
