package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that may change the rows makeWritable picks, on copies. */
public class BaseListAndSpecificItemsFilter extends BaseFilter {
  public BaseListAndSpecificItemsFilter(Queue executor) {
    super(executor, 1);
  }
}
