// Stand-in for the support library's RecyclerView.ViewHolder under the flattened name part of the
// program uses: one item view and where it stands in the adapter. The nested name
// RecyclerView.ViewHolder (RecyclerViewNames) extends it.
package android.support.v7.widget;

import android.view.View;

public abstract class RecyclerView$ViewHolder {
  public final View itemView;
  int position = RecyclerView.NO_POSITION;
  int oldPosition = RecyclerView.NO_POSITION;
  int itemViewType = RecyclerView.INVALID_TYPE;
  long itemId = RecyclerView.NO_ID;
  RecyclerView ownerRecyclerView;
  boolean bound;
  private int isRecyclableCount;

  public RecyclerView$ViewHolder(View itemView) {
    if (itemView == null) {
      throw new IllegalArgumentException("itemView may not be null");
    }
    this.itemView = itemView;
  }

  /** The position in the adapter, or NO_POSITION when the holder is not bound to one. */
  public final int getAdapterPosition() {
    return ownerRecyclerView == null ? RecyclerView.NO_POSITION : position;
  }

  public final int getBindingAdapterPosition() {
    return getAdapterPosition();
  }

  public final int getAbsoluteAdapterPosition() {
    return getAdapterPosition();
  }

  public final int getLayoutPosition() {
    return position;
  }

  /** @deprecated the layout position. */
  @Deprecated
  public final int getPosition() {
    return position;
  }

  public final int getOldPosition() {
    return oldPosition;
  }

  public final long getItemId() {
    return itemId;
  }

  public final int getItemViewType() {
    return itemViewType;
  }

  public final void setIsRecyclable(boolean recyclable) {
    isRecyclableCount = recyclable ? Math.max(0, isRecyclableCount - 1) : isRecyclableCount + 1;
  }

  public final boolean isRecyclable() {
    return isRecyclableCount == 0;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position="
        + position + " id=" + itemId + "}";
  }
}
