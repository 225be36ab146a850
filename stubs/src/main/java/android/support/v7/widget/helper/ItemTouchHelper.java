// Stand-in for the support library's ItemTouchHelper: lets the user swipe a RecyclerView's items
// away (in the directions the callback allows). A horizontal drag past the touch slop moves the
// item; let go past half its width (or flung) it is swiped and the callback told, else it returns.
// (Reordering by drag is left to the callback's onMove, which the stand-in does not start.)
package android.support.v7.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper {
  public static final int UP = 1;
  public static final int DOWN = 1 << 1;
  public static final int LEFT = 1 << 2;
  public static final int RIGHT = 1 << 3;
  public static final int START = LEFT << 2;
  public static final int END = RIGHT << 2;
  public static final int ACTION_STATE_IDLE = 0;
  public static final int ACTION_STATE_SWIPE = 1;
  public static final int ACTION_STATE_DRAG = 2;

  /** Decides what may be moved and is told of swipes. */
  public abstract static class Callback {
    public Callback() {}

    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public abstract boolean onMove(
        RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    public boolean isItemViewSwipeEnabled() {
      return true;
    }

    /**
     * Never read by this stub, which starts no drags; the library starts a drag on long press when
     * this is true and the item has drag flags.
     */
    public boolean isLongPressDragEnabled() {
      return true;
    }

    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
      return 0.5f;
    }

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {}

    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      viewHolder.itemView.setTranslationX(0f);
      viewHolder.itemView.setTranslationY(0f);
    }

    public static int makeMovementFlags(int dragFlags, int swipeFlags) {
      return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
          | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
          | makeFlag(ACTION_STATE_DRAG, dragFlags);
    }

    public static int makeFlag(int actionState, int directions) {
      return directions << (actionState * 8);
    }
  }

  /** A callback with fixed directions that may be asked per item. */
  public abstract static class SimpleCallback extends Callback {
    private int defaultSwipeDirs;
    private int defaultDragDirs;

    public SimpleCallback(int dragDirs, int swipeDirs) {
      defaultSwipeDirs = swipeDirs;
      defaultDragDirs = dragDirs;
    }

    public void setDefaultSwipeDirs(int defaultSwipeDirs) {
      this.defaultSwipeDirs = defaultSwipeDirs;
    }

    public void setDefaultDragDirs(int defaultDragDirs) {
      this.defaultDragDirs = defaultDragDirs;
    }

    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      return defaultSwipeDirs;
    }

    public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      return defaultDragDirs;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
    }
  }

  private final Callback callback;
  private RecyclerView recyclerView;
  private RecyclerView.ViewHolder selected;
  private int swipeDirs;
  private float initialX;
  private float initialY;
  private boolean swiping;
  private VelocityTracker velocityTracker;
  private int touchSlop;

  private final RecyclerView.OnItemTouchListener touchListener =
      new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
          return handle(e);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
          handle(e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
          if (disallowIntercept) {
            finish(false, 0);
          }
        }
      };

  public ItemTouchHelper(Callback callback) {
    this.callback = callback;
  }

  public void attachToRecyclerView(RecyclerView recyclerView) {
    if (this.recyclerView == recyclerView) {
      return;
    }
    if (this.recyclerView != null) {
      this.recyclerView.removeOnItemTouchListener(touchListener);
    }
    this.recyclerView = recyclerView;
    if (recyclerView != null) {
      touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
      recyclerView.addOnItemTouchListener(touchListener);
    }
  }

  /** The swipe directions of the item's flags, with start/end made left/right for the layout. */
  private int swipeDirectionsOf(RecyclerView.ViewHolder holder) {
    int flags = callback.getMovementFlags(recyclerView, holder);
    int dirs = (flags >> 8) & 0xff;
    boolean rtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    if ((dirs & START) != 0) {
      dirs |= rtl ? RIGHT : LEFT;
    }
    if ((dirs & END) != 0) {
      dirs |= rtl ? LEFT : RIGHT;
    }
    // Up and down are dropped, so this stub swipes only horizontally; the library also swipes
    // vertically.
    return dirs & (LEFT | RIGHT);
  }

  private boolean handle(MotionEvent e) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(e);
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        initialX = e.getX();
        initialY = e.getY();
        swiping = false;
        selected = null;
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        RecyclerView$ViewHolder holder = child == null ? null : recyclerView.getChildViewHolder(child);
        if (holder instanceof RecyclerView.ViewHolder && callback.isItemViewSwipeEnabled()) {
          selected = (RecyclerView.ViewHolder) holder;
          swipeDirs = swipeDirectionsOf(selected);
        }
        return false;
      case MotionEvent.ACTION_MOVE: {
        if (selected == null || swipeDirs == 0) {
          return false;
        }
        float dx = e.getX() - initialX;
        float dy = e.getY() - initialY;
        if (!swiping) {
          boolean allowed = dx < 0 ? (swipeDirs & LEFT) != 0 : (swipeDirs & RIGHT) != 0;
          if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && allowed) {
            swiping = true;
            callback.onSelectedChanged(selected, ACTION_STATE_SWIPE);
          } else {
            return false;
          }
        }
        boolean allowed = dx < 0 ? (swipeDirs & LEFT) != 0 : (swipeDirs & RIGHT) != 0;
        selected.itemView.setTranslationX(allowed ? dx : 0f);
        return true;
      }
      case MotionEvent.ACTION_UP:
        if (swiping) {
          velocityTracker.computeCurrentVelocity(1000);
          float dx = selected.itemView.getTranslationX();
          float width = selected.itemView.getWidth();
          // Scaled by the item's width here; the library scales the threshold by the
          // RecyclerView's width.
          float threshold = width * callback.getSwipeThreshold(selected);
          float velocity = velocityTracker.getXVelocity();
          boolean flung = Math.abs(velocity) > ViewConfiguration.get(recyclerView.getContext())
              .getScaledMinimumFlingVelocity() * 4 && Math.signum(velocity) == Math.signum(dx);
          finish(Math.abs(dx) >= threshold || flung, dx < 0 ? LEFT : RIGHT);
          return true;
        }
        finish(false, 0);
        return false;
      case MotionEvent.ACTION_CANCEL:
        finish(false, 0);
        return false;
      default:
        return swiping;
    }
  }

  private void finish(boolean swiped, int direction) {
    RecyclerView.ViewHolder holder = selected;
    boolean wasSwiping = swiping;
    selected = null;
    swiping = false;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
    if (holder == null || !wasSwiping) {
      return;
    }
    callback.onSelectedChanged(null, ACTION_STATE_IDLE);
    if (swiped) {
      boolean rtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      int flags = (callback.getMovementFlags(recyclerView, holder) >> 8) & 0xff;
      // Told in the form the callback asked for: start/end when it gave those.
      int told = direction;
      if ((flags & (START | END)) != 0) {
        told = (direction == LEFT) != rtl ? START : END;
      }
      // The item jumps to its full width and onSwiped runs at once; the library animates it off
      // first and calls onSwiped when that ends.
      holder.itemView.setTranslationX(direction == LEFT ? -holder.itemView.getWidth() : holder.itemView.getWidth());
      callback.onSwiped(holder, told);
    } else {
      // The item snaps back at once; the library animates it home before clearView.
      callback.clearView(recyclerView, holder);
    }
  }
}
