/*
 * A plain value holder for eight cluster properties. Each value field has a public boolean flag,
 * false by default. The flag records whether that value was assigned, so a reader can tell an
 * explicit null from a value never given. The shown code sets no flags itself, so whoever fills a
 * field sets its flag too.
 */
package com.google.apps.dots.android.modules.cluster;

import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;

public final class ClusterContextDataProvider_Builder {
    public DotsAnalytics$AnalyticsNodeData analyticsNodeData;
    public DotsShared$ApplicationSummary applicationSummary;
    public Integer clusterPositionWithinParent;
    public DotsShared$GaramondBrandInfo garamondBrandInfo;
    public Boolean isCalcium;
    public Boolean isSubCluster;
    public DotsShared$PostDecorator postDecorator;
    public DotsShared$SourceInfo sourceInfo;
    /**
     * The flags follow the same order as neither the fields nor each other; pair them by name, not
     * by position.
     */
    public boolean _isAnalyticsNodeDataSet = false;
    public boolean _isApplicationSummarySet = false;
    public boolean _isIsSubClusterSet = false;
    public boolean _isClusterPositionWithinParentSet = false;
    public boolean _isIsCalciumSet = false;
    public boolean _isGaramondBrandInfoSet = false;
    public boolean _isPostDecoratorSet = false;
    public boolean _isSourceInfoSet = false;
}
