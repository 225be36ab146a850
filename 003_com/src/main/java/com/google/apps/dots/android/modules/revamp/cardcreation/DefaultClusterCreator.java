/*
 * Builds one cluster card for a post group node. The constructor fixes the cluster's
 * visual-element data from the group type and group id. The FAQ and web page summary visit methods
 * append child cards to the shared `children` list, and every other visit overload ignores its
 * input. `build()` then combines a header, the children stamped with their positions and an
 * optional footer into a `DefaultCardCluster`. Visits must happen before `build()`, because
 * `build()` copies the children as they stand when it is called.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import android.net.Uri;

import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.revamp.carddata.BriefingClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.Card$_CC;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.ClickableFooter;
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultCardCluster;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.FAQ;
import com.google.apps.dots.android.modules.revamp.carddata.Image;
import com.google.apps.dots.android.modules.revamp.carddata.Image$Companion;
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$GroupHeader;
import com.google.apps.dots.proto.DotsShared$GroupHeader$Type;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

/**
 * Implements the cluster visitor for ordinary post groups: collects FAQ and web page cards, then
 * renders them under a header chosen from the group type.
 */
public final class DefaultClusterCreator implements ClusterBuildingNodeVisitor {
    public final DotsSyncV3$Node node;
    public final DotsSharedGroup$PostGroupSummary postGroupSummary;
    private final boolean includeClickableFooter;
    /**
     * Child cards in visit order; only the FAQ and web page summary visits add to it. Its size
     * decides web page card sizes and whether an FAQ is the first one.
     */
    private final List children;
    /**
     * Computed once in the constructor and reused by every `build()` call as the cluster's only
     * VE.
     */
    private final VisualElementData clusterVe;

