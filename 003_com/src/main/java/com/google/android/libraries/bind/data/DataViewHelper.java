package com.google.android.libraries.bind.data;

/**
 * The row state of a {@link DataView} that is no view group: the one-row list it may follow while
 * attached, and its row.
 */
public final class DataViewHelper {
  private final DataView dataView;
  public DataList dataRow;
  private Data data;
  private boolean attached;
  private boolean clearDataOnDetach;

  private final DataObserver observer = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      updateFromDataRow();
    }
  };

  public DataViewHelper(DataView dataView) {
    this.dataView = dataView;
  }

  public final Data getData() {
    return data;
  }

  public final DataList getDataRow() {
    return dataRow;
  }

  public final void onDataUpdated(Data newData) {
    data = newData;
  }

  public final void setDataRow(DataList newDataRow) {
    if (dataRow == newDataRow) {
      return;
    }
    if (dataRow != null && attached) {
      dataRow.unregisterDataObserver(observer);
    }
    dataRow = newDataRow;
    if (dataRow != null && attached) {
      dataRow.registerDataObserver(observer);
      updateFromDataRow();
    }
  }

  private void updateFromDataRow() {
    dataView.onDataUpdated(dataRow == null || dataRow.isEmpty() ? null : dataRow.getData(0));
  }

  public final void onAttachedToWindow() {
    attached = true;
    if (dataRow != null) {
      dataRow.registerDataObserver(observer);
      updateFromDataRow();
    }
  }

  public final void onDetachedFromWindow() {
    attached = false;
    if (dataRow != null) {
      dataRow.unregisterDataObserver(observer);
    }
    if (clearDataOnDetach) {
      dataRow = null;
      data = null;
    }
  }

  /** Whether a detach drops the row and its data (so a detached view holds none). */
  public final void clearDataOnDetach$ar$ds(boolean clear) {
    clearDataOnDetach = clear;
  }

  /** Measuring needs nothing of the row (as with the view groups' helper). */
  public final void onMeasure$ar$ds() {
  }

  public final void onStartTemporaryDetach() {
    attached = false;
    if (dataRow != null) {
      dataRow.unregisterDataObserver(observer);
    }
  }

  public final void onFinishTemporaryDetach() {
    onAttachedToWindow();
  }
}
