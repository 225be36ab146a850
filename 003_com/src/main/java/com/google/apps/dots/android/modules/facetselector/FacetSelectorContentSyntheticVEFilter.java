/*
 * A list filter that tags every item it passes with the same flat-cluster visual-element info.
 * That info is element id 107861, a cluster id derived from the section id, source analytics
 * naming that section, and the position given at construction. The list comes back as the same
 * object with its items updated in place, so an empty list passes through unchanged.
 */
package com.google.apps.dots.android.modules.facetselector;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

import java.util.List;

public final class FacetSelectorContentSyntheticVEFilter extends BaseListAndAllItemsFilter {
    private final String sectionId;
    private final int vePositionInParent;

    /**
     * The base class is handed Queues.BIND_IMMEDIATE. A null sectionId makes transform throw on a
     * non-empty list, because String.concat rejects null.
     */
    public FacetSelectorContentSyntheticVEFilter(String sectionId, int vePositionInParent) {
        super(Queues.BIND_IMMEDIATE);
        this.sectionId = sectionId;
        this.vePositionInParent = vePositionInParent;
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        for (Data data : (List<Data>) list) {
            String sectionId = this.sectionId;
            // String.hashCode gives an int that is widened to long, so the id can be negative. It
            // is recomputed for each item but is the same for all of them.
            long clusterId = "FacetCluster_".concat(sectionId).hashCode();
            PlayNewsstand$SourceAnalytics$Builder builder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
            PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
            contentIdBuilder.copyOnWrite();
            PlayNewsstand$ContentId contentIdInstance = contentIdBuilder.instance;
            // Bit 4 of bitField0_ records that sectionId_ is set, as protobuf lite messages track
            // field presence. Bit 8 below does the same for contentId_.
            contentIdInstance.bitField0_ |= 4;
            contentIdInstance.sectionId_ = sectionId;
            builder.copyOnWrite();
            PlayNewsstand$SourceAnalytics sourceAnalytics = builder.instance;
            PlayNewsstand$ContentId contentId = contentIdBuilder.build();
            contentId.getClass();
            sourceAnalytics.contentId_ = contentId;
            sourceAnalytics.bitField0_ |= 8;
            FlatClusterManager.addFlatClusterInfo(data, 107861, clusterId, Optional.of(builder.build()), this.vePositionInParent);
        }
        return list;
    }
}
