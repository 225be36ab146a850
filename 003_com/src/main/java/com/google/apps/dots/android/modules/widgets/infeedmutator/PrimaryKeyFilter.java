/*
 * Prepends a fixed prefix to the value stored under one key of every list item that has that key,
 * running on the immediate bind queue; items without the key pass through unchanged, and the same
 * list is returned.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class PrimaryKeyFilter extends BaseListAndAllItemsFilter {
  private final int primaryKey;
  private final String prefix;

  public PrimaryKeyFilter(int primaryKey, String prefix) {
    super(Queues.BIND_IMMEDIATE);
    // Throws a NullPointerException on a null prefix before any field is set.
    prefix.getClass();
    this.primaryKey = primaryKey;
    this.prefix = prefix;
    Preconditions.checkArgument(prefix.length() > 0);
  }

  @Override
  public final List transform(List contentList, RefreshTask refreshTask) {
    ArrayList removedPrimaryKeyToNewPrimaryKeyMap = new ArrayList<>();
    for (Object content : contentList) {
      if (((Data) content).containsKey(primaryKey)) {
        removedPrimaryKeyToNewPrimaryKeyMap.add(content);
      }
    }
    ArrayList arrayList = removedPrimaryKeyToNewPrimaryKeyMap;
    // For example, prefix "p:" and a stored value "abc" give "p:abc", written back under the same
    // key.
    for (Object content : arrayList) {
      int newPrimaryKeystring = primaryKey;
      String originalPrimaryKey = prefix + ((Data) content).get(newPrimaryKeystring);
      ((Data) content).putInternal(newPrimaryKeystring, originalPrimaryKey);
    }
    return contentList;
  }
}
