/*
 * Immutable value holding a cluster's context: two flags and five proto fields, any of which may
 * be null. The builder's build method constructs it after confirming that both flags were set.
 * equals compares every property against any ClusterContextDataProvider through its accessors.
 * hashCode mixes the same properties, so equal values hash alike.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;

final class AutoValue_ClusterContextDataProvider extends ClusterContextDataProvider {
  private final boolean isSubCluster;
  private final DotsShared$SourceInfo sourceInfo;
  private final DotsAnalytics$AnalyticsNodeData analyticsNodeData;
  private final DotsShared$PostDecorator postDecorator;
  private final DotsShared$GaramondBrandInfo garamondBrandInfo;
  private final boolean isCalcium;
  private final DotsShared$ApplicationSummary applicationSummary;

  public final DotsAnalytics$AnalyticsNodeData analyticsNodeData() {
    return this.analyticsNodeData;
  }

  public final DotsShared$ApplicationSummary applicationSummary() {
    return this.applicationSummary;
  }

  public final DotsShared$GaramondBrandInfo garamondBrandInfo() {
    return this.garamondBrandInfo;
  }

  public final boolean isCalcium() {
    return this.isCalcium;
  }

  public final boolean isSubCluster() {
    return this.isSubCluster;
  }

  public final DotsShared$PostDecorator postDecorator() {
    return this.postDecorator;
  }

  public final DotsShared$SourceInfo sourceInfo() {
    return this.sourceInfo;
  }

  public final boolean equals(Object $object) {
    if ($object == this) {
      return true;
    }
    // Comparing against the abstract type rather than this class lets any implementation compare
    // equal when its accessors return equal values.
    if ($object instanceof ClusterContextDataProvider) {
      ClusterContextDataProvider that = (ClusterContextDataProvider) $object;
      // A null proto field matches only a null field in the other object; otherwise the proto's
      // own equals decides.
      if (this.isSubCluster == that.isSubCluster()
          && (this.sourceInfo != null ? this.sourceInfo.equals(that.sourceInfo())
              : that.sourceInfo() == null)
          && (this.analyticsNodeData != null ? this.analyticsNodeData.equals(that.analyticsNodeData())
              : that.analyticsNodeData() == null)
          && (this.postDecorator != null ? this.postDecorator.equals(that.postDecorator())
              : that.postDecorator() == null)
          && (this.garamondBrandInfo != null ? this.garamondBrandInfo.equals(that.garamondBrandInfo())
              : that.garamondBrandInfo() == null)
          && this.isCalcium == that.isCalcium()
          && (this.applicationSummary != null ? this.applicationSummary.equals(that.applicationSummary())
              : that.applicationSummary() == null)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Each step multiplies the running hash by 1000003 (overflow wraps) and XORs in one property,
    // in constructor order. Booleans contribute 1231 for true and 1237 for false, as
    // Boolean.hashCode does, and null protos contribute 0. With isSubCluster true, the first value
    // is 1000003 ^ 1231.
    int h = (1 * 1000003) ^ (true == this.isSubCluster ? 1231 : 1237);
    h = (h * 1000003) ^ (this.sourceInfo == null ? 0 : this.sourceInfo.hashCode());
    h = (h * 1000003) ^ (this.analyticsNodeData == null ? 0 : this.analyticsNodeData.hashCode());
    h = (h * 1000003) ^ (this.postDecorator == null ? 0 : this.postDecorator.hashCode());
    h = (h * 1000003) ^ (this.garamondBrandInfo == null ? 0 : this.garamondBrandInfo.hashCode());
    h = (h * 1000003) ^ (true == this.isCalcium ? 1231 : 1237);
    h = (h * 1000003) ^ (this.applicationSummary == null ? 0 : this.applicationSummary.hashCode());
    return h;
  }

  public final String toString() {
    boolean z = this.isSubCluster;
    String valueOf = String.valueOf(this.sourceInfo);
    String valueOf2 = String.valueOf(this.analyticsNodeData);
    String valueOf3 = String.valueOf(this.postDecorator);
    String valueOf4 = String.valueOf(this.garamondBrandInfo);
    boolean z2 = this.isCalcium;
    String valueOf5 = String.valueOf(this.applicationSummary);
    // The capacity 153 is the 143 characters of fixed label text plus 5 for each boolean, the
    // length of "false". Null protos print as "null" through String.valueOf.
    return new StringBuilder(valueOf.length() + 153 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length()).append("ClusterContextDataProvider{isSubCluster=").append(z).append(", sourceInfo=").append(valueOf).append(", analyticsNodeData=").append(valueOf2).append(", postDecorator=").append(valueOf3).append(", garamondBrandInfo=").append(valueOf4).append(", isCalcium=").append(z2).append(", applicationSummary=").append(valueOf5).append("}").toString();
  }

  /**
   * Stores the references as given, without checking any argument.
   */
  public AutoValue_ClusterContextDataProvider(boolean isSubCluster, DotsShared$SourceInfo sourceInfo, DotsAnalytics$AnalyticsNodeData analyticsNodeData, DotsShared$PostDecorator postDecorator, DotsShared$GaramondBrandInfo garamondBrandInfo, boolean isCalcium, DotsShared$ApplicationSummary applicationSummary) {
    this.isSubCluster = isSubCluster;
    this.sourceInfo = sourceInfo;
    this.analyticsNodeData = analyticsNodeData;
    this.postDecorator = postDecorator;
    this.garamondBrandInfo = garamondBrandInfo;
    this.isCalcium = isCalcium;
    this.applicationSummary = applicationSummary;
  }
}
