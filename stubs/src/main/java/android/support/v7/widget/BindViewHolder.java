// Stand-in for the bind library's BindViewHolder, which sits in RecyclerView's package: a plain
// holder of one item view; with a view type it can be put straight into a RecycledViewPool.
package android.support.v7.widget;

import android.view.View;

public class BindViewHolder extends RecyclerView.ViewHolder {
  public BindViewHolder(View itemView) {
    super(itemView);
  }

  public BindViewHolder(View itemView, int viewType) {
    super(itemView);
    this.itemViewType = viewType;
  }

  /** Told when the holder's view is recycled; a hook for subclasses. */
  public void onRecycled() {}
}
