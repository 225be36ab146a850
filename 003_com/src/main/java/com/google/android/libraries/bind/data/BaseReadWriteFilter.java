package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that may change every row, on copies. */
public class BaseReadWriteFilter extends BaseFilter {
  public BaseReadWriteFilter(Queue executor) {
    super(executor, 2);
  }
}
