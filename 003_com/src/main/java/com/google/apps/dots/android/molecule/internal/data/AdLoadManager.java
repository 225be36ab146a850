package com.google.apps.dots.android.molecule.internal.data;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.molecule.api.AdInflatingFilter$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.molecule.internal.Globals;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads an article's ads as the reader nears them. The adapter asks it for the rows around each row
 * it binds; an ad placeholder row (one holding a conditional ad) is asked for once, and the ad
 * filters watching the ad loading observable then refill (AdInflatingFilter fills the
 * placeholders). It observes the article's list: a change of the list forgets which ads were asked
 * for.
 */
public final class AdLoadManager extends DataObserver {
  public final DataList dataList;
  private final Set<Object> requestedAdIds = new HashSet<>();

  public AdLoadManager(DataList dataList) {
    this.dataList = dataList;
  }

  public final void maybeLoadAd$ar$ds(int index) {
    Data data = dataList.getData(index);
    if (data == null || !data.containsKey(R.id.AdViewProvider_conditionalAd)) {
      return;
    }
    if (requestedAdIds.add(dataList.getItemId(index))) {
      for (Object observer : Globals.adLoadingObservable().observers) {
        ((AdInflatingFilter$$ExternalSyntheticLambda0) observer).filter.invalidate();
      }
    }
  }

  @Override
  public final void onDataChanged(DataChange dataChange) {
    requestedAdIds.clear();
  }
}
