package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that may change every row, on copies. */
public class BaseReadWriteFilter extends BaseFilter {
  public BaseReadWriteFilter(Queue executor) {
    super(executor, 2);
  }

  /** Runs before each pass over the source rows (the older form of onPreFilter). */
  public void onPreFilter() {}

  @Override
  public void onPreFilter(RefreshTask refreshTask) {
    onPreFilter();
  }

  /** Fills the row, a copy (the older form of a row's load); false leaves it out. */
  public boolean load(Data data, RefreshTask refreshTask) {
    return true;
  }

  @Override
  public Data transform$ar$ds(Data data) {
    return load(data, null) ? data : null;
  }
}
