// Stand-in for the support library's DiffUtil.DiffResult under its flattened name: the removals,
// insertions and changes that turn the old list into the new one, in an order in which each
// position is right when it is applied.
package android.support.v7.util;

import android.support.v7.widget.RecyclerView$Adapter;

import java.util.List;

public class DiffUtil$DiffResult {
  static final int INSERT = 0;
  static final int REMOVE = 1;
  static final int CHANGE = 2;

  /** Each update: {kind, position, count}, with payloads beside. */
  private final List<int[]> updates;
  private final List<Object> payloads;

  DiffUtil$DiffResult(List<int[]> updates, List<Object> payloads) {
    this.updates = updates;
    this.payloads = payloads;
  }

  public void dispatchUpdatesTo(RecyclerView$Adapter<?> adapter) {
    dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
  }

  public void dispatchUpdatesTo(ListUpdateCallback callback) {
    for (int i = 0; i < updates.size(); i++) {
      int[] update = updates.get(i);
      switch (update[0]) {
        case INSERT:
          callback.onInserted(update[1], update[2]);
          break;
        case REMOVE:
          callback.onRemoved(update[1], update[2]);
          break;
        default:
          callback.onChanged(update[1], update[2], payloads.get(i));
      }
    }
  }
}
