/*
 * Collects the properties of a ClusterContextDataProvider and checks them in build. The two flags
 * are held as Boolean, so a flag that was never set is null and build rejects it. The proto fields
 * may stay null and are passed through unchanged. ClusterContextDataProvider.builder presets both
 * flags to false, so a builder obtained there passes the check.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;

public final class AutoValue_ClusterContextDataProvider$Builder extends ClusterContextDataProvider$Builder {
  /**
   * These three fields are public because the abstract builder has no setters for them, so callers
   * assign them directly.
   */
  public DotsAnalytics$AnalyticsNodeData analyticsNodeData;
  private DotsShared$ApplicationSummary applicationSummary;
  private DotsShared$GaramondBrandInfo garamondBrandInfo;
  private Boolean isCalcium;
  private Boolean isSubCluster;
  public DotsShared$PostDecorator postDecorator;
  public DotsShared$SourceInfo sourceInfo;

  public final ClusterContextDataProvider build() {
    // Missing names accumulate here, each with a leading space. If both flags are unset, this
    // becomes " isSubCluster isCalcium" and the message reads "Missing required properties:
    // isSubCluster isCalcium".
    String missing = "";
    if (this.isSubCluster == null) {
      missing = " isSubCluster";
    }
    if (this.isCalcium == null) {
      missing = String.valueOf(missing).concat(" isCalcium");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    // Unboxing cannot meet null here, because the check above throws if either flag is null.
    return new AutoValue_ClusterContextDataProvider(this.isSubCluster.booleanValue(), this.sourceInfo, this.analyticsNodeData, this.postDecorator, this.garamondBrandInfo, this.isCalcium.booleanValue(), this.applicationSummary);
  }

  public final void setIsCalcium$ar$ds(boolean isCalcium) {
    this.isCalcium = isCalcium;
  }

  public final void setIsSubCluster$ar$ds(boolean isSubCluster) {
    this.isSubCluster = isSubCluster;
  }

  public final void setApplicationSummary$ar$ds(DotsShared$ApplicationSummary applicationSummary) {
    this.applicationSummary = applicationSummary;
  }

  public final void setGaramondBrandInfo$ar$ds(DotsShared$GaramondBrandInfo garamondBrandInfo) {
    this.garamondBrandInfo = garamondBrandInfo;
  }
}
