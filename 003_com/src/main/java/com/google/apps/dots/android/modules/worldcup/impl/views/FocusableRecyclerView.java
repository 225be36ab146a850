package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * {@code FocusableRecyclerView} is a {@link RecyclerView} whose items can be focused. At most one item may be focused at any given time. Focus is
 * implicitly handled by this view.
 *
 * The item that is in focus is the first completely visible item in this view. If no item is completely visible, the first visible item is given
 * focus.
 *
 * On-screen focused items can be informed of their focused status through the {@code onItemFocusChanged} callback.
 */
public class FocusableRecyclerView extends RecyclerView {
  /**
   * This is the holder last told it has focus, or null when none has it.
   */
  private FocusableViewHolder currentFocusItem;

  /* We keep track of the maximum position for which this view has been focused. */
  public int maxFocusPosition = -1;

  public FocusableRecyclerView(final Context context) {
    this(context, null);
  }

  public FocusableRecyclerView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FocusableRecyclerView(final Context context, final AttributeSet attrs, final int defaultStyle) {
    super(context, attrs, defaultStyle);

    addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Focus is recomputed only once a scroll settles, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          updateFocusView(false);
        }
      }
    });
  }

  /**
   * Updates this view's focused item on the next layout call.
   */
  public final void updateFocusViewOnNextLayout() {
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The listener removes itself, so it reacts to one layout pass only.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Forcing re-sends setFocus(true) even when the focused holder is unchanged.
        updateFocusView(true);
      }
    });
  }

  /**
   * Updates this view instance when one of its items' focus was changed.
   *
   * @param havingFocus indicates if the updated item had focus.
   */
  public final void onItemFocusChanged(final boolean havingFocus) {
    if (havingFocus) {
      updateFocusView(false);
    } else {
      // Clear the current focus item.
      clearFocusItem();
    }
  }

  public final void clearFocusItem() {
    if (currentFocusItem != null) {
      currentFocusItem.setFocus(false);
      currentFocusItem = null;
    }
  }

  /**
   * Forces this view to update its focused item.
   *
   * @param forceUpdate forces the {@code FocusableRecyclerView} to update.
   */
  void updateFocusView(final boolean forceUpdate) {
    // Only a LinearLayoutManager works here. Any other manager throws ClassCastException.
    LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
    int index = manager.findFirstCompletelyVisibleItemPosition();
    if (index == RecyclerView.NO_POSITION) {
      // This fallback applies when no item is fully visible. With no items the index stays
      // NO_POSITION, the lookup yields null, and focus is cleared.
      index = manager.findFirstVisibleItemPosition();
    }

    // Every bound holder must be a FocusableViewHolder, or this cast throws.
    final FocusableViewHolder item = (FocusableViewHolder)findViewHolderForAdapterPosition(index);

    if (forceUpdate || currentFocusItem != item) {
      // maxFocusPosition only grows. NO_POSITION never raises it.
      if (index > maxFocusPosition) {
        maxFocusPosition = index;
      }

      // The old holder is unfocused before the new one is focused, so at most one holder is
      // focused at a time. On a forced update of the same holder, it gets false, then true.
      if (currentFocusItem != null) {
        currentFocusItem.setFocus(false);
      }

      currentFocusItem = item;

      if (currentFocusItem != null) {
        currentFocusItem.setFocus(true);
      }
    }
  }

  /**
   * Forward definition of what can be focused. It is really helpful to have specific types of view holders extend {@code FocusableViewHolder} in
   * order to give them access to {@code FocusableRecyclerView}'s notification system.
   */
  public static class FocusableViewHolder extends RecyclerView.ViewHolder {
    public boolean focus;

    public FocusableViewHolder(final View view) {
      super(view);
    }

    public void setFocus(final boolean value) {
      focus = value;
      onItemFocusChanged(value);
    }

    public void onItemFocusChanged(boolean value) {

    }
  }
}
