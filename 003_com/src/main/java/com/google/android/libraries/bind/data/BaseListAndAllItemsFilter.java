package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that may change every row, on copies. */
public class BaseListAndAllItemsFilter extends BaseFilter {
  public BaseListAndAllItemsFilter(Queue executor) {
    super(executor, 2);
  }
}
