package com.google.apps.dots.android.modules.widgets.loading;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;

/**
 * A global layout listener that fills a ResizingPlaceholderView with enough placeholder cards to
 * cover the width left to it in its parent.
 */
public final class ResizingPlaceholderLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  private final ResizingPlaceholderView view;

  public ResizingPlaceholderLayoutListener(ResizingPlaceholderView view) {
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    ResizingPlaceholderView view = this.view;
    // Removed first so the listener runs at most once, even if it returns early.
    view.removeLayoutListener();

    ViewGroup parent = (ViewGroup) view.getParent();

    // Children mean the view was already filled. Without a parent there is no width to measure
    // against.
    if (parent == null || view.getChildCount() != 0) {
      return;
    }

    // The view now has a parent, and the view has not been configured yet.

    // Side margin.
    int sideMargin =
        view.getContext().getResources().getDimensionPixelSize(
            R.dimen.lucid_resizing_placeholder_side_margin);

    // Margin between cards.
    int marginBetweenCards =
        view.getContext().getResources().getDimensionPixelSize(R.dimen.carousel_spacing);

    // Width of view's container: the view's offset from the parent's start edge, taking the
    // layout direction into account, is subtracted along with the side margin.
    int leftPosition = ViewCompat.getLayoutDirection(parent)
        == ViewCompat.LAYOUT_DIRECTION_RTL ? parent.getWidth() - view.getRight() : view.getLeft();
    // For example, a parent width of 1080, an offset of 48 and a side margin of 16 give 1016.
    int containerWidth = parent.getWidth() - leftPosition - sideMargin;

    // Item widths.
    Resources resources = view.getResources();
    int itemWidth = resources.getDimensionPixelSize(
        R.dimen.carousel_item_simple_text_width); // For the placeholder card.

    // Now, we calculate how many placeholder cards we need to add in order to fill up the
    // view (without wrapping or stretching). We take the width to place the placeholder cards
    // to be equal to the total width minus the side margin from the left side.
    int numViews = (int) Math.ceil(containerWidth / ((double) itemWidth + marginBetweenCards));
    // Ceil lets a partial last card reach the edge. For example, 1016 / (300 + 8) = 3.3 gives 4
    // cards. A width of 0 or less adds no cards.
    for (int i = 0; i < numViews; ++i) {
      LayoutInflater.from(view.getContext()).inflate(
          R.layout.placeholder_following_simple_carousel_card, view);
      // The last card gets no end margin, so gaps appear only between cards.
      if (marginBetweenCards > 0 && i != numViews - 1) {
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) view.getChildAt(i).getLayoutParams();
        layoutParams.setMarginEnd(marginBetweenCards);
      }
    }

    // Finally, size the view to the container width, which leaves the side margin at the end.
    if (parent instanceof RecyclerView) {
      // With RecyclerView the existing params keep their height. With LinearLayout new params keep
      // only the height. Any other parent type keeps its width.
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      layoutParams.width = containerWidth;
      view.setLayoutParams(layoutParams);
    } else if (parent instanceof LinearLayout) {
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(containerWidth, view.getLayoutParams().height);
      view.setLayoutParams(layoutParams);
    }

    parent.invalidate();
  }

}
