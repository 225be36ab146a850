// Stand-in for the support library's SortedListAdapterCallback: hands a SortedList's changes to a
// RecyclerView adapter's notifications.
package android.support.v7.widget.util;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView$Adapter;

/**
 * Passes each SortedList insert, removal, move and change straight to the matching adapter
 * notification, as the library class does.
 */
public abstract class SortedListAdapterCallback<T2> extends SortedList.Callback<T2> {
  final RecyclerView$Adapter<?> mAdapter;

  public SortedListAdapterCallback(RecyclerView$Adapter<?> adapter) {
    mAdapter = adapter;
  }

  @Override
  public void onInserted(int position, int count) {
    mAdapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    mAdapter.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    mAdapter.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onChanged(int position, int count) {
    mAdapter.notifyItemRangeChanged(position, count);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    mAdapter.notifyItemRangeChanged(position, count, payload);
  }
}
