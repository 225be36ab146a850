package com.google.apps.dots.android.newsstand.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.newsstand.R;
import android.support.v7.widget.RecyclerView$ViewHolder;

/**
 * A helper class to make it easy to enable swiping for RecyclerView items.
 */
public class RecyclerViewSwipeCallback extends ItemTouchHelper.SimpleCallback {

  public static final int DK_ELIGIBLE_FOR_SWIPE = R.id.RecyclerViewSwipeCallback_eligibleForSwipe;

  /**
   * START and END are relative to layout direction, so both horizontal swipes work in RTL layouts
   * too.
   */
  private static final int SWIPE_FLAGS = ItemTouchHelper.START | ItemTouchHelper.END;

  private final SwipeCallback callback;
  /**
   * Bound to this callback at construction; nothing is swipeable until attachToRecyclerView is
   * called.
   */
  private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);

  /**
   * A callback which only contains the methods that are relevant for swiping.
   */
  public abstract static class SwipeCallback {

    /**
     * Called when an item is swiped.
     *
     * @param viewHolder Swiped view.
     * @param adapterIndex The adapter position of the swiped view.
     */
    public void onItemSwipe(RecyclerView$ViewHolder viewHolder, int adapterIndex) {}

    public void onSelectedChanged(RecyclerView$ViewHolder viewHolder, int actionState) {}

  }

  public RecyclerViewSwipeCallback(SwipeCallback callback) {
    // Drag directions are 0, so items cannot be dragged and onMove has no effect.
    super(0, SWIPE_FLAGS);
    this.callback = callback;
  }

  public void attachToRecyclerView(RecyclerView recyclerView) {
    itemTouchHelper.attachToRecyclerView(recyclerView);
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  /**
   * The view is only swipable if DK_ELIGIBLE_FOR_SWIPE is true in its data. Non-DataView items
   * are never swipable.
   */
  @Override
  public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (viewHolder.itemView instanceof DataView) {
      Data data = ((DataView) viewHolder.itemView).getData();
      // A missing key counts as false, so swiping is opt-in per item.
      if (data.getAsBoolean(DK_ELIGIBLE_FOR_SWIPE, false)) {
        return super.getSwipeDirs(recyclerView, viewHolder);
      }
    }
    return 0;
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    // Not supported
    return false;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed or a layout
    // is pending. Receivers must check for it.
    callback.onItemSwipe(viewHolder, viewHolder.getAdapterPosition());
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // Super runs first so ItemTouchHelper's default handling of the selected view is kept.
    super.onSelectedChanged(viewHolder, actionState);
    callback.onSelectedChanged(viewHolder, actionState);
  }
}
