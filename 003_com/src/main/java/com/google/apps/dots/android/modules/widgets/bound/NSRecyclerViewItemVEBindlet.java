/*
 * Binds a visual element to a recycler view item and remembers a container view inside it whose
 * descendants hold their own elements. The data supplies the element id and, optionally, the
 * container's view id. Before a rebind, detach runs first: it clears the elements of the
 * container's descendants and then this item's own element.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;

public class NSRecyclerViewItemVEBindlet extends VEBindletBase {
  public static final Data$Key<Integer> DK_VE_ID =
      Data.key(R.id.NSRecyclerViewItemVEBindlet_veId);
  /**
   * Optional data entry with the view id of the container inside the item view.
   */
  public static final Data$Key<Integer> DK_CONTAINER_VIEW_ID =
      Data.key(R.id.NSRecyclerViewItemVEBindlet_containerViewId);
  /**
   * Set on bind when the data names a container, and used by the next detach call.
   */
  private ViewGroup container;

  public NSRecyclerViewItemVEBindlet(VisualElements visualElements) {
    super(visualElements);
  }

  @Override
  public final void bindViews(Data data, View view) {
    super.bindViews(data, view);
    // The container is looked up only when an id is present; otherwise the earlier container is
    // kept.
    Integer resId = data.getAsInteger(DK_CONTAINER_VIEW_ID, view.getContext());
    if (resId != null) {
      this.container = (ViewGroup) view.findViewById(resId);
    }
  }

  /**
   * Walks the tree depth first. A child that supports visual elements detaches itself and is not
   * searched further; any other view group is searched recursively. For example, a frame holding
   * such a view is entered, and the view inside it detaches.
   */
  private static void detachChildren(ViewGroup viewGroup) {
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View childView = viewGroup.getChildAt(i);
      if (childView instanceof SupportsVisualElements) {
        ((SupportsVisualElements) childView).detachVisualElementsIfNeeded();
      } else if (childView instanceof ViewGroup) {
        detachChildren((ViewGroup) childView);
      }
    }
  }

  @Override
  public final void detachVisualElementsIfNeeded(View view) {
    // Descendants are detached before the item's own element.
    if (this.container != null) {
      detachChildren(this.container);
    }
    if (visualElement != null) {
      ViewVisualElements.detach$ar$ds(view);
      // Clearing the field means a second call without a new bind does not detach the view again.
      visualElement = null;
    }
  }

  @Override
  public Data$Key<Integer> getVeIdDataKey() {
    return DK_VE_ID;
  }
}
