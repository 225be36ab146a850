package com.google.apps.dots.android.modules.experimental.briefingheader.briefingchip;

import android.content.Context;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;

/**
 * A recycler view for the Chips animation. Passes an expanded fraction, derived from its own
 * height between the collapsed and expanded chip heights, to its BriefingChipView children.
 */
public class BriefingChipsRecyclerView extends TrackedRecyclerView {

  private final int collapsedHeight;
  private final int expandedHeight;
  /**
   * Starts at 0 (collapsed) until the first layout.
   */
  private float expandedFraction = 0f;

  public BriefingChipsRecyclerView(Context context) {
    this(context, null);
  }

  public BriefingChipsRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BriefingChipsRecyclerView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    collapsedHeight = context.getResources()
        .getDimensionPixelSize(R.dimen.briefing_chips_collapsed_height);
    expandedHeight = context.getResources()
        .getDimensionPixelSize(R.dimen.briefing_chips_expanded_height);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int height = bottom - top;
    RecyclerView$LayoutManager lm = getLayoutManager();
    if (lm != null) {
      // With collapsed 40px, expanded 80px and height 60px, the fraction is 0.5. It is not
      // clamped, so heights outside that range give values below 0 or above 1.
      expandedFraction = (float) (height - collapsedHeight) / (expandedHeight - collapsedHeight);

      // lm.getChildAt only returns the children that are being displayed, so only those are
      // updated here. New views will be updated in onChildAttachedToWindow.
      for (int i = 0; i < lm.getChildCount(); i++) {
        View child = lm.getChildAt(i);
        if (child instanceof BriefingChipView) {
          ((BriefingChipView) child).setExpandedFraction(expandedFraction);
        }
      }
    }

    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public void onChildAttachedToWindow(View child) {
    super.onChildAttachedToWindow(child);
    if (child instanceof BriefingChipView) {
      ((BriefingChipView) child).setExpandedFraction(expandedFraction);
    }
  }

  /**
   * Interface to update the chip appearance based on the expanded fraction. 1 corresponds to
   * fully expanded and 0 corresponds to fully collapsed.
   */
  public interface BriefingChipView {
    void setExpandedFraction(float fraction);
  }
}
