/*
 * Builds the default header for a cluster made from a post-group node, plus the analytics that go
 * on that header's visual element. The header method reads the visitor's post group summary and
 * node, and uses default proto instances wherever a message field is unset. It turns the node's
 * post decorator actions into card actions and picks divider styles from the group type. It then
 * asks the visual-element helper for a list keyed to the group's client link. That helper calls
 * back through the visitor's getSourceAnalyticsForLink, and the static analytics method here
 * derives source analytics from a node and an optional link.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClusterBuildingNodeVisitor$_CC {
    /**
     * Group info is read three times, each time falling back to the default instance. A summary
     * without group info therefore gives the default instance's title and subtitle and no icon,
     * rather than failing.
     */
    public static DefaultClusterHeader $default$defaultHeaderForPostGroup(ClusterBuildingNodeVisitor visitor) {
        DotsShared$ClientIcon icon = null;
        DotsSharedGroup$GroupInfo groupInfo = visitor.getPostGroupSummary().groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        String title = groupInfo.title_;
        DotsShared$ClientLink groupClientLink = ProtoExtensionsKt.getGroupClientLink(visitor.getPostGroupSummary());
        DotsShared$PostDecorator postDecorator = visitor.getNode().postDecorator_;
        List<DotsShared$MessageAction> postActions = (postDecorator == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : postDecorator).postActions_;
        // One server message action is made per post action, in the same order. A node without a
        // post decorator gets an empty action list.
        List<CardAction.ServerMessageAction> actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postActions, 10));
        for (DotsShared$MessageAction action : postActions) {
            actions.add(new CardAction.ServerMessageAction(action, null, false, null));
        }
        // An unrecognised type number makes forNumber return null. That case is treated as
        // UNKNOWN, which gets the single-argument divider style.
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(visitor.getPostGroupSummary().type_);
        if (type == null) {
            type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        DividerStyles styles;
        // Only CLUSTER groups get the four-argument styles. The same styles object fills both
        // divider slots of the header.
        if (type == DotsSharedGroup$PostGroupSummary$Type.CLUSTER) {
            styles = new DividerStyles(3, 2, false, 4);
        } else {
            styles = new DividerStyles(3);
        }
        DotsSharedGroup$GroupInfo groupInfo2 = visitor.getPostGroupSummary().groupInfo_;
        if (groupInfo2 == null) {
            groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        // The icon is only set when the group info carries a client icon.
        if ((groupInfo2.bitField0_ & 4) != 0) {
            icon = groupInfo2.clientIcon_;
            if (icon == null) {
                icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
            }
        }
        DotsSharedGroup$GroupInfo groupInfo3 = visitor.getPostGroupSummary().groupInfo_;
        if (groupInfo3 == null) {
            groupInfo3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        // The visual element is built from the same client link the header carries, so the
        // analytics match the header's link. A null link gives the node's own source analytics.
        List veList = $private$clusterHeaderVe(visitor, visitor.getNode(), groupClientLink);
        // The icon is still null here unless the group info's client-icon bit was set.
        return new DefaultClusterHeader(veList, actions, styles, styles, title, groupInfo3.subtitle_, groupClientLink, icon, null, 1034);
    }

    /**
     * With a null link, this returns the node's source analytics, or the default instance when
     * either level is unset. With a link, it returns source analytics rebuilt with a content id
     * holding the link's edition type.
     */
    public static PlayNewsstand$SourceAnalytics $default$getSourceAnalyticsForLink$ar$ds(DotsSyncV3$Node node, DotsShared$ClientLink link) {
        if (link == null) {
            DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
            if (analyticsNodeData == null) {
                analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
            }
            PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
            if (sourceAnalytics == null) {
                sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
            }
            return sourceAnalytics;
        }
        DotsAnalytics$AnalyticsNodeData analyticsNodeData2 = node.analyticsNodeData_;
        if (analyticsNodeData2 == null) {
            analyticsNodeData2 = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics sourceAnalytics2 = analyticsNodeData2.sourceAnalytics_;
        if (sourceAnalytics2 == null) {
            sourceAnalytics2 = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics$Builder builder = sourceAnalytics2.toBuilder();
        PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        // The options are read as edition options only when the link's options case is 3. Any
        // other case falls back to default edition options.
        DotsShared$ClientLink$EditionOptions editionOptions = link.linkOptionsCase_ == 3 ? (DotsShared$ClientLink$EditionOptions) link.linkOptions_ : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
        int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionOptions.clientEditionType_);
        // An edition number that forNumber does not recognise comes back as 0 and is raised to 1.
        // The value stored below is editionType - 1, so it never goes negative. For example, 0
        // becomes 1 and is stored as 0, while 5 is stored as 4.
        if (editionType == 0) {
            editionType = 1;
        }
        // copyOnWrite must precede writes to the builder's instance, so the change lands in the
        // builder's own message.
        contentIdBuilder.copyOnWrite();
        PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
        contentId.editionType_ = editionType - 1;
        contentId.bitField1_ |= 1;
        builder.copyOnWrite();
        PlayNewsstand$SourceAnalytics sourceAnalytics3 = builder.instance;
        PlayNewsstand$ContentId builtContentId = contentIdBuilder.build();
        sourceAnalytics3.contentId_ = builtContentId;
        // Sets the presence bit for the content id just assigned, the same way bit 1 was set for
        // the edition type above.
        sourceAnalytics3.bitField0_ |= 8;
        return builder.build();
    }

    /**
     * Resolves the analytics through the visitor rather than directly, so an implementation's own
     * getSourceAnalyticsForLink is what applies.
     */
    public static List $private$clusterHeaderVe(ClusterBuildingNodeVisitor visitor, DotsSyncV3$Node node, DotsShared$ClientLink link) {
        // Visual element id of the cluster header.
        return CollectionsKt.listOf(VisualElementData.simpleVe(171110, Optional.empty(), Optional.of(visitor.getSourceAnalyticsForLink(node, link))));
    }
}
