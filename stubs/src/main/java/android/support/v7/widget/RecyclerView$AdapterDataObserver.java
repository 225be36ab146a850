// Stand-in for the support library's RecyclerView.AdapterDataObserver under the flattened name
// part of the program uses; the nested name (RecyclerViewNames) extends it.
package android.support.v7.widget;

public abstract class RecyclerView$AdapterDataObserver {
  public RecyclerView$AdapterDataObserver() {}

  public void onChanged() {}

  public void onItemRangeChanged(int positionStart, int itemCount) {}

  public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    onItemRangeChanged(positionStart, itemCount);
  }

  public void onItemRangeInserted(int positionStart, int itemCount) {}

  public void onItemRangeRemoved(int positionStart, int itemCount) {}

  public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}
}
