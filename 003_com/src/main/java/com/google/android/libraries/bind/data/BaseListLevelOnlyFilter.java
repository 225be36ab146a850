package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

/** A filter that changes only the list; its rows stay the source's own. */
public class BaseListLevelOnlyFilter extends BaseFilter {
  public BaseListLevelOnlyFilter(Queue executor) {
    super(executor, 0);
  }
}
