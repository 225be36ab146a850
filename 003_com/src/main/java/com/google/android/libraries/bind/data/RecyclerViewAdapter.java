package com.google.android.libraries.bind.data;


import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.JankLock;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A {@link RecyclerView$Adapter} that binds the {@link Data} items of a {@link DataList} to
 * {@link DataView}s, with optional loading, empty and error views.
 */
public class RecyclerViewAdapter extends RecyclerView$Adapter {
  public static final Logd LOGD = Logd.get(RecyclerViewAdapter.class);
  public ViewProvider loadingViewProvider = ViewProvider.DEFAULT_LOADING_VIEW_PROVIDER;
  public ViewProvider emptyViewProvider = ViewProvider.DEFAULT_EMPTY_VIEW_PROVIDER;
  public ViewProvider errorViewProvider = ViewProvider.DEFAULT_ERROR_VIEW_PROVIDER;
  public boolean supportsLoadingView = true;
  public boolean supportsEmptyView = true;
  public boolean supportsErrorView = true;

  /** The item listener a screen sets (the search screens); no file shows its form or reads it. */
  public Object itemListener;

  /** The load-more listener a screen sets (the search screen); no file shows its form or reads it. */
  public Object loadMoreListener;

  private final DataObserver observer = new DataObserver(1) {
    @Override
    public void onDataChanged(DataChange dataChange) {
      AsyncUtil.checkMainThread();
      if (isPaused) {
        // Once a full reset is pending, further diffs add nothing, so they are not collected. A
        // null diff list also forces the reset.
        if (dataChange.diffs == null || wasInvalidatedWhilePaused) {
          wasInvalidatedWhilePaused = true;
        } else {
          diffsWhilePaused.addAll(dataChange.diffs);
        }
      } else {
        // Switching between the single out-of-band item and real rows changes the item count in a
        // way no diff describes, so any change on either side of that switch falls back to a full
        // reset.
        boolean previouslyDisplayedOutOfBandView = showOutOfBandView();
        // The snapshot must be replaced before notifying, so the RecyclerView reads the new counts
        // and items from it.
        snapshot = dataList.getSnapshot();
        if (dataChange.diffs == null || !allowDiffDataChanges || previouslyDisplayedOutOfBandView
            || showOutOfBandView()) {
          LOGD.ii("Adapter falls back to generic notifyDataSetChanged() with %s", dataChange);
          notifyDataSetChanged();
        } else {
          AsyncUtil.checkMainThread();
          // Diff types: 0 removed, 1 inserted, 2 moved, anything else changed.
          for (Diff diff : dataChange.diffs) {
            switch (diff.type) {
              case 1:
                notifyItemRangeInserted(diff.startPosition, diff.getNumItems());
                break;
              case 2:
                notifyItemMoved(diff.startPosition, diff.endPosition);
                break;
              case 0:
                notifyItemRangeRemoved(diff.startPosition, diff.getNumItems());
                break;
              default:
                notifyItemRangeChanged(diff.startPosition, diff.getNumItems());
                break;
            }
          }
        }
      }

      // External observers see every change, including those that arrive while paused.
      RecyclerViewAdapter.this.notifyExternalObservers(dataChange);
    }
  };

  public boolean isPaused;
  public boolean wasInvalidatedWhilePaused;
  public ArrayList<Diff> diffsWhilePaused;

  public final void notifyExternalObservers(DataChange dataChange) {
    // Skips the dispatch when no external observer is registered.
    if (observable.size() != 0) {
      observable.notifyDataChanged(dataChange);
    }
  }

  public DataList dataList;
  public Snapshot snapshot;

  private final PriorityDataObservable observable = new PriorityDataObservable();

  public RecyclerViewAdapter() {
    super();
    // Stable ids require getItemId to return the same id for the same item across snapshots.
    setHasStableIds(true);
  }

