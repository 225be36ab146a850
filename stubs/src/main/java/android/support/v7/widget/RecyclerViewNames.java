// Carrier of the nested names of the RecyclerView stand-in. Part of the program names these types
// in the flattened form (RecyclerView$ViewHolder...), part in the nested form
// (RecyclerView.ViewHolder...); each nested class here extends its flattened class, and the
// RecyclerView makes the nested ones (State, Recycler, LayoutParams), so both names fit them.
package android.support.v7.widget;

import android.view.MotionEvent;
import android.view.View;

public interface RecyclerViewNames {
  /** The nested name of RecyclerView$ViewHolder. */
  abstract class ViewHolder extends RecyclerView$ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * The nested name of RecyclerView$Adapter. Its subclasses may bind and recycle through forms
   * that take the nested ViewHolder; a nested holder is handed to those.
   */
  abstract class Adapter<VH extends RecyclerView$ViewHolder> extends RecyclerView$Adapter<VH> {
    public Adapter() {}

    @Override
    public void onBindViewHolder(VH holder, int position) {
      if (!(holder instanceof ViewHolder)) {
        throw new IllegalStateException(getClass().getName() + " does not bind " + holder);
      }
      onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
      throw new UnsupportedOperationException(
          getClass().getName() + " overrides no form of onBindViewHolder");
    }

    @Override
    public void onViewRecycled(VH holder) {
      if (holder instanceof ViewHolder) {
        onViewRecycled((ViewHolder) holder);
      }
    }

    public void onViewRecycled(ViewHolder holder) {}
  }

  /** The nested name of RecyclerView$LayoutManager. */
  abstract class LayoutManager extends RecyclerView$LayoutManager {
    public LayoutManager() {}
  }

  /** The nested name of RecyclerView$State; the RecyclerView makes this one. */
  class State extends RecyclerView$State {
    State() {}
  }

  /** The nested name of RecyclerView$Recycler; the RecyclerView makes this one. */
  class Recycler extends RecyclerView$Recycler {
    Recycler(RecyclerView recyclerView) {
      super(recyclerView);
    }
  }

  /** The nested name of RecyclerView$OnScrollListener. */
  abstract class OnScrollListener extends RecyclerView$OnScrollListener {
    public OnScrollListener() {}
  }

  /** The nested name of RecyclerView$ItemDecoration. */
  abstract class ItemDecoration extends RecyclerView$ItemDecoration {
    public ItemDecoration() {}
  }

  /** The nested name of RecyclerView$RecycledViewPool. */
  class RecycledViewPool extends RecyclerView$RecycledViewPool {
    public RecycledViewPool() {}
  }

  /** The nested name of RecyclerView$AdapterDataObserver. */
  abstract class AdapterDataObserver extends RecyclerView$AdapterDataObserver {
    public AdapterDataObserver() {}
  }

  /** The nested name of RecyclerView$SmoothScroller. */
  abstract class SmoothScroller extends RecyclerView$SmoothScroller {
    public SmoothScroller() {}
  }

  /** The nested name of RecyclerView$ItemAnimator. */
  abstract class ItemAnimator extends RecyclerView$ItemAnimator {
    public ItemAnimator() {}
  }

  /** Told when item views are attached to or detached from the RecyclerView. */
  interface OnChildAttachStateChangeListener {
    void onChildViewAttachedToWindow(View view);

    void onChildViewDetachedFromWindow(View view);
  }

  /** Sees touch events before the RecyclerView scrolls with them. */
  interface OnItemTouchListener {
    boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

    void onTouchEvent(RecyclerView rv, MotionEvent e);

    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
  }

  /** An OnItemTouchListener that intercepts nothing. */
  class SimpleOnItemTouchListener implements OnItemTouchListener {
    public SimpleOnItemTouchListener() {}

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
  }

  /** Told when a holder is recycled. */
  interface RecyclerListener {
    void onViewRecycled(RecyclerView$ViewHolder holder);
  }

  /** Sees flings before the RecyclerView handles them. */
  abstract class OnFlingListener {
    public OnFlingListener() {}

    public abstract boolean onFling(int velocityX, int velocityY);
  }
}
