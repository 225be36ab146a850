package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view group that stacks the children of a cluster top to bottom. Subclasses say whether the
 * children overlap and how many header and footer children there are.
 */
public abstract class BaseClusterListView extends ViewGroup {
  /** While true, layout requests are dropped. */
  protected boolean suppressLayout;

  /** The settings of the cluster the view shows. */
  protected final ClusterListConfig clusterConfig = new ClusterListConfig();

  /** Whether the cluster's items are spaced apart (the card's spacing flag, kept for the layout). */
  public boolean useSpacing;

  /** Whether the cluster's items are padded (the card's padding flag, kept for the layout). */
  public boolean usePadding;

  /** The decoration of the nested list: the enclosing view helper's, or a default one. */
  public Object decoration;

  /** The controller holding the data of the nested list, once attached. */
  protected ClusterListController listController;

  /** Attaches the controller whose data the list shows. */
  public void attachAdapter(ClusterListController listController) {
    this.listController = listController;
  }

  /** Called after new data and flags are set: the list lays itself out again. */
  public void onDataBound() {
    requestLayout();
  }

  /** Called when the card is recycled: the list lets go of its child views. */
  public void onRecycle() {
    removeAllViews();
  }

  public BaseClusterListView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  protected abstract boolean hasOverlappingChildren();

  protected abstract int getHeaderCount();

  protected abstract int getChildCountExcludingFooter();

  /** Whether the view has been measured (it has a measured size). */
  protected boolean isMeasured(View view) {
    return view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0;
  }

  /**
   * The summed height of the children between the header and the footer, measuring with the width
   * spec (and an unspecified height) each child not measured yet.
   */
  protected int measureChildrenHeight(int widthMeasureSpec) {
    int height = 0;
    for (int i = getHeaderCount(); i < getChildCountExcludingFooter(); i++) {
      View child = getChildAt(i);
      if (!isMeasured(child)) {
        child.measure(widthMeasureSpec, 0);
      }
      height += child.getMeasuredHeight();
    }
    return height;
  }

  @Override
  public void requestLayout() {
    if (!suppressLayout) {
      super.requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).measure(widthMeasureSpec, 0);
    }
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
        resolveSize(measureChildrenHeight(widthMeasureSpec), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int y = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.layout(0, y, child.getMeasuredWidth(), y + child.getMeasuredHeight());
      y += child.getMeasuredHeight();
    }
  }
}
