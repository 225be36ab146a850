// Stand-in for the support library's OrientationHelper: the edges and sizes of a layout manager's
// children along one axis.
package android.support.v7.widget;

import android.view.View;

public abstract class OrientationHelper {
  public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
  public static final int VERTICAL = RecyclerView.VERTICAL;

  protected final RecyclerView$LayoutManager layoutManager;

  private OrientationHelper(RecyclerView$LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public RecyclerView$LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract int getDecoratedStart(View view);

  public abstract int getDecoratedEnd(View view);

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getStartAfterPadding();

  public abstract int getEndAfterPadding();

  public abstract int getEnd();

  public abstract int getEndPadding();

  public int getTotalSpace() {
    return getEndAfterPadding() - getStartAfterPadding();
  }

  public static OrientationHelper createOrientationHelper(
      RecyclerView$LayoutManager layoutManager, int orientation) {
    // Any orientation other than HORIZONTAL gives the vertical helper here; the support library
    // throws IllegalArgumentException for a value that is neither HORIZONTAL nor VERTICAL.
    return orientation == HORIZONTAL
        ? createHorizontalHelper(layoutManager) : createVerticalHelper(layoutManager);
  }

  public static OrientationHelper createHorizontalHelper(RecyclerView$LayoutManager layoutManager) {
    return new OrientationHelper(layoutManager) {
      @Override
      public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedLeft(view) - lp.leftMargin;
      }

      @Override
      public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedRight(view) + lp.rightMargin;
      }

      @Override
      public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
      }

      @Override
      public int getStartAfterPadding() {
        return layoutManager.getPaddingLeft();
      }

      @Override
      public int getEndAfterPadding() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
      }

      @Override
      public int getEnd() {
        return layoutManager.getWidth();
      }

      @Override
      public int getEndPadding() {
        return layoutManager.getPaddingRight();
      }
    };
  }

  public static OrientationHelper createVerticalHelper(RecyclerView$LayoutManager layoutManager) {
    return new OrientationHelper(layoutManager) {
      @Override
      public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedTop(view) - lp.topMargin;
      }

      @Override
      public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedBottom(view) + lp.bottomMargin;
      }

      @Override
      public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
      }

      @Override
      public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
      }

      @Override
      public int getEndAfterPadding() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
      }

      @Override
      public int getEnd() {
        return layoutManager.getHeight();
      }

      @Override
      public int getEndPadding() {
        return layoutManager.getPaddingBottom();
      }
    };
  }
}
