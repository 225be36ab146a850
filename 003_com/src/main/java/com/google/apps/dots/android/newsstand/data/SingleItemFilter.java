/*
 * Keeps only the rows whose value under primaryKey equals the non-null itemId, running on the
 * immediate bind queue. A row with no value under that key never matches.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

public final class SingleItemFilter extends BaseListLevelOnlyFilter {
  private final int primaryKey;
  private final Object itemId;

  public SingleItemFilter(int primaryKey, Object itemId) {
    super(Queues.BIND_IMMEDIATE);
    this.primaryKey = primaryKey;
    this.itemId = Preconditions.checkNotNull(itemId);
  }

  @Override
  public final boolean load$ar$ds(Data data) {
    Object dataItemId = data.get(primaryKey);
    return dataItemId != null && Objects.equal(dataItemId, itemId);
  }
}
