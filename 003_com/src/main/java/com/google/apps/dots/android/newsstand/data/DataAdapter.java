/*
 * Shows a DataList in an Android list view. setDataList swaps the observed list and keeps one
 * observer on the current list, which turns the list's changes into notifyDataSetChanged. getView
 * takes each row's layout from the row's data, reuses a recycled view only when it was inflated
 * for that same layout, and binds the row into it.
 */
package com.google.apps.dots.android.newsstand.data;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;

/**
 * A list view adapter over a {@link DataList}: each row is shown with the layout its data names
 * ({@link BindAdapter#DK_VIEW_RES_ID}) and bound as a {@link DataView}; the list's changes redraw
 * the rows.
 */
public class DataAdapter extends BaseAdapter {
  /**
   * A single observer instance, so the exact object registered on the old list can be unregistered
   * from it.
   */
  private final DataSetObserver listObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      notifyDataSetChanged();
    }
  };
  private DataList dataList;

  public void setDataList(DataList dataList) {
    // Unregisters before the swap so a replaced list no longer redraws this adapter.
    if (this.dataList != null) {
      this.dataList.unregisterDataSetObserver(listObserver);
    }
    this.dataList = dataList;
    if (dataList != null) {
      dataList.registerDataSetObserver(listObserver);
    }
    // Notifies even for a null list, so the view drops the old rows; getCount then gives 0.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return dataList == null ? 0 : dataList.getCount();
  }

  @Override
  public Data getItem(int position) {
    // No null check: the list view asks only for positions below getCount, which is 0 without a
    // list.
    return dataList.getData(position);
  }

  @Override
  public long getItemId(int position) {
    // Row ids are positions, so an id does not follow its row when the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Data data = getItem(position);
    int layoutResId = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    View view = convertView;
    // Each inflated view is tagged with its layout id, so a recycled view tagged for one layout is
    // not reused for a row naming another; a new view is inflated instead.
    if (view == null || !Integer.valueOf(layoutResId).equals(view.getTag(R.id.BindAdapter_viewResId))) {
      // Inflated without attaching to the parent; the layout's root must be a DataView for the
      // cast below.
      view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
      view.setTag(R.id.BindAdapter_viewResId, layoutResId);
    }
    ((DataView) view).onDataUpdated(data);
    return view;
  }
}
