package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * The delegate of a story timeline group (type 19): the group's posts as the default cluster
 * builds them, keeping the data key of the cards' time (the article cards' time in ms) that the
 * timeline is ordered by.
 */
public class StoryTimelineGroupDelegate extends DefaultClusterGroupDelegate {
  public final Data$Key timeKey;

  public StoryTimelineGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary,
      ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider,
      Data$Key timeKey) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
    this.timeKey = timeKey;
  }
}