  /**
   * Binds the view held by {@code viewHolder} to {@code data}. The view must be a
   * {@link DataView}; a {@link BindingViewGroup} also receives the {@link EditableCardGroup}
   * stored under {@link EditableCardGroup#DK_EDITABLE_CARD_GROUP}, if present.
   */
  protected void bindView(BindViewHolder viewHolder, Data data, int position) {
    Util.checkPrecondition(viewHolder != null, "view can't be null");

    // Only DataViews can be bound
    View view = viewHolder.itemView;
    if (!(view instanceof DataView)) {
      String message = String.format(Locale.US, "Unable to bind View that does not extend " +
              "DataView. View class: %s, Data: %s",
          view.getClass(), data.toString());
      throw new IllegalStateException(message);
    }
    DataView dataView = (DataView) view;
    dataView.onDataUpdated(data);

    if (view instanceof BindingViewGroup) {
      BindingViewGroup bindingViewGroup = (BindingViewGroup) view;
      // The card group is only set when the key is present. Otherwise the view keeps whatever it
      // had until it is recycled.
      if (data.containsKey(EditableCardGroup.DK_EDITABLE_CARD_GROUP)) {
        bindingViewGroup.setCardGroup(
            data.get(EditableCardGroup.DK_EDITABLE_CARD_GROUP));
      }
    }
  }

  /** Provides a Data item at a given position, null is allowed. */
  public final Data getItem(int position) {
    if (showOutOfBandView()) {
      return null;
    }
    return snapshot.getData(position);
  }

  /**
   * The item at a position, with whether it is the out-of-band (loading, empty or error) item that
   * stands alone at the list's foot; that item's data is null.
   */
  public final DataItem getDataItem(int position) {
    return new DataItem(getItem(position), showOutOfBandView());
  }

  /** An item of the adapter: its Data, and whether it is the out-of-band footer item. */
  public static final class DataItem {
    public final Data data;
    public final boolean isFooter;

    public DataItem(Data data, boolean isFooter) {
      this.data = data;
      this.isFooter = isFooter;
    }
  }

  /** setDataList under the name the shrunk callers use. */
  public final void setDataList$ar$ds(DataList dataList) {
    setDataList(dataList);
  }

  /**
   * Sets the {@link DataList} to use for binding to views.
   */
  public RecyclerViewAdapter setDataList(DataList dataList) {
    AsyncUtil.checkMainThread();
    // Setting the same list again is a no-op and sends no notification.
    if (dataList == this.dataList) {
      return this;
    }

    if (this.dataList != null && dataListRegistered) {
      this.dataList.unregisterDataObserver(observer);
      dataListRegistered = false;
    }
    this.dataList = dataList;
    snapshot = (dataList == null) ? null : dataList.getSnapshot();

    if (dataList != null) {
      // The returned value is not used.
      dataList.getMinimumDetailLevel();
    }

    // A new list makes any collected diffs meaningless, so a full reset is recorded for when the
    // adapter resumes.
    if (isPaused) {
      diffsWhilePaused.clear();
      wasInvalidatedWhilePaused = true;
    } else {
      notifyDataSetChanged();
    }

    updateDataListRegistration();
    return this;
  }

  public final void registerDataObserver(DataObserver dataObserver) {
    observable.add(dataObserver);
  }

  public final void unregisterDataObserver(DataObserver dataObserver) {
    observable.remove(dataObserver);
  }

  public boolean allowDiffDataChanges = true;
  /**
   * After this call every data change is reported through notifyDataSetChanged.
   */
  public final void setAllowDiffChanges() {
    allowDiffDataChanges = false;
  }

  private boolean dataListRegistered;

  @Override
  public final void registerAdapterDataObserver(RecyclerView$AdapterDataObserver observer) {
    super.registerAdapterDataObserver(observer);
    updateDataListRegistration();
  }

  @Override
  public final void unregisterAdapterDataObserver(RecyclerView$AdapterDataObserver observer) {
    super.unregisterAdapterDataObserver(observer);
    updateDataListRegistration();
  }

