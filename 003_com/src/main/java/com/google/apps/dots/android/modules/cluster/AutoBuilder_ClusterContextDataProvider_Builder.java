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
  public int clusterParentVeid;
  public int clusterParentVeDedupeKey;
  /**
   * One bit per property, in the constructor's order: isSubCluster 1, parentPostGroupType 2,
   * sourceInfo 4, analyticsNodeData 8, postDecorator 0x10, garamondBrandInfo 0x20 (0x40 is unused), clusterPositionWithinParent 0x80,
   * clusterParentVeid 0x100, clusterParentVeDedupeKey 0x200.
   */
  public int set$0;

  /** The provider of the values set; a property never set takes the constructor's default. */
  public ClusterContextDataProvider build() {
    return new ClusterContextDataProvider(
        isSubCluster,
        parentPostGroupType,
        sourceInfo,
        analyticsNodeData,
        postDecorator,
        garamondBrandInfo,
        (set$0 & 0x80) != 0 ? clusterPositionWithinParent : -1,
        (set$0 & 0x100) != 0 ? clusterParentVeid : 0,
        (set$0 & 0x200) != 0 ? clusterParentVeDedupeKey : 0);
  }
}
