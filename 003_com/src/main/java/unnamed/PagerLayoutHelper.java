/*
 * Sets each child's layout params to MATCH_PARENT both ways, so every page takes the paging list's
 * full width and height.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate;

/** Sizes each page of a paging list to fill the list. */
public final class PagerLayoutHelper implements ChildrenLayoutDelegate {
  public PagerLayoutHelper() {}

  @Override
  public void updateChildLayoutParams(LinearLayoutManager layoutManager, View child) {
    ViewGroup.LayoutParams params = child.getLayoutParams();
    // A child without layout params is left as it is.
    if (params != null) {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
  }
}
