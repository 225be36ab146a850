package com.google.apps.dots.android.modules.widgets.thumbnaillist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;

public class ThumbnailsRecyclerView extends RecyclerView {

  private int itemWidth;
  private final boolean isTouchExplorationEnabled;

  public ThumbnailsRecyclerView(Context context) {
    this(context, null);
  }

  public ThumbnailsRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ThumbnailsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Padding is set in onMeasure
    // Unclipped padding allows views to be drawn in padded area.
    NSInject.get(AndroidUtil.class).isLocaleRtl();
    setClipToPadding(false);
    // This is read only once, so a later change to touch exploration is not picked up by this
    // view.
    isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(getContext());
  }

  /**
   * Sets the padding of the recycler view so that the last thumbnail can scroll to the start.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measure first so that getMeasuredWidth below holds this pass's width for the end padding.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    itemWidth = getContext().getResources()
        .getDimensionPixelSize(R.dimen.thumbnail_item_size) + getContext().getResources()
        .getDimensionPixelSize(R.dimen.thumbnail_item_2x_padding);
    // No extra end padding while touch exploration is enabled.
    int endPadding = isTouchExplorationEnabled ? 0 : getMeasuredWidth() - itemWidth;
    // The end padding leaves room for all but one item, so the last thumbnail can scroll to the
    // start. For example, 1080px wide with 200px items gives 880px.
    setPaddingRelative(getResources().getDimensionPixelSize(R.dimen.thumbnail_item_padding), 0,
        endPadding, 0);
    // Measure again so that the children are measured with the padding just set.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
