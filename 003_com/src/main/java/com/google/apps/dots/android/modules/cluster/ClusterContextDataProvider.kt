/*
 * Immutable holder for context about a cluster and the group around it: whether it is a
 * sub-cluster, the parent group type, source, analytics and brand protos, a post decorator, and
 * the cluster's position and parent VE values. Callers read the fields directly, since @JvmField
 * exposes them without getters. equals, hashCode and toString cover all ten values, including
 * applicationSummary. So two providers are equal only when every field matches, and protos are
 * compared by their own equals. actions() is the only derived value, drawn from the decorator.
 */
package com.google.apps.dots.android.modules.cluster

import com.google.apps.dots.proto.`DotsAnalytics$AnalyticsNodeData` as AnalyticsNodeData
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$GaramondBrandInfo` as GaramondBrandInfo
import com.google.apps.dots.proto.`DotsShared$PostDecorator` as PostDecorator
import com.google.apps.dots.proto.`DotsShared$SourceInfo` as SourceInfo
import com.google.apps.dots.proto.`DotsSharedGroup$PostGroupSummary$Type` as Type

/**
 * Holds context data about a cluster and the group that contains it.
 */
class ClusterContextDataProvider(
    @JvmField val isSubCluster: Boolean = false,
    @JvmField val parentPostGroupType: Type? = null,
    @JvmField val sourceInfo: SourceInfo? = null,
    @JvmField val analyticsNodeData: AnalyticsNodeData? = null,
    @JvmField val postDecorator: PostDecorator? = null,
    @JvmField val garamondBrandInfo: GaramondBrandInfo? = null,
    @JvmField val clusterPositionWithinParent: Int = -1,
    @JvmField val clusterParentVeid: Int = 0,
    @JvmField val clusterParentVeDedupeKey: Int = 0
) {
    // Always null (CalciumDelegate reads it).
    @JvmField val applicationSummary: ApplicationSummary? = null

    /**
     * Returns the decorator's postActions_ list itself. It gives an empty list when postDecorator
     * is null, or when that list is null.
     */
    fun actions(): List<*> = postDecorator?.postActions_ ?: emptyList<Any>()

    override fun equals(other: Any?): Boolean {
        // An identity match short-cuts the field-by-field comparison below. Every later check must
        // pass for the result to be true.
        if (this === other) return true
        if (other !is ClusterContextDataProvider) return false
        if (isSubCluster != other.isSubCluster) return false
        if (parentPostGroupType != other.parentPostGroupType) return false
        if (sourceInfo != other.sourceInfo) return false
        if (analyticsNodeData != other.analyticsNodeData) return false
        if (postDecorator != other.postDecorator) return false
        if (garamondBrandInfo != other.garamondBrandInfo) return false
        // applicationSummary takes part in equality even though it is never set from the
        // constructor.
        if (applicationSummary != other.applicationSummary) return false
        if (clusterPositionWithinParent != other.clusterPositionWithinParent) return false
        if (clusterParentVeid != other.clusterParentVeid) return false
        if (clusterParentVeDedupeKey != other.clusterParentVeDedupeKey) return false
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false. This
        // keeps the hash consistent with Java's convention.
        var result = if (isSubCluster) 1231 else 1237
        // Each null proto adds 0, so a provider built with all defaults still gets a stable hash.
        // Int arithmetic silently wraps once the running value passes Int.MAX_VALUE.
        result = 31 * result + (parentPostGroupType?.hashCode() ?: 0)
        result = 31 * result + (sourceInfo?.hashCode() ?: 0)
        result = 31 * result + (analyticsNodeData?.hashCode() ?: 0)
        result = 31 * result + (postDecorator?.hashCode() ?: 0)
        result = 31 * result + (garamondBrandInfo?.hashCode() ?: 0)
        result = 31 * result + (applicationSummary?.hashCode() ?: 0)
        // The default position of -1 is added as is, so it gives a different hash from position 0.
        result = 31 * result + clusterPositionWithinParent
        result = 31 * result + clusterParentVeid
        result = 31 * result + clusterParentVeDedupeKey
        return result
    }

    override fun toString(): String {
        // The proto fields appear through their own toString. This can make the output long for
        // populated decorators.
        return "ClusterContextDataProvider(isSubCluster=$isSubCluster, parentPostGroupType=$parentPostGroupType, sourceInfo=$sourceInfo, analyticsNodeData=$analyticsNodeData, postDecorator=$postDecorator, garamondBrandInfo=$garamondBrandInfo, applicationSummary=$applicationSummary, clusterPositionWithinParent=$clusterPositionWithinParent, clusterParentVeid=$clusterParentVeid, clusterParentVeDedupeKey=$clusterParentVeDedupeKey)"
    }
}
