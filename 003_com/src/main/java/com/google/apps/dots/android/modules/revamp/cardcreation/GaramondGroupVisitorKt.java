/*
 * Chooses the visitor that builds a Garamond panel from the group's panel type, and builds the
 * panel's VE data. The node's source analytics fall back to proto defaults at each missing level
 * before being passed to the chosen visitor.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup$PanelType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class GaramondGroupVisitorKt {

  public static final GaramondGroupVisitor toGroupVisitor(final DotsSharedGroup$GaramondGroup $this$toGroupVisitor,
      final DotsSyncV3$Node node) {
    DotsAnalytics$AnalyticsNodeData analyticsNodeData =
        node.analyticsNodeData_ == null
            ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE
            : node.analyticsNodeData_;
    PlayNewsstand$SourceAnalytics srcAnalytics =
        analyticsNodeData.sourceAnalytics_ == null
            ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE
            : analyticsNodeData.sourceAnalytics_;
    int panelType =
        DotsSharedGroup$GaramondGroup$PanelType.forNumber$ar$edu$ef573ed9_0($this$toGroupVisitor.panelType_);
    // An unrecognized panel type (0) is treated like the first panel type.
    if (panelType == 0) {
      panelType = 1;
    }
    // Types 2, 3, 4 and 5 get visitors, and only the curated visitor also receives the node. Type
    // 1, including an unrecognized type remapped to 1, reaches default and returns null, so no
    // panel is built.
    switch (panelType) {
      case 4:
        return new CuratedPanelVisitor(node, $this$toGroupVisitor, srcAnalytics);
      case 2:
        return new GaramondSingleStoryBulletsVisitor($this$toGroupVisitor, srcAnalytics);
      case 3:
        return new GaramondSingleStoryRelatedArticlesVisitor($this$toGroupVisitor, srcAnalytics);
      case 5:
        return new GeneratedPanelVisitor($this$toGroupVisitor, srcAnalytics);
      default:
        return null;
    }
  }

  /**
   * Tags a panel with a fixed VE id and the given source, deduplicated by the group's hash;
   * ignoreIfNotVisible is false.
   */
  public static final VisualElementData toPanelVeData(final DotsSharedGroup$GaramondGroup $this$toPanelVeData,
      final PlayNewsstand$SourceAnalytics srcAnalytics) {
    VisualElementData$Builder builder = VisualElementData.builder();
    builder.setVeId$ar$ds$814a4aa1_0(103908);
    builder.setSourceAnalytics$ar$ds(srcAnalytics);
    builder.setIgnoreIfNotVisible$ar$ds(false);
    builder.setDedupeKey$ar$ds($this$toPanelVeData.hashCode());
    return builder.build();
  }
}
