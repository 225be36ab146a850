package com.google.android.libraries.bind.data;

import android.support.v7.widget.BindViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;

/**
 * A {@link RecyclerViewAdapter} for a FlowLayoutManager: a row's {@link LayoutTransform} sets how
 * its view flows.
 */
public class FlowDataAdapter extends RecyclerViewAdapter implements FlowDataAdapterNames {
  /** Rows are bound again when their layout or their layout transform changes. */
  public static final int[] DEFAULT_EQUALITY_FIELDS = {
      BindAdapter.DK_VIEW_RES_ID.key, R.id.FlowDataAdapter_viewLayoutTransform};

  public static final Data.Key<FlowDataAdapter$LayoutTransform> DK_VIEW_LAYOUT_TRANSFORM =
      Data.key(R.id.FlowDataAdapter_viewLayoutTransform);

  @Override
  protected void bindView(BindViewHolder viewHolder, Data data, int position) {
    super.bindView(viewHolder, data, position);
    View view = viewHolder.itemView;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof FlowLayoutManager.LayoutParams) {
      FlowDataAdapter$LayoutTransform transform = data.get(DK_VIEW_LAYOUT_TRANSFORM);
      (transform == null ? new FlowDataAdapter$LayoutTransform() : transform)
          .apply((FlowLayoutManager.LayoutParams) params);
      view.setLayoutParams(params);
    }
  }
}
