/*
 * Declares an invalidating filter that also listens for data-list registration, unregistration and
 * new lists, along with the public key DK_FENCE, built from a resource id, for a value held on
 * Data items. The constructor passes null and 0 to the invalidating filter base. Because the class
 * is final and the constructor protected, instances can be created only from within this package.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.List;

/**
 * Filter that holds the data key of the context fence.
 */
public final class ContextFenceFilter extends InvalidatingFilter implements DataList$DataListListener {
  private static final Logd LOGD = Logd.get(ContextFenceFilter.class);
  /**
   * Public so that other code can read or set the value stored under this key on a Data item.
   */
  public static final Data$Key DK_FENCE = Data.key(R.id.ContextFenceFilter_fence);

  @Override
  public final void onDataListRegisteredForInvalidation() {
    throw null;
  }

  @Override
  public final void onDataListUnregisteredForInvalidation() {
    throw null;
  }

  @Override
  public final void onNewDataList(DataList list) {
    throw null;
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    throw null;
  }

  protected ContextFenceFilter() {
    super(null, 0);
  }
}
