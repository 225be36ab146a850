/*
 * Card list layout holding a logger and four data keys. The keys mark where grid and cluster
 * groups start and end, each built from a layout-group resource id.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardListLayout;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.List;

public final class CollectionListLayoutFlow extends CardListLayout {

  private static final Logd LOGD = Logd.get(CollectionListLayoutFlow.class);

  /**
   * The keys are static, so each one is created once per class load and shared by every instance.
   */
  private static final Data$Key DK_COLLECTION_GRID_START =
      Data.key(R.id.CollectionLayoutGroup_gridStart);
  private static final Data$Key DK_COLLECTION_GRID_END =
      Data.key(R.id.CollectionLayoutGroup_gridEnd);
  private static final Data$Key DK_COLLECTION_CLUSTER_START =
      Data.key(R.id.CollectionLayoutGroup_clusterStart);
  private static final Data$Key DK_COLLECTION_CLUSTER_END =
      Data.key(R.id.CollectionLayoutGroup_clusterEnd);

  @Override
  public final List<Data> transform(List<Data> rawList) {
    throw null;
  }

  protected CollectionListLayoutFlow() {
    super(null);
  }
}