    public DefaultClusterCreator(DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary, boolean includeClickableFooter) {
        this.node = node;
        this.postGroupSummary = postGroupSummary;
        this.includeClickableFooter = includeClickableFooter;
        this.children = new ArrayList();
        // `forNumber` returns null for numbers this enum does not know, so the fallback to UNKNOWN
        // keeps the ordinal switch below from seeing null.
        DotsSharedGroup$PostGroupSummary$Type groupType = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        if (groupType == null) {
            groupType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        int veId;
        // Some group types share a dedicated cluster VE id; others depend on the group id.
        switch (groupType.ordinal()) {
            // The switch is on enum ordinals, so it depends on the enum's declaration order;
            // ordinal 38 is also singled out when sizing web page cards.
            case 5:
            case 37:
            case 38:
                veId = 130740;
                break;
            default:
                String groupId = postGroupSummary.groupId_;
                // `getClass()` here only forces a NullPointerException if `groupId` is null.
                groupId.getClass();
                // The match is a case-sensitive substring test, so a group id such as
                // "X_NEWS_QUESTION_RESULT_GROUP_2" gets 134606 and any id without that text gets
                // 88374.
                veId = StringsKt.contains(groupId, "NEWS_QUESTION_RESULT_GROUP", false) ? 134606 : 88374;
                break;
        }
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(veId);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        // Missing messages are replaced by their default instances, so `sourceAnalytics` is never
        // null when passed to the builder.
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
        if (analyticsNodeData == null) {
            analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
        if (sourceAnalytics == null) {
            sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        builder.setSourceAnalytics$ar$ds(sourceAnalytics);
        // The dedupe key comes from the summary's `hashCode`, so creators given equal summaries
        // produce VEs with the same key.
        builder.setDedupeKey$ar$ds(postGroupSummary.hashCode());
        this.clusterVe = builder.build();
    }

    /**
     * Reads bit 2 of the group link's `bitField0_`. When `groupInfo` or its link is absent, the
     * default instance is tested instead, and its bit is clear, so the result is false.
     */
    private final boolean hasValidClientLink() {
        DotsSharedGroup$GroupInfo groupInfo = this.postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        DotsShared$ClientLink clientLink = groupInfo.clientLink_;
        return ((clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink).bitField0_ & 2) != 0;
    }

    /**
     * Picks a briefing header only for BRIEFING_SECTION_VSD2 groups and otherwise uses the
     * interface default header. It copies the children, writes each child's index into its first
     * VE and adds a footer when requested and the group link passes `hasValidClientLink()`.
     */
    @Override
    public final Card build() {
        ClusterHeader header;
        List clusterVes = CollectionsKt.listOf(this.clusterVe);
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.postGroupSummary;
        DotsSharedGroup$PostGroupSummary$Type groupType = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        if (groupType == null) {
            groupType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        if (groupType == DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION_VSD2) {
            // The same group link feeds the header, its click target and the header VEs.
            DotsShared$ClientLink groupClientLink = ProtoExtensionsKt.getGroupClientLink(postGroupSummary);
            DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
            if (groupInfo == null) {
                groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            DotsClientColor$ClientColor titleColor = null;
            // `titleColor` stays null unless bit 128 of the group info's `bitField0_` is set; if
            // that bit is set but the color message is absent, the default color instance is used.
            if ((groupInfo.bitField0_ & 128) != 0) {
                DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
                if (groupInfo2 == null) {
                    groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                DotsClientColor$ClientColor clientColor = groupInfo2.titleColor_;
                titleColor = clientColor == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : clientColor;
            }
            DotsSharedGroup$GroupInfo groupInfo3 = postGroupSummary.groupInfo_;
            if (groupInfo3 == null) {
                groupInfo3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            DotsShared$GroupHeader groupHeader = groupInfo3.header_;
            if (groupHeader == null) {
                groupHeader = DotsShared$GroupHeader.DEFAULT_INSTANCE;
            }
            // An unrecognized header type comes back as 0 and is treated as 1. The switch on
            // `headerType - 1` then sends 1 and 3 to the plain briefing header and 4 to the
            // weather variant; any other value gets the default header. For example, 0 becomes 1,
            // lands on case 0 and gives a plain briefing header.
            int headerType = DotsShared$GroupHeader$Type.forNumber$ar$edu$b4e55cd3_0(groupHeader.type_);
            if (headerType == 0) {
                headerType = 1;
            }
            switch (headerType - 1) {
                case 0:
                case 2: {
                    DotsSharedGroup$GroupInfo groupInfo4 = postGroupSummary.groupInfo_;
                    if (groupInfo4 == null) {
                        groupInfo4 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                    }
                    String title = groupInfo4.title_;
                    title.getClass();
                    String subtitle = groupInfo4.subtitle_;
                    // Header VEs are built by the interface helper from this node and the group
                    // link.
                    List headerVes = ClusterBuildingNodeVisitor$_CC.$private$clusterHeaderVe(this, this.node, groupClientLink);
                    DotsShared$PostDecorator postDecorator = this.node.postDecorator_;
                    if (postDecorator == null) {
                        postDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
                    }
                    Iterable<DotsShared$MessageAction> postActions = postDecorator.postActions_;
                    postActions.getClass();
                    // The list is presized to the action count when `postActions` is a Collection,
                    // otherwise to 10.
                    ArrayList actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(postActions, 10));
                    for (DotsShared$MessageAction messageAction : postActions) {
                        // Each server action is wrapped as it comes; a null element makes
                        // `requireNonNull` throw.
                        actions.add(new CardAction.ServerMessageAction(Objects.requireNonNull(messageAction), null, false, null));
                    }
                    // The plain variant passes null for both divider styles and for the weather
                    // forecast.
                    header = new BriefingClusterHeader(headerVes, actions, null, null, title, subtitle, groupClientLink, titleColor, null, 1082);
                    break;
                }
                case 3: {
                    DotsSharedGroup$GroupInfo groupInfo5 = postGroupSummary.groupInfo_;
                    if (groupInfo5 == null) {
                        groupInfo5 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                    }
                    String title = groupInfo5.title_;
                    title.getClass();
                    String subtitle = groupInfo5.subtitle_;
                    List headerVes = ClusterBuildingNodeVisitor$_CC.$private$clusterHeaderVe(this, this.node, groupClientLink);
                    DotsShared$PostDecorator postDecorator = this.node.postDecorator_;
                    if (postDecorator == null) {
                        postDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
                    }
                    Iterable<DotsShared$MessageAction> postActions = postDecorator.postActions_;
                    postActions.getClass();
                    ArrayList actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(postActions, 10));
                    for (DotsShared$MessageAction messageAction : postActions) {
                        actions.add(new CardAction.ServerMessageAction(Objects.requireNonNull(messageAction), null, false, null));
                    }
                    DotsSharedGroup$GroupInfo groupInfo6 = postGroupSummary.groupInfo_;
                    if (groupInfo6 == null) {
                        groupInfo6 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                    }
                    DotsShared$GroupHeader groupHeader2 = groupInfo6.header_;
                    if (groupHeader2 == null) {
                        groupHeader2 = DotsShared$GroupHeader.DEFAULT_INSTANCE;
                    }
                    DotsShared$MultiDayWeatherForecast weatherForecast = groupHeader2.weatherForecast_;
                    if (weatherForecast == null) {
                        weatherForecast = DotsShared$MultiDayWeatherForecast.DEFAULT_INSTANCE;
                    }
                    // Same title, subtitle, link, color and actions as the plain variant, plus two
                    // divider styles and the header's weather forecast. That forecast is the
                    // default instance when the header carries none.
                    header = new BriefingClusterHeader(headerVes, actions, new DividerStyles(3, 2, false, 4), new DividerStyles(3), title, subtitle, groupClientLink, titleColor, weatherForecast, 10);
                    break;
                }
                default:
                    // Header types other than 1, 3 and 4 inside a briefing group fall back to the
                    // default post-group header.
                    header = ClusterBuildingNodeVisitor$_CC.$default$defaultHeaderForPostGroup(this);
                    break;
            }
        } else {
            header = ClusterBuildingNodeVisitor$_CC.$default$defaultHeaderForPostGroup(this);
        }
        String groupId = postGroupSummary.groupId_;
        groupId.getClass();
        // Copying into a fresh list snapshots the children, so later visits do not change the
        // cards of a cluster already built.
        List childrenBuilder = new ListBuilder();
        childrenBuilder.addAll(this.children);
        List<Card> cards = CollectionsKt.build(childrenBuilder);
        ArrayList orderedCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        int index = 0;
        for (Object item : cards) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Card card = (Card) item;
            // Cards without VEs are passed through unchanged and get no order.
            if (!card.getVisualElementData().isEmpty()) {
                // Stamp the card's position in the cluster onto its first VE.
                VisualElementData$Builder builder = card.getVisualElementData().get(0).toBuilder();
                builder.setOrder$ar$ds(index);
                // The card is copied with a new VE list: the reordered first VE followed by the
                // rest. For example, the card at index 2 with VEs [a, b] becomes [a with order 2,
                // b].
                card = Card$_CC.makeCopy$default$ar$ds(card, CollectionsKt.plus(CollectionsKt.listOf(builder.build()), CollectionsKt.drop(card.getVisualElementData(), 1)));
            }
            orderedCards.add(card);
            index = nextIndex;
        }
        ClickableFooter clickableFooter = null;
        // A footer exists only when the caller asked for one and the group link passes
        // `hasValidClientLink`.
        if (this.includeClickableFooter && hasValidClientLink()) {
            DotsSharedGroup$GroupInfo groupInfo7 = postGroupSummary.groupInfo_;
            if (groupInfo7 == null) {
                groupInfo7 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            DotsShared$ClientLink clientLink = groupInfo7.clientLink_;
            if (clientLink == null) {
                clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            clientLink.getClass();
            DotsClientColor$ClientColor linkTextColor = clientLink.linkTextColor_;
            if (linkTextColor == null) {
                linkTextColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
            }
            linkTextColor.getClass();
            int colorBits = linkTextColor.bitField0_;
            // The link text color is kept only when both bit 1 and bit 2 of its `bitField0_` are
            // set. If just one is set, for example 0b01, the footer gets a null color.
            if ((colorBits & 1) != 0 && (colorBits & 2) != 0) {
                DotsClientColor$ClientColor clientColor = clientLink.linkTextColor_;
                if (clientColor == null) {
                    clientColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
                }
                linkTextColor = clientColor;
            } else {
                linkTextColor = null;
            }
            // When the link is valid, the footer logs VE 108423 with source analytics derived from
            // this node and the link; otherwise it gets an empty VE list.
            clickableFooter = new ClickableFooter(clientLink, linkTextColor, hasValidClientLink() ? CollectionsKt.listOf(VisualElementData.simpleVe(108423, Optional.empty(), Optional.of(ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(this.node, clientLink)))) : EmptyList.INSTANCE, 120);
        }
        // The cluster carries its single cluster VE, the group id, divider style 1, the header,
        // the ordered cards and the possibly null footer.
        return new DefaultCardCluster(clusterVes, null, EmptyList.INSTANCE, new DividerStyles(1), groupId, header, orderedCards, clickableFooter);
    }

    @Override
    public final DotsSyncV3$Node getNode() {
        return this.node;
    }

    @Override
    public final DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
        return this.postGroupSummary;
    }

    /**
     * Delegates to the interface's shared helper; it reads only its arguments, not this creator's
     * fields.
     */
    @Override
    public final PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink clientLink) {
        return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, clientLink);
    }

    /**
     * Ignored, like every other empty visit overload here; only FAQ and web page summaries become
     * children of this cluster.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    }

    @Override
    public final void visit$ar$ds$1270c366_0(Object options, DotsShared$SectionHeader sectionHeader) {
    }

    @Override
    public final void visit$ar$ds$a042c3f1_0(Object options, DotsSharedGroup$FacetSelector facetSelector) {
    }

    @Override
    public final void visit$ar$ds$c6df9599_0(Object options, DotsShared$Header header) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$ActionableInfoCard actionableInfoCard) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$CollectionSummary collectionSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$ContinuationSummary continuationSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$InfoDisclaimer infoDisclaimer) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$PreludeSummary preludeSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$SectionSummary sectionSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$SuggestItem suggestItem) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$VideoSummary videoSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    /**
     * A nested post group summary is ignored, so it adds no cards to this cluster.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsTweets$TwitterTweet twitterTweet) {
    }

    /**
     * A null FAQ is skipped; otherwise one FAQ card is appended to the children.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$FAQ faq) {
        if (faq != null) {
            List list = this.children;
            String question = faq.question_;
            question.getClass();
            String answer = faq.answer_;
            answer.getClass();
            // Newlines are removed, not replaced by spaces, so "a\nb" becomes "ab".
            String singleLineAnswer = StringsKt.replace(answer, "\n", "", false);
            DotsShared$ClientLink clientLink = faq.readMoreLink_;
            if (clientLink == null) {
                clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            // `linkOptionsCase_` 5 is the only case where `linkOptions_` is read as URL options.
            // Any other case uses the default `UrlOptions`, and a missing read-more link falls
            // back to the default link the same way.
            DotsShared$ClientLink$UrlOptions urlOptions = clientLink.linkOptionsCase_ == 5 ? (DotsShared$ClientLink$UrlOptions) clientLink.linkOptions_ : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE;
            String href = urlOptions.href_;
            href.getClass();
            Uri readMoreUri = Uri.parse(href);
            Long docTimestamp = faq.docTimestamp_;
            // True while no FAQ card has been added to this cluster yet.
            boolean isFirstFaq = true;
            // Scans the cards already added; any earlier `FAQ` card makes this one not first. For
            // example, with children [web page, FAQ] the new card gets `false`.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((Card) it.next()) instanceof FAQ) {
                        isFirstFaq = false;
                        break;
                    }
                }
            }
            PlayNewsstand$SourceAnalytics sourceAnalytics;
            // `sourceAnalytics` is null only when the visited node is null; otherwise missing
            // analytics fall back to default instances.
            if (node != null) {
                DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
                if (analyticsNodeData == null) {
                    analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
                }
                if (analyticsNodeData != null) {
                    sourceAnalytics = analyticsNodeData.sourceAnalytics_;
                    if (sourceAnalytics == null) {
                        sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
                    }
                } else {
                    sourceAnalytics = null;
                }
            } else {
                sourceAnalytics = null;
            }
            DotsShared$ClientLink readMoreLink = faq.readMoreLink_;
            if (readMoreLink == null) {
                readMoreLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            // Derives the same URL as `readMoreUri` above, kept as a string for the document VE
            // data.
            String readMoreHref = (readMoreLink.linkOptionsCase_ == 5 ? (DotsShared$ClientLink$UrlOptions) readMoreLink.linkOptions_ : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE).href_;
            // Result VEs come from the document data for the link URL, with the FAQ's `hashCode`
            // and the node's source analytics.
            ImmutableList articleCardResultVes = VisualElementData.articleCardResultVes(DotsVisualElements.getDocData(readMoreHref, null), faq.hashCode(), sourceAnalytics);
            articleCardResultVes.getClass();
            String attribution = faq.attribution_;
            attribution.getClass();
            DotsShared$Item$Value$Image favicon = faq.favicon_;
            if (favicon == null) {
                favicon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            favicon.getClass();
            // The favicon is converted to an `Image`, and its original URI is also passed
            // separately to the publisher brand.
            Image faviconImage = Image$Companion.fromProto$ar$ds(favicon);
            DotsShared$Item$Value$Image favicon2 = faq.favicon_;
            if (favicon2 == null) {
                favicon2 = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            String faviconUri = favicon2.originalUri_;
            // The FAQ card carries the result VEs, question, flattened answer, read-more URI,
            // publisher brand built from the attribution, the first-FAQ flag and the raw document
            // timestamp.
            list.add(new FAQ(articleCardResultVes, null, EmptyList.INSTANCE, question, singleLineAnswer, readMoreUri, new PublisherBrand(attribution, faviconImage, null, null, faviconUri, 12), isFirstFaq, docTimestamp));
        }
    }

    /**
     * Appends one web page card whose size depends on the group type and on how many children
     * already exist.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object options, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        int cardSize;
        // These `getClass()` calls make a null node or summary throw before anything is added.
        node.getClass();
        webPageSummary.getClass();
        List list = this.children;
        // `size` is the number of children added so far, so 0 means this card will be the first.
        int size = list.size();
        DotsSharedGroup$PostGroupSummary$Type groupType = DotsSharedGroup$PostGroupSummary$Type.forNumber(this.postGroupSummary.type_);
        if (groupType == null) {
            groupType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        switch (groupType.ordinal()) {
            // Groups with ordinal 1 always use size 4.
            case 1:
                cardSize = 4;
                break;
            // Ordinal 8 gives the first card size 2 and every later card size 4.
            case 8:
                if (size != 0) {
                    cardSize = 4;
                } else {
                    cardSize = 2;
                }
                break;
            // Ordinal 30 gives the first card size 2 and later cards size 3.
            case 30:
                if (size == 0) {
                    cardSize = 2;
                } else {
                    cardSize = 3;
                }
                break;
            case 38:
                // Ordinal 38 gives size 2 only to the first card, and only when a post decorator
                // is present with importance 3. Otherwise it uses 3: for example, an empty cluster
                // with importance 3 gets 2, while the next card gets 3.
                if (size == 0 && optional.isPresent()) {
                    int importance = DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(((DotsShared$PostDecorator) optional.get()).importance_);
                    if (importance != 0 && importance == 3) {
                        cardSize = 2;
                    } else {
                        cardSize = 3;
                    }
                } else {
                    cardSize = 3;
                }
                break;
            default:
                // Every other group type uses size 3 regardless of position.
                cardSize = 3;
                break;
        }
        // The conversion helper receives the node, the summary, the optional decorator, the chosen
        // size and the same pair of divider styles used by the weather briefing header.
        list.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, cardSize, false, false, new DividerStyles(3, 2, false, 4), new DividerStyles(3), 32));
    }
}
