/*
 * Describes the context a cluster is built in: two flags and several optional protos, read through
 * abstract accessors and created through builder.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ClusterContextDataProvider {
  public abstract DotsAnalytics$AnalyticsNodeData analyticsNodeData();

  public abstract DotsShared$ApplicationSummary applicationSummary();

  public abstract DotsShared$GaramondBrandInfo garamondBrandInfo();

  public abstract boolean isCalcium();

  public abstract boolean isSubCluster();

  public abstract DotsShared$PostDecorator postDecorator();

  public abstract DotsShared$SourceInfo sourceInfo();

  /**
   * Both flags are preset to false so that build succeeds when a caller sets neither; the concrete
   * builder rejects flags that were never set.
   */
  public static ClusterContextDataProvider$Builder builder() {
    ClusterContextDataProvider$Builder builder = new AutoValue_ClusterContextDataProvider$Builder();
    builder.setIsSubCluster$ar$ds(false);
    builder.setIsCalcium$ar$ds(false);
    return builder;
  }

  public final List<DotsShared$MessageAction> actions() {
    // With no post decorator this returns an empty immutable list, so callers need not check the
    // decorator.
    return postDecorator() != null ? postDecorator().postActions_ : ImmutableList.of();
  }
}
