package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;

/**
 * Keeps a data fragment bound to its one-row list: while the fragment is started, each change of
 * the row is told to the fragment's onDataUpdated.
 */
public class DataFragmentHelper {
  private final DataFragment fragment;
  private DataList dataRow;
  private boolean started;
  private final DataObserver observer = new DataObserver() {
    @Override
    public void onDataChanged(com.google.android.libraries.bind.data.DataChange change) {
      fragment.onDataUpdated(getData());
    }
  };

  public DataFragmentHelper(DataFragment fragment) {
    this.fragment = fragment;
  }

  /** The row's data, or null while the row has none. */
  public Data getData() {
    return dataRow == null || dataRow.getCount() == 0 ? null : dataRow.getData(0);
  }

  public DataList getDataRow() {
    return dataRow;
  }

  public void setDataRow(DataList newDataRow) {
    if (started && dataRow != null) {
      dataRow.unregisterDataObserver(observer);
    }
    dataRow = newDataRow;
    if (started && dataRow != null) {
      dataRow.registerDataObserver(observer);
    }
    fragment.onDataUpdated(getData());
  }

  public void onStart() {
    started = true;
    if (dataRow != null) {
      dataRow.registerDataObserver(observer);
    }
  }

  public void onStop() {
    if (dataRow != null) {
      dataRow.unregisterDataObserver(observer);
    }
    started = false;
  }
}