  public final void updateDataListRegistration() {
    if (dataList == null) {
      return;
    }

    // Listens to the data list only while a RecyclerView observes this adapter and it is not
    // paused. The snapshot is re-read on registering because changes made while unregistered were
    // never delivered.
    if (hasObservers() && !dataListRegistered && !isPaused) {
      dataList.registerDataObserver(observer);
      snapshot = dataList.getSnapshot();
      dataListRegistered = true;
    } else if ((!hasObservers() || isPaused) && dataListRegistered) {
      dataList.unregisterDataObserver(observer);
      dataListRegistered = false;
    }
  }

  /**
   * You can use this to determine if the adapter has ever been refreshed. It's useful for
   * deciding whether to show the loading view or not.
   */
  public final boolean hasRefreshedOnce() {
    // The list's invalidSnapshot counts as never refreshed, so the loading view stays up until a
    // real snapshot arrives.
    return dataList != null && snapshot != null
        && snapshot != dataList.invalidSnapshot;
  }

  public final DataException lastRefreshException() {
    return snapshot == null ? null : snapshot.exception;
  }

  @Override
  public final int getItemCount() {
    // Loading, empty and error are each shown as exactly one item.
    if (showOutOfBandView()) {
      return 1;
    }
    return snapshot == null ? 0 : snapshot.getCount();
  }

  @Override
  public final long getItemId(int position) {
    // All out of band items matching ordering in showOutOfBandView().
    if (showLoadingView()) {
      return Long.MAX_VALUE;
    } else if (showEmptyView()) {
      return Long.MAX_VALUE - 1;
    } else if (showErrorView()) {
      return Long.MAX_VALUE - 2;
    }

    Object itemId = snapshot.getItemId(position);
    if (itemId instanceof Long) {
      return (Long) itemId;
    } else if (itemId instanceof Integer) {
      return (Integer) itemId;
    } else {
      // hash the string to get a long. There's some potential that two different keys
      // have the same Long representation, but that's an acceptable and very unlikely outcome.
      long hash = 0;
      if (itemId != null) {
        String keyString = itemId.toString();
        final int stringLen = keyString.length();
        for (int i = 0; i < stringLen; ++i) {
          // Folds the key string into a long with base 63 and silent overflow, e.g. "ab" gives 63
          // * 97 + 98 = 6209. A null id hashes to 0.
          hash = 63 * hash + keyString.charAt(i);
        }
      }
      return hash;
    }
  }

  @Override
  public final int getItemViewType(int position) {
    // The raw layout resource id doubles as the item view type.
    return getItemLayoutResId(position);
  }

  public final int getItemLayoutResId(int position) {
    if (showOutOfBandView()) {
      return outOfBandViewProvider().getViewResourceId();
    }

    final Data data = getItem(position);
    if (data == null) {
      throw new IllegalStateException("Null Data found at position: " + position);
    } else {
      // Every item must carry its layout id. It becomes the view type, which onCreateViewHolder
      // inflates directly.
      final Integer layoutResId = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
      if (layoutResId == null) {
        throw new IllegalArgumentException(
            "All Data must contain key BindAdapter.DK_VIEW_RES_ID. Data: " + data);
      }
      return layoutResId;
    }
  }

  @Override
  public final BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    JankLock.global.pauseTemporarily(75L);

    try {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      final View view = inflater.inflate(viewType, parent, false);
      return new BindViewHolder(view);
    } catch (Exception e) {
      String resourceName = Util.getResourceName(viewType);
      LOGD.e("Unable to inflate view %s", resourceName);
      // Logs the resource name, then rethrows the original exception unchanged.
      throw e;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    onBindViewHolder((BindViewHolder) holder, position);
  }

