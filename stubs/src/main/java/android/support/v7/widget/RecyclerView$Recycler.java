// Stand-in for the support library's RecyclerView.Recycler under the flattened name part of the
// program uses: hands the layout manager the view of each position, reusing the view that showed
// that position in the last pass, else one from the pool (rebound), else a new one; views it
// recycles go to the pool. The RecyclerView makes the nested RecyclerView.Recycler
// (RecyclerViewNames), so both names fit it.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView$Recycler {
  final RecyclerView recyclerView;
  final ArrayList<RecyclerView$ViewHolder> attachedScrap = new ArrayList<>();

  RecyclerView$Recycler(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public List<RecyclerView$ViewHolder> getScrapList() {
    return Collections.unmodifiableList(attachedScrap);
  }

  public void setViewCacheSize(int viewCount) {}

  public int convertPreLayoutPositionToPostLayout(int position) {
    return position;
  }

  public View getViewForPosition(int position) {
    return getViewHolderForPosition(position).itemView;
  }

  @SuppressWarnings("unchecked")
  RecyclerView$ViewHolder getViewHolderForPosition(int position) {
    RecyclerView$Adapter adapter = recyclerView.adapter;
    if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
      throw new IndexOutOfBoundsException("Invalid item position " + position + "(" + position
          + "). Item count:" + (adapter == null ? 0 : adapter.getItemCount()));
    }
    int type = adapter.getItemViewType(position);
    for (int i = 0; i < attachedScrap.size(); i++) {
      RecyclerView$ViewHolder holder = attachedScrap.get(i);
      if (holder.bound && holder.position == position && holder.itemViewType == type) {
        attachedScrap.remove(i);
        return holder;
      }
    }
    RecyclerView$ViewHolder holder = recyclerView.getRecycledViewPool().getRecycledView(type);
    if (holder == null) {
      holder = adapter.createViewHolder(recyclerView, type);
    }
    holder.itemViewType = type;
    holder.oldPosition = holder.position;
    holder.ownerRecyclerView = recyclerView;
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    RecyclerView.LayoutParams rvLp;
    if (lp == null) {
      rvLp = recyclerView.generateDefaultLayoutParamsForItem();
    } else if (!(lp instanceof RecyclerView.LayoutParams)) {
      rvLp = recyclerView.layout.generateLayoutParams(lp);
    } else {
      rvLp = (RecyclerView.LayoutParams) lp;
    }
    rvLp.viewHolder = holder;
    holder.itemView.setLayoutParams(rvLp);
    adapter.bindViewHolder(holder, position);
    return holder;
  }

  public void bindViewToPosition(View view, int position) {
    RecyclerView$ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
    recyclerView.adapter.bindViewHolder(holder, position);
  }

  void scrapView(View view) {
    RecyclerView$ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
    if (holder != null) {
      attachedScrap.add(holder);
    }
  }

  /** Recycles a view that is no longer shown: its adapter is told and its holder pooled. */
  public void recycleView(View view) {
    RecyclerView$ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
    if (holder == null) {
      return;
    }
    attachedScrap.remove(holder);
    recyclerView.recycleHolder(holder);
  }

  /** Recycles every view left in the scrap after a layout pass. */
  void clearScrap() {
    for (int i = attachedScrap.size() - 1; i >= 0; i--) {
      RecyclerView$ViewHolder holder = attachedScrap.remove(i);
      recyclerView.removeDetachedItemView(holder.itemView);
      recyclerView.recycleHolder(holder);
    }
  }

  public void clear() {
    clearScrap();
  }
}
