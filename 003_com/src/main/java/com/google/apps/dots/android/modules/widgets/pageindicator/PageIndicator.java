package com.google.apps.dots.android.modules.widgets.pageindicator;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of dots, one per page of the pager its PageIndicatorAdapter follows; the current page's dot
 * is drawn opaque. Positions are counted in half pages (dot index = position >> 1): each update
 * queues the page's position and a posted step (PageIndicator$1) moves the selection to it.
 */
public class PageIndicator extends LinearLayout implements PageIndicatorAdapter.Callback {
  /** Half-page positions waiting to be shown, oldest first. */
  final List<Integer> queuedPositions = new ArrayList<>();
  /** The half-page position shown now. */
  int position;
  private PageIndicatorAdapter adapter;
  private final Runnable advanceRunnable = new PageIndicator$1(this);

  public PageIndicator(Context context) {
    this(context, null);
  }

  public PageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
  }

  /** Follows the adapter (null: none); the previous adapter no longer reaches this view. */
  public void setAdapter(PageIndicatorAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.callback = null;
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.callback = this;
      onPagerUpdated(adapter.currentPosition, adapter.pageCount);
    }
  }

  @Override
  public void onPagerUpdated(int currentPosition, int pageCount) {
    while (getChildCount() < pageCount) {
      ImageView dot = new ImageView(getContext());
      dot.setImageResource(R.drawable.page_indicator_dot);
      int margin = getResources().getDimensionPixelSize(R.dimen.page_indicator_dot_margin);
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      params.setMargins(margin, 0, margin, 0);
      addView(dot, params);
    }
    while (getChildCount() > pageCount) {
      removeViewAt(getChildCount() - 1);
    }
    queuedPositions.add(currentPosition << 1);
    post(advanceRunnable);
  }

  /** Selects the dot at index: it is drawn opaque and in place, the others faded. */
  final void setIndex(int index) {
    for (int i = 0; i < getChildCount(); i++) {
      ImageView dot = (ImageView) getChildAt(i);
      dot.setTranslationX(0);
      dot.setImageResource(R.drawable.page_indicator_dot);
      dot.setAlpha(getAlpha$ar$ds(i == index));
    }
  }

  /**
   * The drawable a dot shows while the selection moves half a page (from an odd or even position,
   * forward or back, as the dot left or the dot reached): the plain dot.
   */
  static int getTransition$ar$ds(boolean startsOdd, boolean forward, boolean reached) {
    return R.drawable.page_indicator_dot;
  }

  /** Shows the drawable on the dot, running it when it animates. */
  final void playAnimation(ImageView dot, int drawableResId) {
    dot.setImageResource(drawableResId);
    Drawable drawable = dot.getDrawable();
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }

  static float getAlpha$ar$ds(boolean selected) {
    return selected ? 1f : 0.4f;
  }
}
