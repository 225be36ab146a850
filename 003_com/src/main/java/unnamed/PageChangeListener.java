/*
 * Reports a page change once a paging list stops scrolling. It scans the laid-out children for the
 * one whose horizontal centre is nearest the list's centre, then calls onPageSelected with that
 * child's adapter position. The last reported position is remembered, so settling again on the
 * same page reports nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;

/**
 * Tells when a paging list settles on another page: the item nearest the list's centre once a
 * scroll stops.
 */
public abstract class PageChangeListener extends RecyclerView$OnScrollListener {
  /**
   * Starts at NO_POSITION so the first settled page is always reported.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  public abstract void onPageSelected(int position, View view);

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
      return;
    }
    RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    int center = recyclerView.getWidth() / 2;
    View nearest = null;
    int minDistance = Integer.MAX_VALUE;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      View child = layoutManager.getChildAt(i);
      // Example: a list 1000 wide gives a centre of 500, and a child spanning 400 to 700 has its
      // centre at 550, a distance of 50.
      int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
      if (distance < minDistance) {
        minDistance = distance;
        nearest = child;
      }
    }
    if (nearest == null) {
      return;
    }
    int position = recyclerView.getChildAdapterPosition(nearest);
    // Skips a child not bound to an adapter item (NO_POSITION) and a settle on the page already
    // reported.
    if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
      selectedPosition = position;
      onPageSelected(position, nearest);
    }
  }
}
