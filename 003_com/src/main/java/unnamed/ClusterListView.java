package unnamed;

import android.view.View;

/** A view that lays out the children of a cluster, as its callers reach them. */
public interface ClusterListView {
  /** The index of the child view, or -1 when it is not a child. */
  int indexOfView(View view);

  /** The number of child views. */
  int countChildren();

  /** The view itself. */
  View asView();

  /** The child view at the index. */
  View getChildViewAt(int index);

  /** The layout type of the cluster the view shows. */
  BindingState getLayoutType();

  /** The direction the cluster's children are stacked in. */
  ScrollDirection getScrollDirection();
}
