package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/**
 * A filter that can make its list filter again: invalidate re-runs it on the list it was last
 * attached to. Per item it copies the rows isWritable picks and changes them in
 * transform$ar$ds$14ae7c91_0.
 */
public class InvalidatingFilter extends BaseFilter {
  public DataList invalidationDataList;

  public InvalidatingFilter(Queue executor, int readWriteBehaviorType) {
    super(executor, readWriteBehaviorType);
  }

  @Override
  public void onNewDataList(DataList dataList) {
    invalidationDataList = dataList;
  }

  /** Filters the list again. */
  public final void invalidate() {
    DataList dataList = invalidationDataList;
    if (dataList != null) {
      dataList.invalidateData();
    }
  }

  public boolean isWritable$ar$ds(Data data) {
    return false;
  }

  /** Changes a row isWritable picked; the row is a copy. */
  public void transform$ar$ds$14ae7c91_0(Data data) {
  }

  @Override
  public boolean makeWritable$ar$ds(Data data) {
    return isWritable$ar$ds(data);
  }

  @Override
  public Data transform$ar$ds(Data data) {
    transform$ar$ds$14ae7c91_0(data);
    return data;
  }
}
