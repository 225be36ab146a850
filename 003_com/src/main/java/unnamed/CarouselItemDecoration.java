package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

/**
 * The spacing and background of a carousel's items: the first and last items are inset by the
 * carousel padding (the peek), items are spaced by it too unless the carousel lays them out
 * linearly, items past maxItems (when it is positive) take no room, and a non-zero colour is drawn
 * behind the items.
 */
public class CarouselItemDecoration extends RecyclerView$ItemDecoration {
  private final int color;
  private final boolean linearLayout;
  private final int padding;
  private final int maxItems;
  private final Paint paint = new Paint();

  public CarouselItemDecoration(int color, boolean linearLayout, int padding, int maxItems) {
    this.color = color;
    this.linearLayout = linearLayout;
    this.padding = padding;
    this.maxItems = maxItems;
    paint.setColor(color);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    outRect.setEmpty();
    int position = parent.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    if (maxItems > 0 && position >= maxItems) {
      return;
    }
    int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
    int last = (maxItems > 0 ? Math.min(count, maxItems) : count) - 1;
    if (position == 0) {
      outRect.left = padding;
    } else if (!linearLayout) {
      outRect.left = padding / 2;
    }
    if (position == last) {
      outRect.right = padding;
    } else if (!linearLayout) {
      outRect.right = padding - padding / 2;
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView$State state) {
    if (color != 0) {
      canvas.drawRect(0, 0, parent.getWidth(), parent.getHeight(), paint);
    }
  }
}
