/*
 * Walks a node tree as a NodeVisitor and collects cards for the supported nodes into the shared
 * builder list, in visit order. Headers, disclaimers, web pages and actionable info cards are
 * converted on the spot. Prelude summaries, Garamond groups and post groups instead install a
 * child visitor as the options' childProcessor and register a post-visit callback that later
 * appends what that child visitor built. Many node types have empty visit methods and add no card.
 * postProcessCardList reads builder, so it belongs after the walk; it freezes the list and, at the
 * first facet selector, may hand the remaining cards to the selector's first facet.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.cardcreation.postprocessing.FacetSelectorPostProcessor;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.FacetSelector;
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard;
import com.google.apps.dots.android.modules.revamp.carddata.Image;
import com.google.apps.dots.android.modules.revamp.carddata.Image$Companion;
import com.google.apps.dots.android.modules.revamp.carddata.InfoDisclaimer;
import com.google.apps.dots.android.modules.revamp.carddata.Section;
import com.google.apps.dots.android.modules.revamp.carddata.SectionHeader;
import com.google.apps.dots.android.modules.revamp.shared.LoadingState;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsConversationalHeaders$Greeting;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard$DisplayType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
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
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.collect.ImmutableExtensionsKt;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import googledata.experiments.mobile.newsstand_android.features.FullCoveragePreludes;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class CardCreatorNodeVisitor implements NodeVisitor {
    /**
     * Holds the root Section; postProcessCardList passes it to FacetSelectorPostProcessor and may
     * replace its value with a copy that is given the first facet's state.
     */
    private final MutableState section;
    /**
     * Cards collected by the visit methods and by the post-visit callbacks, which append to this
     * list directly through the reference they hold to this visitor.
     */
    public final List builder = new ArrayList();
    /**
     * Card type handed to CardCreatorUtil whenever a web page summary is converted.
     */
    private final int regularCardType;

    public CardCreatorNodeVisitor(MutableState section, int regularCardType) {
        this.section = section;
        this.regularCardType = regularCardType;
    }

    /**
     * Copies builder into an ImmutableList up to and including the first FacetSelector. With no
     * selector, all cards are returned in their original order.
     */
    public final ImmutableList postProcessCardList() {
        ImmutableList$Builder cards = new ImmutableList$Builder();
        List cardList = this.builder;
        Iterator iterator = cardList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // index is incremented before the card is read, so at a selector it already points
            // just past it: for cards [H, F, A, B], index is 2 at F, remainingCards is [A, B] and
            // the result is [H, F].
            index++;
            Card card = (Card) iterator.next();
            FacetSelectorPostProcessor processor;
            if (card instanceof FacetSelector) {
                // Only FacetSelector cards get a post-processor; for any other card processor
                // stays null and the card is copied unchanged.
                processor = new FacetSelectorPostProcessor(cardList, this.section);
            } else {
                processor = null;
            }
            if (processor == null) {
                cards.add$ar$ds$4f674a09_0(card);
                continue;
            }
            FacetSelector selector = (FacetSelector) card;
            boolean replacesAllContentUnderneath = selector.getReplacesAllContentUnderneath();
            MutableState firstFacet = selector.findFirstFacet();
            // Cards are moved only when the selector replaces the content underneath and
            // findFirstFacet returned a facet; otherwise nothing is moved.
            if (replacesAllContentUnderneath && firstFacet != null) {
                MutableState rootSection = processor.section;
                if (rootSection != null) {
                    // The cards following the selector become the content of its first facet.
                    List processorCards = processor.cardList;
                    // remainingCards is a subList view of the processor's card list, running from
                    // just after the selector to the end; it is empty when the selector is the
                    // last card.
                    List remainingCards = processorCards.subList(index, processorCards.size());
                    Section facetSection = (Section) firstFacet.getValue();
                    LoadingState noMoreCards = LoadingState.NO_MORE_CARDS;
                    // The facet's section is copied with NO_MORE_CARDS and the remaining cards,
                    // and the root section's copy is then given NO_MORE_CARDS and the first
                    // facet's state.
                    firstFacet.setValue(Section.copy$default$ar$ds$88eefab7_0$ar$edu(facetSection, noMoreCards, null, 0,
                            remainingCards, null, 222));
                    rootSection.setValue(Section.copy$default$ar$ds$88eefab7_0$ar$edu((Section) rootSection.getValue(),
                            noMoreCards, null, 0, null, firstFacet, 190));
                }
            }
            // The selector itself is always included, and the break then stops the copy, so every
            // card after it is left out of the returned list whether or not it was moved into the
            // facet.
            cards.add$ar$ds$4f674a09_0(selector);
            break;
        }
        ImmutableList list = cards.build();
        list.getClass();
        return list;
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary collectionSummary) {
    }

    @Override
    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader sectionHeader) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        // A SectionHeader is added only when bit 8 of bitField0_ is set, using the edition title;
        // a null header or an unset bit adds nothing.
        if (sectionHeader != null && (sectionHeader.bitField0_ & 8) != 0) {
            List list = this.builder;
            String editionTitle = sectionHeader.editionTitle_;
            editionTitle.getClass();
            EmptyList emptyList = EmptyList.INSTANCE;
            list.add(new SectionHeader(emptyList, null, emptyList, editionTitle));
        }
    }

    @Override
    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector facetSelector) {
        ((NodeTreeProcessor$Options) obj).getClass();
        facetSelector.getClass();
        // Nothing is added unless bit 1 of bitField0_ is set; a missing decorator then reads as
        // the default instance.
        if ((facetSelector.bitField0_ & 1) != 0) {
            DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator = facetSelector.facetGroupDecorator_;
            if (facetGroupDecorator == null) {
                facetGroupDecorator = DotsSharedGroup$GroupDecorator$FacetGroupDecorator.DEFAULT_INSTANCE;
            }
            ParcelableSnapshotMutableState initialFacet;
            // The initial facet exists only when bit 0x20 of the decorator's bitField0_ is set;
            // otherwise initialFacet stays null.
            if ((facetGroupDecorator.bitField0_ & 0x20) != 0) {
                DotsShared$SectionSummary initialSelection = facetGroupDecorator.initialFacetSelection_;
                if (initialSelection == null) {
                    initialSelection = DotsShared$SectionSummary.DEFAULT_INSTANCE;
                }
                // Facet sections are built from the summary's title and section id only.
                Section initialSection = new Section(initialSelection.title_, initialSelection.sectionId_, null, 243);
                initialFacet = new ParcelableSnapshotMutableState(initialSection, StructuralEqualityPolicy.INSTANCE);
            } else {
                initialFacet = null;
            }
            Iterable primaryFacets = facetGroupDecorator.primaryFacets_;
            primaryFacets.getClass();
            // Each facet is wrapped in its own snapshot state with structural equality, so later
            // setValue calls, such as those in postProcessCardList, change that facet's state.
            Collection primaryStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(primaryFacets, 10));
            for (DotsShared$SectionSummary summary : (Iterable<DotsShared$SectionSummary>) primaryFacets) {
                Section facetSection = new Section(summary.title_, summary.sectionId_, null, 243);
                primaryStates.add(new ParcelableSnapshotMutableState(facetSection, StructuralEqualityPolicy.INSTANCE));
            }
            List primaryList = CollectionsKt.toMutableList(primaryStates);
            MutableState homeLocationFacet;
            // A home location facet is split off only when there is at least one primary facet and
            // the style is HOME_LOCATION; a style number that forNumber does not know becomes
            // UNKNOWN and takes the null branch.
            if (!primaryList.isEmpty()) {
                DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle style =
                        DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.forNumber(facetGroupDecorator.facetGroupStyle_);
                if (style == null) {
                    style = DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.UNKNOWN;
                }
                if (style == DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.HOME_LOCATION) {
                    // The first primary facet is the home location and gets its own icon.
                    homeLocationFacet = (MutableState) primaryList.remove(0);
                    homeLocationFacet.setValue(Section.copy$default$ar$ds$88eefab7_0$ar$edu((Section) homeLocationFacet.getValue(),
                            null, null, 2131232006, null, null, 239));
                } else {
                    homeLocationFacet = null;
                }
            } else {
                homeLocationFacet = null;
            }
            Iterable secondaryFacets = facetGroupDecorator.secondaryFacets_;
            secondaryFacets.getClass();
            // Secondary facets are converted the same way as primary ones but never yield a home
            // location.
            ArrayList secondaryList = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondaryFacets, 10));
            for (DotsShared$SectionSummary summary : (Iterable<DotsShared$SectionSummary>) secondaryFacets) {
                Section facetSection = new Section(summary.title_, summary.sectionId_, null, 243);
                secondaryList.add(new ParcelableSnapshotMutableState(facetSection, StructuralEqualityPolicy.INSTANCE));
            }
            String sectionId = facetSelector.sectionId_;
            sectionId.getClass();
            EmptyList emptyList = EmptyList.INSTANCE;
            // The selector is created with CARDS_LOADED and with the primary list minus any home
            // location facet that was removed from it.
            this.builder.add(new FacetSelector(emptyList, null, emptyList, true, sectionId, true, primaryList, secondaryList,
                    initialFacet, homeLocationFacet, null, LoadingState.CARDS_LOADED, null));
        }
    }

    @Override
    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        if (header != null) {
            String title = header.title_;
            title.getClass();
            // A null header, or one with an empty title, adds no card.
            if (title.length() > 0) {
                this.builder.add(new DefaultClusterHeader(null, null, null, null, header.title_, null, null, null, null, 1983));
            }
        }
    }

    /**
     * This override and the ones after it up to the tweet visit have empty bodies, so these node
     * types add no card here.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary continuationSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary sectionSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem suggestItem) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary videoSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet twitterTweet) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        conversationalHeader.getClass();
        // The greeting is used only when textCase_ is 3; any other case falls back to the default
        // Greeting instance.
        DotsConversationalHeaders$Greeting greeting = conversationalHeader.textCase_ == 3
                ? (DotsConversationalHeaders$Greeting) conversationalHeader.text_
                : DotsConversationalHeaders$Greeting.DEFAULT_INSTANCE;
        String title = greeting.title_;
        title.getClass();
        String subtitle = greeting.subtitle_;
        VisualElementData$Builder veBuilder = VisualElementData.builder();
        veBuilder.setVeId$ar$ds$814a4aa1_0(133910);
        // Missing analytics data or source analytics fall back to their default instances, so the
        // visual element always gets a SourceAnalytics value.
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
        if (analyticsNodeData == null) {
            analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
        if (sourceAnalytics == null) {
            sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        veBuilder.setSourceAnalytics$ar$ds(sourceAnalytics);
        veBuilder.setIgnoreIfNotVisible$ar$ds(false);
        // The dedupe key comes from the header message itself, not from the node, so it follows
        // the header's field values.
        veBuilder.setDedupeKey$ar$ds(conversationalHeader.hashCode());
        List visualElements = CollectionsKt.listOf(veBuilder.build());
        this.builder.add(new DefaultClusterHeader(visualElements, null, null, null, title, subtitle, null, null, null, 1854));
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer infoDisclaimer) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        infoDisclaimer.getClass();
        String str = infoDisclaimer.title_;
        str.getClass();
        String str2 = infoDisclaimer.detailedMessage_;
        str2.getClass();
        // An unset read-more link becomes the default ClientLink instance rather than null, so
        // InfoDisclaimer always receives a link object.
        DotsShared$ClientLink clientLink = infoDisclaimer.readMoreLink_;
        if (clientLink == null) {
            clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        // The disclaimer is built with empty visual element lists and a fixed DividerStyles value.
        this.builder.add(new InfoDisclaimer(EmptyList.INSTANCE, null, EmptyList.INSTANCE, new DividerStyles(0, 0, true, 3), str, str2, clientLink));
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary preludeSummary) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        preludeSummary.getClass();
        PreludeCreator preliudeCratorVisitor = new PreludeCreator(preludeSummary);
        // The PreludeCreator is installed as the child processor before the flag check, so the
        // children reach it even when preludes are disabled; only the callback that turns its
        // bullets into a Prelude card depends on the flag.
        options.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(preliudeCratorVisitor);
        if (!FullCoveragePreludes.INSTANCE.get().preludesEnabled()) {
            return;
        }
        // The callback is given both the PreludeCreator and this visitor, so it can read the
        // collected bullets and append the Prelude to builder.
        options.postVisitCallbacks.add(new CardCreatorNodeVisitor$$ExternalSyntheticLambda0(preliudeCratorVisitor, this));
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        webPageSummary.getClass();
        // The optional value and regularCardType are passed through to CardCreatorUtil unchanged.
        this.builder.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional,
                this.regularCardType, true, true, null, null, 192));
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup group) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        group.getClass();
        GaramondGroupVisitor groupVisitor = GaramondGroupVisitorKt.toGroupVisitor(group, node);
        // When toGroupVisitor returns null, options are left untouched and no callback is
        // registered for this group.
        if (groupVisitor != null) {
            options.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(groupVisitor);
            // The callback is constructed with the same groupVisitor that handles the children,
            // together with this visitor.
            options.postVisitCallbacks.add(new CardCreatorNodeVisitor$$ExternalSyntheticLambda3(groupVisitor, this));
        }
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        ClusterBuildingNodeVisitor defaultClusterCreator;
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        postGroupSummary.getClass();
        DotsSharedGroup$GroupDecorator groupDecorator = postGroupSummary.decorator_;
        if (groupDecorator == null) {
            groupDecorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
        }
        // Groups whose decorator has bit 32768 set are skipped before any child processor or
        // callback is installed.
        if ((groupDecorator.bitField0_ & 32768) != 0) {
            return;
        }
        DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        if (forNumber == null) {
            forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        // The creator is chosen by the type's ordinal; numbers that forNumber does not know map to
        // UNKNOWN, and ordinals outside the listed cases get a NoOpClusterBuildingNodeVisitor.
        switch (forNumber.ordinal()) {
            case 1:
            case 5:
            case 8:
            case 37:
            case 38:
                DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
                if (groupInfo == null) {
                    groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                // DefaultClusterCreator also receives the group info's addFooter flag, read from
                // the default GroupInfo when none is set.
                defaultClusterCreator = new DefaultClusterCreator(node, postGroupSummary, groupInfo.addFooter_);
                break;
            case 2:
                String str = postGroupSummary.groupId_;
                str.getClass();
                // For ordinal 2 the group id is tested for substrings in a fixed order,
                // case-sensitively: an id containing both TWITTER_RESULT_GROUP and storyupdates
                // gets TwitterCarouselCreator, and one containing none of the three gets
                // CarouselCreator.
                if (StringsKt.contains(str, "TWITTER_RESULT_GROUP", false)) {
                    defaultClusterCreator = new TwitterCarouselCreator(node, postGroupSummary);
                } else {
                    String str2 = postGroupSummary.groupId_;
                    str2.getClass();
                    if (StringsKt.contains(str2, "storyupdates", false)) {
                        defaultClusterCreator = new OngoingStoriesCarouselCreator(node, postGroupSummary);
                    } else {
                        String str3 = postGroupSummary.groupId_;
                        str3.getClass();
                        if (StringsKt.contains(str3, "in_feed_followed_topic_carousel", false)) {
                            defaultClusterCreator = new FollowedTopicsCarouselCreator(node, postGroupSummary);
                        } else {
                            DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
                            if (groupInfo2 == null) {
                                groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                            }
                            boolean addFooter = groupInfo2.addFooter_;
                            defaultClusterCreator = new CarouselCreator(node, postGroupSummary);
                        }
                    }
                }
                break;
            case 27:
            case 31:
                defaultClusterCreator = new GaramondClusterVisitor(node, postGroupSummary);
                break;
            case 36:
                defaultClusterCreator = new StoryPanelCreator(node, postGroupSummary);
                break;
            default:
                defaultClusterCreator = new NoOpClusterBuildingNodeVisitor(node, postGroupSummary);
                break;
        }
        // Every post group that is not skipped gets both a child processor and a callback that
        // appends the creator's built card, if there is one.
        options.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(defaultClusterCreator);
        options.postVisitCallbacks.add(new CardCreatorNodeVisitor$$ExternalSyntheticLambda2(defaultClusterCreator, this));
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        // Only null checks run here; this node type adds no card.
        lucidInterestPickerSummary.getClass();
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard actionableInfoCard) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        actionableInfoCard.getClass();
        DotsShared$MessageAction tapAction = actionableInfoCard.cardTapAction_;
        if (tapAction == null) {
            tapAction = DotsShared$MessageAction.DEFAULT_INSTANCE;
        }
        // The card's source analytics carry only a ContentId whose server analytics id is the tap
        // action's analyticsId.
        PlayNewsstand$SourceAnalytics$Builder analyticsBuilder =
                PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
        PlayNewsstand$ContentId$Builder contentIdBuilder =
                PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        String analyticsId = tapAction.analyticsId_;
        // copyOnWrite has to run before fields of builder.instance are written directly, so that
        // the builder holds its own mutable message; the bitField0_ ORs mark the written fields as
        // present.
        contentIdBuilder.copyOnWrite();
        PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
        analyticsId.getClass();
        contentId.bitField0_ |= 33554432;
        contentId.serverAnalyticsId_ = analyticsId;
        analyticsBuilder.copyOnWrite();
        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsBuilder.instance;
        // The ContentId is built before it is stored, so the SourceAnalytics holds a finished
        // message; bit 8 marks its contentId field as set.
        PlayNewsstand$ContentId builtContentId = contentIdBuilder.build();
        builtContentId.getClass();
        sourceAnalytics.contentId_ = builtContentId;
        sourceAnalytics.bitField0_ |= 8;
        GeneratedMessageLite builtAnalytics = analyticsBuilder.build();
        builtAnalytics.getClass();
        PlayNewsstand$SourceAnalytics cardAnalytics = (PlayNewsstand$SourceAnalytics) builtAnalytics;
        // veid_ is used only when bit 8192 is set; otherwise the fixed default id applies.
        int veId = (actionableInfoCard.bitField0_ & 8192) != 0 ? (int) actionableInfoCard.veid_ : 118710;
        String body = tapAction.body_;
        body.getClass();
        // An empty body is passed on as null.
        String bodyText = body.length() > 0 ? tapAction.body_ : null;
        List buttonActions = actionableInfoCard.buttonActions_;
        buttonActions.getClass();
        // Header actions are dropped; the rest become ServerMessageAction card actions in their
        // original order.
        ArrayList nonHeaderActions = new ArrayList();
        for (Object action : buttonActions) {
            if (!((DotsShared$MessageAction) action).headerAction_) {
                nonHeaderActions.add(action);
            }
        }
        ArrayList cardActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonHeaderActions, 10));
        Iterator iterator = nonHeaderActions.iterator();
        while (iterator.hasNext()) {
            cardActions.add(new CardAction.ServerMessageAction((DotsShared$MessageAction) iterator.next(), null, false, null));
        }
        ImmutableList immutableList = ImmutableExtensionsKt.toImmutableList(cardActions);
        VisualElementData$Builder veBuilder = VisualElementData.builder();
        veBuilder.setVeId$ar$ds$814a4aa1_0(veId);
        veBuilder.setIgnoreIfNotVisible$ar$ds(false);
        veBuilder.setSourceAnalytics$ar$ds(cardAnalytics);
        // The dedupe key is the info card message's hashCode, so identical cards share a key.
        veBuilder.setDedupeKey$ar$ds(actionableInfoCard.hashCode());
        List listOf = CollectionsKt.listOf(veBuilder.build());
        // The image comes from the icon URL when iconCase_ is 3 and the URL is non-empty,
        // otherwise from an attachment image when iconCase_ is 11 and its attachmentId is
        // non-empty, and otherwise it is null.
        String iconUrl = tapAction.iconCase_ == 3 ? (String) tapAction.icon_ : "";
        iconUrl.getClass();
        Image image;
        if (iconUrl.length() > 0) {
            image = new Image(tapAction.iconCase_ == 3 ? (String) tapAction.icon_ : "", 0, 0);
        } else {
            DotsShared$Item$Value$Image iconImage = tapAction.iconCase_ == 11
                    ? (DotsShared$Item$Value$Image) tapAction.icon_ : DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            if (iconImage.attachmentId_.length() > 0) {
                image = Image$Companion.fromProto$ar$ds(iconImage);
            } else {
                image = null;
            }
        }
        ClientDefinedIcon clientDefinedIcon = null;
        // A client-defined icon is set only when iconCase_ is 4 and the mapped number is neither 0
        // nor 1.
        if (tapAction.iconCase_ == 4) {
            int iconNumber = DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0(((Integer) tapAction.icon_).intValue());
            if (iconNumber != 0 && iconNumber != 1) {
                clientDefinedIcon = ClientDefinedIcon.fromProto$ar$edu$7085544d_0(iconNumber);
            }
        }
        // A display type of 0 is treated as 1, so after subtracting one it lands on 0, which the
        // switch handles in its default branch.
        int displayType = DotsShared$ActionableInfoCard$DisplayType.forNumber$ar$edu$be161bed_0(actionableInfoCard.displayType_);
        if (displayType == 0) {
            displayType = 1;
        }
        // Shifted values 4, 9 and 11 select RATING, PILL and BANNER cards; every other value gives
        // a DEFAULT card.
        switch (displayType - 1) {
            case 4:
                // Rating cards carry neither the client-defined icon nor the image.
                String ratingTitle = tapAction.title_;
                ratingTitle.getClass();
                GotItCard ratingGotItCard = new GotItCard(listOf, cardAnalytics, immutableList, ratingTitle, bodyText, null, null, null, GotItCard.DisplayType.RATING);
                this.builder.add(ratingGotItCard);
                return;
            case 9:
                String pillTitle = tapAction.title_;
                pillTitle.getClass();
                GotItCard pillGotItCard = new GotItCard(listOf, cardAnalytics, immutableList, pillTitle, bodyText, clientDefinedIcon, image, null, GotItCard.DisplayType.PILL);
                this.builder.add(pillGotItCard);
                return;
            case 11:
                String bannerTitle = tapAction.title_;
                bannerTitle.getClass();
                GotItCard bannerGotItCard = new GotItCard(listOf, cardAnalytics, immutableList, bannerTitle, bodyText, clientDefinedIcon, image, null, GotItCard.DisplayType.BANNER);
                this.builder.add(bannerGotItCard);
                return;
            default:
                String defaultTitle = tapAction.title_;
                defaultTitle.getClass();
                String footer = tapAction.footer_;
                footer.getClass();
                // Only the default display type uses the footer, and an empty footer is passed as
                // null.
                String footerText = footer.length() > 0 ? tapAction.footer_ : null;
                GotItCard defaultGotItCard = new GotItCard(listOf, cardAnalytics, immutableList, defaultTitle, bodyText, clientDefinedIcon, image, footerText, GotItCard.DisplayType.DEFAULT);
                this.builder.add(defaultGotItCard);
                return;
        }
    }
}
