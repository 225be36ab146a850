// Stand-in for the support library's DiffUtil.ItemCallback under its flattened name: compares two
// items of a list.
package android.support.v7.util;

public abstract class DiffUtil$ItemCallback<T> {
  public DiffUtil$ItemCallback() {}

  public abstract boolean areItemsTheSame(T oldItem, T newItem);

  public abstract boolean areContentsTheSame(T oldItem, T newItem);

  public Object getChangePayload(T oldItem, T newItem) {
    return null;
  }
}
