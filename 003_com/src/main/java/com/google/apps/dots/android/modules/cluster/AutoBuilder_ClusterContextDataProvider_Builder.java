package com.google.apps.dots.android.modules.cluster;

import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

/**
 * Plain mutable holder for pending builder values. Its fields are public and no field is checked
 * here.
 */
public final class AutoBuilder_ClusterContextDataProvider_Builder {
  public DotsShared$PostDecorator postDecorator;
  public DotsShared$SourceInfo sourceInfo;
  public DotsShared$GaramondBrandInfo garamondBrandInfo;
  public boolean isSubCluster;
  public int clusterPositionWithinParent;
  public DotsSharedGroup$PostGroupSummary$Type parentPostGroupType;
  public DotsAnalytics$AnalyticsNodeData analyticsNodeData;
  public byte set$0;
}
