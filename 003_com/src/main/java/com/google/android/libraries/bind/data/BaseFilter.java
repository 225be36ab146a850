package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

import java.util.List;

/**
 * A {@link Filter} that keeps every row and changes nothing until a subclass says otherwise. The
 * read-write behaviour type says which rows are copied before the per-item transform: 0 none,
 * 1 those makeWritable picks, 2 all.
 */
public class BaseFilter implements Filter {
  public static final int LIST_LEVEL_ONLY = 0;
  public static final int LIST_AND_SPECIFIC_ITEMS = 1;
  public static final int LIST_AND_ALL_ITEMS = 2;

  private final Queue executor;
  private final int readWriteBehaviorType;

  public BaseFilter(Queue executor, int readWriteBehaviorType) {
    this.executor = executor;
    this.readWriteBehaviorType = readWriteBehaviorType;
  }

  @Override
  public boolean allowInvalidSourceList() {
    return false;
  }

  @Override
  public Queue executor() {
    return executor;
  }

  @Override
  public int getReadWriteBehaviorType() {
    return readWriteBehaviorType;
  }

  @Override
  public boolean load$ar$ds(Data data) {
    return true;
  }

  @Override
  public boolean makeWritable$ar$ds(Data data) {
    return false;
  }

  @Override
  public void onNewDataList(DataList dataList) {
  }

  @Override
  public void onPostFilter(RefreshTask refreshTask) {
  }

  @Override
  public void onPreFilter(RefreshTask refreshTask) {
  }

  @Override
  public List<Data> transform(List<Data> list, RefreshTask refreshTask) {
    return list;
  }

  @Override
  public Data transform$ar$ds(Data data) {
    return data;
  }
}
