// Stand-in for the support library's DiffUtil.Callback under its flattened name: the two lists to
// compare, by position.
package android.support.v7.util;

public abstract class DiffUtil$Callback {
  public DiffUtil$Callback() {}

  public abstract int getOldListSize();

  public abstract int getNewListSize();

  public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

  public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    return null;
  }
}
