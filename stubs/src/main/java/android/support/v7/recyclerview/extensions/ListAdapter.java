// Stand-in for the support library's ListAdapter: a RecyclerView adapter over a list that an
// AsyncListDiffer keeps (submitList).
package android.support.v7.recyclerview.extensions;

import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.DiffUtil$ItemCallback;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;

import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView$ViewHolder> extends RecyclerView$Adapter<VH> {
  private final AsyncListDiffer<T> differ;

  protected ListAdapter(DiffUtil$ItemCallback<T> diffCallback) {
    this(new AsyncDifferConfig.Builder<>(diffCallback).build());
  }

  protected ListAdapter(AsyncDifferConfig<T> config) {
    differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
  }

  public void submitList(List<T> list) {
    differ.submitList(list);
  }

  public void submitList(List<T> list, Runnable commitCallback) {
    differ.submitList(list, commitCallback);
  }

  public List<T> getCurrentList() {
    return differ.getCurrentList();
  }

  protected T getItem(int position) {
    return differ.getCurrentList().get(position);
  }

  @Override
  public int getItemCount() {
    return differ.getCurrentList().size();
  }
}
