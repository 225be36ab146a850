package com.google.apps.dots.android.modules.cluster;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.EditionSummary;

/** Fills a cluster's source header card, whose card class stands on the app side. */
public interface ClusterVisitorDelegatesBridge {
  void fillInCardSourceData(Data data, EditionSummary editionSummary,
      ClusterDataProvider clusterDataProvider, String title);
}