  public final void onBindViewHolder(BindViewHolder viewHolder, int position) {
    View view = viewHolder.itemView;
    final Data data = getItem(position);

    if (view == null) {
      throw new NullPointerException("Adapter received a null View during binding.");
    }

    if (showOutOfBandView()) {
      outOfBandViewProvider().onBindView(view, position);
      return;
    } else if (data == null) {
      throw new NullPointerException("Adapter received a null Data during binding.");
    } else {
      Util.checkPrecondition(true, "Placeholder data cannot be rendered.");
      bindView(viewHolder, data, position);
    }
  }

  @Override
  public final void onViewRecycled(RecyclerView$ViewHolder holder) {
    BindViewHolder bindViewHolder = (BindViewHolder) holder;
    final View view = bindViewHolder.itemView;
    // Clears the bound data and card group so a recycled view holds no reference to its previous
    // item.
    bindViewHolder.onRecycled();
    if (view instanceof DataView) {
      final DataView dataView = (DataView) view;
      dataView.onDataUpdated(null);
      if (view instanceof BindingViewGroup) {
        final BindingViewGroup cardGroupView = (BindingViewGroup) view;
        cardGroupView.setCardGroup(null);
      }
    }
  }

  protected final ViewProvider outOfBandViewProvider() {
    if (showLoadingView()) {
      return loadingViewProvider;
    } else if (showEmptyView()) {
      return emptyViewProvider;
    } else if (showErrorView()) {
      return errorViewProvider;
    }
    return null;
  }

  protected final boolean showOutOfBandView() {
    return showLoadingView() || showEmptyView() || showErrorView();
  }

  protected final boolean showLoadingView() {
    // An error hides the loading view, and the empty view yields to both, so error beats loading
    // beats empty.
    return supportsLoadingView && isLoading() && !showErrorView();
  }

  /** Whether the list is still loading: until it has refreshed once. */
  protected boolean isLoading() {
    return dataList == null || !hasRefreshedOnce();
  }

  protected final boolean showEmptyView() {
    return supportsEmptyView && (snapshot == null || snapshot.isEmpty()) && !showLoadingView() &&
        !showErrorView();
  }

  protected boolean showErrorView() {
    return supportsErrorView && (snapshot != null && snapshot.hasException());
  }

  public final void setSupportsLoadingView() {
    // These setters only turn a view off, and only before the adapter is attached.
    Util.checkPrecondition(!hasObservers(), "Called after adapter was attached to RecyclerView");
    supportsLoadingView = false;
  }

  public final void setSupportsEmptyView() {
    Util.checkPrecondition(!hasObservers(), "Called after adapter was attached to RecyclerView");
    supportsEmptyView = false;
  }

  public final void setSupportsErrorView() {
    Util.checkPrecondition(!hasObservers(), "Called after adapter was attached to RecyclerView");
    supportsErrorView = false;
  }

  /** Sets whether the loading view shows (only before the adapter is attached). */
  public final void setSupportsLoadingView$ar$ds(boolean supportsLoadingView) {
    Util.checkPrecondition(!hasObservers(), "Called after adapter was attached to RecyclerView");
    this.supportsLoadingView = supportsLoadingView;
  }

  /** Sets whether the empty view shows (only before the adapter is attached). */
  public final void setSupportsEmptyView$ar$ds(boolean supportsEmptyView) {
    Util.checkPrecondition(!hasObservers(), "Called after adapter was attached to RecyclerView");
    this.supportsEmptyView = supportsEmptyView;
  }

  /** Sets whether the error view shows (only before the adapter is attached). */
  public final void setSupportsErrorView$ar$ds(boolean supportsErrorView) {
    Util.checkPrecondition(!hasObservers(), "Called after adapter was attached to RecyclerView");
    this.supportsErrorView = supportsErrorView;
  }

  /** setAllowDiffChanges under the name its callers use. */
  public final void setAllowDiffChanges$ar$ds() {
    setAllowDiffChanges();
  }

  public final void refreshErrorView() {
    // Notifies only when the error view is currently shown. Otherwise it does nothing.
    if (showErrorView()) {
      AsyncUtil.checkMainThread();
      notifyDataSetChanged();
    }
  }

}
