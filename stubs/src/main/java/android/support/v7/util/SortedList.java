// Stand-in for the support library's SortedList: a list kept in the order its callback gives; an
// added item that is already there (by areItemsTheSame) replaces it. Every change is told to the
// callback.
package android.support.v7.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class SortedList<T> {
  public static final int INVALID_POSITION = -1;

  /** Orders and compares the items, and is told of the list's changes. */
  public abstract static class Callback<T2> implements Comparator<T2>, ListUpdateCallback {
    public Callback() {}

    @Override
    public abstract int compare(T2 o1, T2 o2);

    public abstract void onChanged(int position, int count);

    @Override
    public void onChanged(int position, int count, Object payload) {
      onChanged(position, count);
    }

    public abstract boolean areContentsTheSame(T2 oldItem, T2 newItem);

    public abstract boolean areItemsTheSame(T2 item1, T2 item2);

    public Object getChangePayload(T2 item1, T2 item2) {
      return null;
    }
  }

  private final List<T> items = new ArrayList<>();
  private final Callback<T> callback;

  /**
   * klass and initialCapacity are ignored here; the library uses them to make its typed backing
   * array.
   */
  public SortedList(Class<T> klass, Callback<T> callback) {
    this.callback = callback;
  }

  public SortedList(Class<T> klass, Callback<T> callback, int initialCapacity) {
    this(klass, callback);
  }

  public int size() {
    return items.size();
  }

  public T get(int index) {
    return items.get(index);
  }

  /** Adds the item in order, or replaces the same item; returns its index. */
  public int add(T item) {
    // Unlike the library, which looks for a same item only among those that compare equal, this
    // also finds and re-sorts a same item whose sort key changed.
    for (int i = 0; i < items.size(); i++) {
      T existing = items.get(i);
      if (callback.areItemsTheSame(existing, item)) {
        if (callback.compare(existing, item) == 0) {
          items.set(i, item);
          if (!callback.areContentsTheSame(existing, item)) {
            callback.onChanged(i, 1, callback.getChangePayload(existing, item));
          }
          return i;
        }
        removeItemAt(i);
        break;
      }
    }
    int index = insertionIndex(item);
    items.add(index, item);
    callback.onInserted(index, 1);
    return index;
  }

  private int insertionIndex(T item) {
    int low = 0;
    int high = items.size();
    while (low < high) {
      int middle = (low + high) >>> 1;
      if (callback.compare(items.get(middle), item) <= 0) {
        low = middle + 1;
      } else {
        high = middle;
      }
    }
    return low;
  }

  public void addAll(Collection<T> newItems) {
    for (T item : newItems) {
      add(item);
    }
  }

  public int indexOf(T item) {
    for (int i = 0; i < items.size(); i++) {
      if (callback.areItemsTheSame(items.get(i), item)) {
        return i;
      }
    }
    return INVALID_POSITION;
  }

  public boolean remove(T item) {
    int index = indexOf(item);
    if (index == INVALID_POSITION) {
      return false;
    }
    removeItemAt(index);
    return true;
  }

  public T removeItemAt(int index) {
    T removed = items.remove(index);
    callback.onRemoved(index, 1);
    return removed;
  }

  public void clear() {
    int count = items.size();
    if (count == 0) {
      return;
    }
    items.clear();
    callback.onRemoved(0, count);
  }

  /**
   * Empty here, so each change reaches the callback at once, while the library holds changes until
   * endBatchedUpdates and merges them.
   */
  public void beginBatchedUpdates() {}

  public void endBatchedUpdates() {}
}
