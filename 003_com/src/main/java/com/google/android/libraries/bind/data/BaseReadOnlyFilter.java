package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that reads rows without changing them. */
public class BaseReadOnlyFilter extends BaseFilter {
  public BaseReadOnlyFilter(Queue executor) {
    super(executor, 0);
  }
}
