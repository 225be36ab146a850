// Stand-in for the support library's RecyclerView.RecycledViewPool under the flattened name part
// of the program uses: unused holders kept by view type for reuse (5 per type unless set). The
// nested name (RecyclerViewNames) extends it.
package android.support.v7.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import java.util.ArrayList;

public class RecyclerView$RecycledViewPool {
  private static final int DEFAULT_MAX_SCRAP = 5;
  private final SparseArray<ArrayList<RecyclerView$ViewHolder>> scrap = new SparseArray<>();
  private final SparseIntArray maxScrap = new SparseIntArray();

  public RecyclerView$RecycledViewPool() {}

  public void clear() {
    scrap.clear();
  }

  public void setMaxRecycledViews(int viewType, int max) {
    maxScrap.put(viewType, max);
    ArrayList<RecyclerView$ViewHolder> list = scrap.get(viewType);
    while (list != null && list.size() > max) {
      list.remove(list.size() - 1);
    }
  }

  public int getRecycledViewCount(int viewType) {
    ArrayList<RecyclerView$ViewHolder> list = scrap.get(viewType);
    return list == null ? 0 : list.size();
  }

  public RecyclerView$ViewHolder getRecycledView(int viewType) {
    ArrayList<RecyclerView$ViewHolder> list = scrap.get(viewType);
    if (list == null || list.isEmpty()) {
      return null;
    }
    return list.remove(list.size() - 1);
  }

  public void putRecycledView(RecyclerView$ViewHolder scrapHolder) {
    int viewType = scrapHolder.getItemViewType();
    ArrayList<RecyclerView$ViewHolder> list = scrap.get(viewType);
    if (list == null) {
      list = new ArrayList<>();
      scrap.put(viewType, list);
    }
    // A holder already in the list is skipped silently here, while the library's pool checks for a
    // duplicate only in debug builds and throws there.
    if (list.size() >= maxScrap.get(viewType, DEFAULT_MAX_SCRAP) || list.contains(scrapHolder)) {
      return;
    }
    scrapHolder.position = RecyclerView.NO_POSITION;
    scrapHolder.oldPosition = RecyclerView.NO_POSITION;
    scrapHolder.itemId = RecyclerView.NO_ID;
    scrapHolder.bound = false;
    list.add(scrapHolder);
  }
}
