package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that reads rows without changing them. */
public class BaseReadOnlyFilter extends BaseFilter {
  public BaseReadOnlyFilter(Queue executor) {
    super(executor, 0);
  }

  /** Whether the row stays (the older form of a row's load: the row is read, not changed). */
  public boolean load(Data data, RefreshTask refreshTask) {
    return true;
  }

  @Override
  public boolean load$ar$ds(Data data) {
    return load(data, null);
  }
}
