package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * The delegate of a garamond unit carousel group (type 31): the group's posts as a carousel, built
 * as the carousel delegate builds one (which already spaces garamond unit carousels).
 */
public class GaramondCarouselDelegate extends CarouselGroupDelegate {
  public GaramondCarouselDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary,
      ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
  }
}
