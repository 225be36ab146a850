// Stand-in for the support library's RecyclerView.Adapter under the flattened name part of the
// program uses: makes and binds the holders of items, and tells its observers of changes. The
// nested name RecyclerView.Adapter (RecyclerViewNames) extends it.
package android.support.v7.widget;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerView$Adapter<VH extends RecyclerView$ViewHolder> {
  private final ArrayList<RecyclerView$AdapterDataObserver> observers = new ArrayList<>();
  private boolean hasStableIds;

  public RecyclerView$Adapter() {}

  public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindViewHolder(VH holder, int position);

  public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
    onBindViewHolder(holder, position);
  }

  public abstract int getItemCount();

  public int getItemViewType(int position) {
    return 0;
  }

  public long getItemId(int position) {
    return RecyclerView.NO_ID;
  }

  public void setHasStableIds(boolean hasStableIds) {
    if (hasObservers()) {
      throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the"
          + " adapter has registered observers.");
    }
    this.hasStableIds = hasStableIds;
  }

  public final boolean hasStableIds() {
    return hasStableIds;
  }

  public final VH createViewHolder(ViewGroup parent, int viewType) {
    VH holder = onCreateViewHolder(parent, viewType);
    if (holder.itemView.getParent() != null) {
      throw new IllegalStateException("ViewHolder views must not be attached when created.");
    }
    holder.itemViewType = viewType;
    return holder;
  }

  public final void bindViewHolder(VH holder, int position) {
    holder.position = position;
    if (hasStableIds) {
      holder.itemId = getItemId(position);
    }
    holder.bound = true;
    // Payloads are always an empty list here; the support library hands on the payloads gathered
    // from change notifications for that holder.
    onBindViewHolder(holder, position, Collections.emptyList());
  }

  public void onViewRecycled(VH holder) {}

  public boolean onFailedToRecycleView(VH holder) {
    return false;
  }

  public void onViewAttachedToWindow(VH holder) {}

  public void onViewDetachedFromWindow(VH holder) {}

  public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

  public final boolean hasObservers() {
    return !observers.isEmpty();
  }

  public void registerAdapterDataObserver(RecyclerView$AdapterDataObserver observer) {
    // A null observer is accepted and stored here; the support library throws
    // IllegalArgumentException for null.
    if (observers.contains(observer)) {
      throw new IllegalStateException("Observer " + observer + " is already registered.");
    }
    observers.add(observer);
  }

  public void unregisterAdapterDataObserver(RecyclerView$AdapterDataObserver observer) {
    if (!observers.remove(observer)) {
      throw new IllegalStateException("Observer " + observer + " was not registered.");
    }
  }

  public final void notifyDataSetChanged() {
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onChanged();
    }
  }

  public final void notifyItemChanged(int position) {
    notifyItemRangeChanged(position, 1);
  }

  public final void notifyItemChanged(int position, Object payload) {
    notifyItemRangeChanged(position, 1, payload);
  }

  public final void notifyItemRangeChanged(int positionStart, int itemCount) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      // This calls the observers' two-argument form, so an observer overriding only the payload
      // form is not told; the support library sends a null payload through the three-argument
      // form.
      observers.get(i).onItemRangeChanged(positionStart, itemCount);
    }
  }

  public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
    }
  }

  public final void notifyItemInserted(int position) {
    notifyItemRangeInserted(position, 1);
  }

  public final void notifyItemRangeInserted(int positionStart, int itemCount) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemRangeInserted(positionStart, itemCount);
    }
  }

  public final void notifyItemRemoved(int position) {
    notifyItemRangeRemoved(position, 1);
  }

  public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemRangeRemoved(positionStart, itemCount);
    }
  }

  public final void notifyItemMoved(int fromPosition, int toPosition) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
    }
  }
}
