package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/**
 * Visitor that walks a node tree and turns the node and its post group summary into a Card.
 */
public interface ClusterBuildingNodeVisitor extends NodeVisitor {
    Card build();

    DotsSyncV3$Node getNode();

    DotsSharedGroup$PostGroupSummary getPostGroupSummary();

    /**
     * A null link is allowed; the default returns the node's own source analytics.
     */
    PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink link);

    /**
     * The link of the visitor's post group (its group info's client link, or null), as the default
     * header reads it.
     */
    default DotsShared$ClientLink groupClientLink() {
        return ProtoExtensionsKt.getGroupClientLink(getPostGroupSummary());
    }
}
