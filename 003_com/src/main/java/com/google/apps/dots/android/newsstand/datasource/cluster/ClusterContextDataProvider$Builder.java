/*
 * Abstract builder for ClusterContextDataProvider. In the implementation shown, build throws
 * IllegalStateException if either flag was never set, while the two proto setters are optional.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;

public abstract class ClusterContextDataProvider$Builder {
  public abstract ClusterContextDataProvider build();

  public abstract void setIsCalcium$ar$ds(boolean isCalcium);

  public abstract void setIsSubCluster$ar$ds(boolean isSubCluster);

  public abstract void setApplicationSummary$ar$ds(DotsShared$ApplicationSummary applicationSummary);

  public abstract void setGaramondBrandInfo$ar$ds(DotsShared$GaramondBrandInfo garamondBrandInfo);
}
