/*
 * Data-list filter that rearranges card data with a CollectionListLayout. The work runs on the CPU
 * queue given to the base filter, and the refresh task goes unused.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.content.Context;

import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;

import java.util.List;

public final class CollectionLayoutFilter extends BaseReadWriteFilter {

  private final CollectionListLayout collectionListLayout;

  public CollectionLayoutFilter(Context context, int collectionFormatKey) {
    super(Queues.cpu());
    // Unlike CollectionLayoutGroup, this passes null where that class passes a card-data factory.
    collectionListLayout = new CollectionListLayout(context, null, collectionFormatKey, true);
  }

  @Override
  public final List<Data> transform(List<Data> dataList, RefreshTask task) {
    // The refresh task is not consulted, so a cancelled refresh still runs the whole transform.
    return collectionListLayout.transform(dataList);
  }
}
