/*
 * Keeps a fragment's row and root view in step, and follows a one-row list only while started.
 * onDataUpdated stores the row and passes it to the root view if there is one yet, and
 * onViewCreated replays a stored row to a root view that arrives later. The observer is registered
 * in onStart or onAttachedToWindow and removed in onStop or onDetachedFromWindow. Each change of
 * the list sends its first row, or null when it is empty, to the fragment's onDataUpdated.
 */
package com.google.android.libraries.bind.experimental.fragment;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataView;

/**
 * The row state of a fragment that shows one row in its root binding view group, following a
 * one-row list while the fragment is started.
 */
public final class BindingFragmentHelper {
  private final DataView fragment;
  public BindingViewGroup rootBindingViewGroup;
  public DataList dataRow;
  public Data data;
  private boolean started;

  /**
   * One instance, so the unregister call finds the same observer that was registered.
   */
  private final DataObserver observer = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      updateFromDataRow();
    }
  };

  public BindingFragmentHelper(DataView fragment) {
    this.fragment = fragment;
  }

  public final Data getData() {
    return data;
  }

  public final DataList getDataRow() {
    return dataRow;
  }

  public final void onViewCreated(BindingViewGroup rootView) {
    rootBindingViewGroup = rootView;
    if (data != null) {
      rootView.onDataUpdated(data);
    }
  }

  public final void onDataUpdated(Data newData) {
    data = newData;
    if (rootBindingViewGroup != null) {
      rootBindingViewGroup.onDataUpdated(newData);
    }
  }

  public final void setDataRow(DataList newDataRow) {
    if (dataRow == newDataRow) {
      return;
    }
    // Only while started was the old list observed, so only then is it unregistered.
    if (dataRow != null && started) {
      dataRow.unregisterDataObserver(observer);
    }
    dataRow = newDataRow;
    // A new list set while stopped is only stored and is observed at the next start.
    if (dataRow != null && started) {
      dataRow.registerDataObserver(observer);
      updateFromDataRow();
    }
  }

  private void updateFromDataRow() {
    fragment.onDataUpdated(dataRow == null || dataRow.isEmpty() ? null : dataRow.getData(0));
  }

  public final void onStart() {
    started = true;
    if (dataRow != null) {
      dataRow.registerDataObserver(observer);
      updateFromDataRow();
    }
  }

  public final void onStop() {
    started = false;
    if (dataRow != null) {
      dataRow.unregisterDataObserver(observer);
    }
  }

  public final void onAttachedToWindow() {
    onStart();
  }

  public final void onDetachedFromWindow() {
    onStop();
  }
}
