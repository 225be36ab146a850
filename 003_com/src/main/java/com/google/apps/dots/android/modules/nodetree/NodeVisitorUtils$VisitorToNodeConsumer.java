/*
 * Adapts a NodeVisitor to the BiConsumer interface so it can be applied to (context, node) pairs:
 * accept casts the second argument to DotsSyncV3$Node and passes the first through untouched as
 * the context. It walks the node's optional sub-messages, testing each one's presence bit in
 * bitField0_ through bitField4_, and for a set bit reads the field, replacing null with that
 * message type's DEFAULT_INSTANCE. Most visitor calls receive the node, the context and the
 * payload; the header, section header and facet selector calls receive only the context and the
 * payload. A node carrying several payloads produces several visitor calls within one accept, in
 * the order the checks appear in the source rather than in bit order. The visitor is fixed at
 * construction and is the only state the adapter holds.
 */
package com.google.apps.dots.android.modules.nodetree;

import com.google.apps.dots.proto.DotsClientDebug$DebugInfo;
import com.google.apps.dots.proto.DotsClientDebug$DebugNode;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsFinsky$FinskyDocumentSummary;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ArticleCredibilityInfo;
import com.google.apps.dots.proto.DotsShared$BriefingCover;
import com.google.apps.dots.proto.DotsShared$BriefingEnd;
import com.google.apps.dots.proto.DotsShared$BriefingFooter;
import com.google.apps.dots.proto.DotsShared$ClusterSummary;
import com.google.apps.dots.proto.DotsShared$CollectionFooterCard;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$Countdown;
import com.google.apps.dots.proto.DotsShared$DiscoverCategoryGroup;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$GeoLocationSummary;
import com.google.apps.dots.proto.DotsShared$Graph;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$InterestPicker;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$OneBox;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$PublisherCredibilityInfo;
import com.google.apps.dots.proto.DotsShared$RelatedTopicItem;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;
import com.google.apps.dots.proto.DotsShared$StoryHeader;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$StructuredOnboardingPagesSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$SuggestQueryTerm;
import com.google.apps.dots.proto.DotsShared$SuggestSearchResults;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$TtsBriefingItem;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VisualDataArtifact;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$Chart;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$FinskyDocumentGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$LibraryShortcutGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Link;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;

import j$.util.Optional;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class NodeVisitorUtils$VisitorToNodeConsumer implements BiConsumer {
    /**
     * Set once by the constructor and only read afterwards, so one adapter sends every call it
     * makes to the same visitor.
     */
    private final NodeVisitor visitor;

    /**
     * No check is made here; the visitor passed in is the one accept dereferences on each payload
     * that leads to a call.
     */
    public NodeVisitorUtils$VisitorToNodeConsumer(NodeVisitor visitor) {
        this.visitor = visitor;
    }

    // Hands each populated payload of the node to the matching visitor method.
    @Override
    public final void accept(Object context, Object nodeObject) {
        // The cast fixes the argument order: the node must come second and the context first, and
        // passing anything other than a DotsSyncV3$Node as the second argument throws
        // ClassCastException before any visitor call happens.
        DotsSyncV3$Node node = (DotsSyncV3$Node) nodeObject;
        // Starts as null and is replaced only when the image presence bit (131072, that is 2^17,
        // in bitField1_) is found set further down.
        DotsShared$Item$Value$Image image = null;
        // Each payload is gated by one bit in one of the bitField words; here 67108864 is 2^26 in
        // bitField0_, and a node whose bitField0_ lacks that bit skips this block entirely.
        if ((node.bitField0_ & 67108864) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$CollectionSummary collectionSummary = node.collectionSummary_;
            // Substituting DEFAULT_INSTANCE for a null field means the visitor never receives null
            // as the payload argument, even when the bit is set but the field was never assigned.
            if (collectionSummary == null) {
                collectionSummary = DotsShared$CollectionSummary.DEFAULT_INSTANCE;
            }
            // Which visit overload runs is chosen at compile time from the static type of the
            // third argument, here DotsShared$CollectionSummary; this is the first call a node can
            // trigger.
            nodeVisitor.visit(node, context, collectionSummary);
        }
        // Bit 128 (2^7) of bitField0_ gates the app family summary; the same null-to-default
        // substitution is applied as for the other payloads.
        if ((node.bitField0_ & 128) != 0) {
            DotsShared$AppFamilySummary appFamilySummary = node.appFamilySummary_;
            if (appFamilySummary == null) {
                appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField0_ & 64) != 0) {
            DotsShared$ApplicationSummary appSummary = node.appSummary_;
            if (appSummary == null) {
                appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
        }
        // Bit 32 (2^5) of bitField0_; a node with both this bit and the collection bit set gets
        // the collection call first, then this section call.
        if ((node.bitField0_ & 32) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$SectionSummary sectionSummary = node.sectionSummary_;
            if (sectionSummary == null) {
                sectionSummary = DotsShared$SectionSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, sectionSummary);
        }
        // Bit 256 (2^8) of bitField0_ gates the web page summary, and its call also carries the
        // post decorator state.
        if ((node.bitField0_ & 256) != 0) {
            DotsShared$WebPageSummary webPageSummary = node.webPageSummary_;
            if (webPageSummary == null) {
                webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
            }
            // The decorator is wrapped in Optional only when bit 8192 (2^13) of bitField2_ is set;
            // with bitField2_ = 8192 the visitor gets Optional.of(decorator or its default), while
            // with bitField2_ = 0 it gets Optional.empty() even if postDecorator_ holds a value.
            this.visitor.visit(node, context, webPageSummary, (node.bitField2_ & 8192) != 0 ? Optional.of(node.postDecorator_ == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : node.postDecorator_) : Optional.empty());
        }
        if ((node.bitField0_ & 512) != 0) {
            DotsShared$ClusterSummary clusterSummary = node.clusterSummary_;
            if (clusterSummary == null) {
                clusterSummary = DotsShared$ClusterSummary.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField0_ & 8192) != 0) {
            DotsShared$GeoLocationSummary geoLocationSummary = node.geoLocationSummary_;
            if (geoLocationSummary == null) {
                geoLocationSummary = DotsShared$GeoLocationSummary.DEFAULT_INSTANCE;
            }
        }
        // Checks move between bit words freely: this one tests bit 262144 (2^18) of bitField1_, so
        // the bit number alone does not identify a field without also naming the word it is in.
        if ((node.bitField1_ & 262144) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsSharedGroup$PostGroupSummary postGroupSummary = node.postGroupSummary_;
            if (postGroupSummary == null) {
                postGroupSummary = DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE;
            }
            // Post group summaries are visited with the same (node, context, payload) shape as the
            // collection and section summaries.
            nodeVisitor.visit(node, context, postGroupSummary);
        }
        // Bit 4194304 (2^22) of bitField2_ gates the discover category group; the field is
        // resolved to a non-null value the same way as the others.
        if ((node.bitField2_ & 4194304) != 0) {
            DotsShared$DiscoverCategoryGroup discoverCategoryGroup = node.discoverCategoryGroup_;
            if (discoverCategoryGroup == null) {
                discoverCategoryGroup = DotsShared$DiscoverCategoryGroup.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField1_ & 524288) != 0) {
            DotsSharedGroup$EditionGroupSummary editionGroupSummary = node.editionGroupSummary_;
            if (editionGroupSummary == null) {
                editionGroupSummary = DotsSharedGroup$EditionGroupSummary.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField0_ & 536870912) != 0) {
            DotsFinsky$FinskyDocumentSummary finskyDocument = node.finskyDocument_;
            if (finskyDocument == null) {
                finskyDocument = DotsFinsky$FinskyDocumentSummary.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField0_ & 33554432) != 0) {
            DotsClientDebug$DebugInfo debugInfo = node.debugInfo_;
            if (debugInfo == null) {
                debugInfo = DotsClientDebug$DebugInfo.DEFAULT_INSTANCE;
            }
        }
        // Bit 16 (2^4) of bitField1_ gates the header.
        if ((node.bitField1_ & 16) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$Header header = node.header_;
            if (header == null) {
                header = DotsShared$Header.DEFAULT_INSTANCE;
            }
            // Unlike most calls, this one omits the node and passes only the context and the
            // header, so the visitor sees no node data beyond the header itself.
            nodeVisitor.visit$ar$ds$c6df9599_0(context, header);
        }
        // Bit 256 of bitField1_ gates this block; the self link is resolved first, with the same
        // default fallback, before the section header is read.
        if ((node.bitField1_ & 256) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsSyncV3$Link self = node.self_;
            if (self == null) {
                self = DotsSyncV3$Link.DEFAULT_INSTANCE;
            }
            String selfId = self.id_;
            DotsShared$SectionHeader sectionHeader = node.sectionHeader_;
            if (sectionHeader == null) {
                sectionHeader = DotsShared$SectionHeader.DEFAULT_INSTANCE;
            }
            // Like the header call, the section header call receives only the context and the
            // header, without the node.
            nodeVisitor.visit$ar$ds$1270c366_0(context, sectionHeader);
        }
        if ((node.bitField1_ & 2048) != 0) {
            DotsShared$SuggestSearchResults suggestSearchResults = node.suggestSearchResults_;
            if (suggestSearchResults == null) {
                suggestSearchResults = DotsShared$SuggestSearchResults.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField1_ & 16384) != 0) {
            DotsShared$SuggestQueryTerm suggestQueryTerm = node.suggestQueryTerm_;
            if (suggestQueryTerm == null) {
                suggestQueryTerm = DotsShared$SuggestQueryTerm.DEFAULT_INSTANCE;
            }
        }
        // Bit 134217728 (2^27) of bitField1_ gates the single suggest item, which is visited with
        // the node and context.
        if ((node.bitField1_ & 134217728) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$SuggestItem suggestItem = node.suggestItem_;
            if (suggestItem == null) {
                suggestItem = DotsShared$SuggestItem.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, suggestItem);
        }
        if ((node.bitField3_ & 16384) != 0) {
            DotsShared$RelatedTopicItem relatedTopicItem = node.relatedTopicItem_;
            if (relatedTopicItem == null) {
                relatedTopicItem = DotsShared$RelatedTopicItem.DEFAULT_INSTANCE;
            }
        }
        // Bit 2097152 (2^21) of bitField1_; action info cards follow the usual null-to-default
        // rule before the visitor call.
        if ((node.bitField1_ & 2097152) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$ActionableInfoCard actionInfoCard = node.actionInfoCard_;
            if (actionInfoCard == null) {
                actionInfoCard = DotsShared$ActionableInfoCard.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, actionInfoCard);
        }
        // Bit 1024 (2^10) of bitField2_ gates the video summary.
        if ((node.bitField2_ & 1024) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$VideoSummary videoSummary = node.videoSummary_;
            if (videoSummary == null) {
                videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, videoSummary);
        }
        // Integer.MIN_VALUE as a mask is 0x80000000, the top bit (2^31) of bitField1_; the test
        // must use != 0 rather than > 0 because the AND result is negative when the bit is set.
        if ((node.bitField1_ & Integer.MIN_VALUE) != 0) {
            DotsShared$MultiDayWeatherForecast multiDayWeatherForecast = node.multiDayWeatherForecast_;
            if (multiDayWeatherForecast == null) {
                multiDayWeatherForecast = DotsShared$MultiDayWeatherForecast.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField1_ & 8388608) != 0) {
            DotsSharedGroup$KnowledgeItem knowledgeItem = node.knowledgeItem_;
            if (knowledgeItem == null) {
                knowledgeItem = DotsSharedGroup$KnowledgeItem.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField1_ & 16777216) != 0) {
            DotsSharedGroup$KnowledgeItemGroupSummary knowledgeItemGroupSummary = node.knowledgeItemGroupSummary_;
            if (knowledgeItemGroupSummary == null) {
                knowledgeItemGroupSummary = DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE;
            }
        }
        // forNumber returns null for a number outside the known enum values, so the fallback to
        // UNKNOWN keeps the comparison below from seeing null.
        DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
        if (type == null) {
            type = DotsSyncV3$Node$Type.UNKNOWN;
        }
        // Both conditions must hold: a node that carries a continuation summary (bit 4096, 2^12,
        // of bitField1_) but whose type is UNKNOWN or any other type skips this call, and a
        // CONTINUATION_NODE without that bit skips it too.
        if (type == DotsSyncV3$Node$Type.CONTINUATION_NODE && (node.bitField1_ & 4096) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$ContinuationSummary continuationSummary = node.continuationSummary_;
            if (continuationSummary == null) {
                continuationSummary = DotsShared$ContinuationSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, continuationSummary);
        }
        if ((node.bitField1_ & 33554432) != 0) {
            DotsShared$BriefingCover briefingCover = node.briefingCover_;
            if (briefingCover == null) {
                briefingCover = DotsShared$BriefingCover.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField1_ & 67108864) != 0) {
            DotsShared$BriefingFooter briefingFooter = node.briefingFooter_;
            if (briefingFooter == null) {
                briefingFooter = DotsShared$BriefingFooter.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField1_ & 268435456) != 0) {
            DotsSharedGroup$FinskyDocumentGroupSummary finskyDocumentGroupSummary = node.finskyDocumentGroupSummary_;
            if (finskyDocumentGroupSummary == null) {
                finskyDocumentGroupSummary = DotsSharedGroup$FinskyDocumentGroupSummary.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField2_ & 1) != 0) {
            DotsShared$SourceBlacklistItem sourceBlacklistItem = node.sourceBlacklistItem_;
            if (sourceBlacklistItem == null) {
                sourceBlacklistItem = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField2_ & 2) != 0) {
            DotsShared$SourceBlacklistLink sourceBlacklistLink = node.sourceBlacklistLink_;
            if (sourceBlacklistLink == null) {
                sourceBlacklistLink = DotsShared$SourceBlacklistLink.DEFAULT_INSTANCE;
            }
        }
        // Bit 4 (2^2) of bitField2_ gates the tweet payload.
        if ((node.bitField2_ & 4) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsTweets$TwitterTweet twitterTweet = node.twitterTweet_;
            if (twitterTweet == null) {
                twitterTweet = DotsTweets$TwitterTweet.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, twitterTweet);
        }
        // Bit 32 (2^5) of bitField2_; FAQ payloads are visited with the node and context.
        if ((node.bitField2_ & 32) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$FAQ faq = node.faq_;
            if (faq == null) {
                faq = DotsShared$FAQ.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, faq);
        }
        // Bit 16384 (2^14) of bitField2_ gates the conversational header, which, unlike the plain
        // header, is passed together with the node.
        if ((node.bitField2_ & 16384) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsConversationalHeaders$ConversationalHeader conversationalHeader = node.conversationalHeader_;
            if (conversationalHeader == null) {
                conversationalHeader = DotsConversationalHeaders$ConversationalHeader.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, conversationalHeader);
        }
        if ((node.bitField2_ & 262144) != 0) {
            DotsShared$OneBox oneBox = node.oneBox_;
            if (oneBox == null) {
                oneBox = DotsShared$OneBox.DEFAULT_INSTANCE;
            }
        }
        // Bit 16777216 (2^24) of bitField2_ gates the client link group; in the output order it
        // follows the conversational header call.
        if ((node.bitField2_ & 16777216) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsSharedGroup$ClientLinkGroup clientLinkGroup = node.clientLinkGroup_;
            if (clientLinkGroup == null) {
                clientLinkGroup = DotsSharedGroup$ClientLinkGroup.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, clientLinkGroup);
        }
        if ((node.bitField2_ & 524288) != 0) {
            DotsShared$NotificationPreferences notificationPreferences = node.notificationPreferences_;
            if (notificationPreferences == null) {
                notificationPreferences = DotsShared$NotificationPreferences.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField2_ & 2097152) != 0) {
            DotsClientDebug$DebugNode debugNode = node.debugNode_;
            if (debugNode == null) {
                debugNode = DotsClientDebug$DebugNode.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 2) != 0) {
            DotsShared$CollectionFooterCard collectionFooterCard = node.collectionFooterCard_;
            if (collectionFooterCard == null) {
                collectionFooterCard = DotsShared$CollectionFooterCard.DEFAULT_INSTANCE;
            }
        }
        // Bit 4 (2^2) of bitField3_ gates the info disclaimer call.
        if ((node.bitField3_ & 4) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$InfoDisclaimer infoDisclaimer = node.infoDisclaimer_;
            if (infoDisclaimer == null) {
                infoDisclaimer = DotsShared$InfoDisclaimer.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, infoDisclaimer);
        }
        if ((node.bitField3_ & 16) != 0) {
            DotsShared$Table table = node.table_;
            if (table == null) {
                table = DotsShared$Table.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 64) != 0) {
            DotsShared$ContextualQuestion contextualQuestion = node.contextualQuestion_;
            if (contextualQuestion == null) {
                contextualQuestion = DotsShared$ContextualQuestion.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 256) != 0) {
            DotsSyncV3$PrefetchContent prefetchContent = node.prefetchContent_;
            if (prefetchContent == null) {
                prefetchContent = DotsSyncV3$PrefetchContent.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 128) != 0) {
            DotsShared$StoryHeader storyHeader = node.storyHeader_;
            if (storyHeader == null) {
                storyHeader = DotsShared$StoryHeader.DEFAULT_INSTANCE;
            }
        }
        // No presence bit is tested for the visual data artifact; the field is read on every node,
        // and a null field is replaced by the default instance before its case number is compared.
        DotsShared$VisualDataArtifact visualDataArtifact = node.visualDataArtifact_;
        if (visualDataArtifact == null) {
            visualDataArtifact = DotsShared$VisualDataArtifact.DEFAULT_INSTANCE;
        }
        // artifactCase_ names which member of the artifact oneof is held in artifact_; only when
        // it equals 2 is artifact_ cast to DotsShared$Graph, so the cast cannot meet an object of
        // another artifact type.
        if (visualDataArtifact.artifactCase_ == 2) {
            DotsShared$VisualDataArtifact graphArtifact = node.visualDataArtifact_;
            if (graphArtifact == null) {
                graphArtifact = DotsShared$VisualDataArtifact.DEFAULT_INSTANCE;
            }
            if (graphArtifact.artifactCase_ == 2) {
                DotsShared$Graph graph = (DotsShared$Graph) graphArtifact.artifact_;
            }
        }
        if ((node.bitField3_ & 512) != 0) {
            DotsShared$ArticleCredibilityInfo articleCredibilityInfo = node.articleCredibilityInfo_;
            if (articleCredibilityInfo == null) {
                articleCredibilityInfo = DotsShared$ArticleCredibilityInfo.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 1024) != 0) {
            DotsShared$StoryInfo storyInfo = node.storyInfo_;
            if (storyInfo == null) {
                storyInfo = DotsShared$StoryInfo.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 2048) != 0) {
            DotsShared$PublisherCredibilityInfo publisherCredibilityInfo = node.publisherCredibilityInfo_;
            if (publisherCredibilityInfo == null) {
                publisherCredibilityInfo = DotsShared$PublisherCredibilityInfo.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 65536) != 0) {
            DotsShared$InterestPicker interestPicker = node.interestPicker_;
            if (interestPicker == null) {
                interestPicker = DotsShared$InterestPicker.DEFAULT_INSTANCE;
            }
        }
        // The artifact field is read again independently here for the case 3 check rather than
        // reusing the earlier lookup.
        DotsShared$VisualDataArtifact countdownVisualDataArtifact = node.visualDataArtifact_;
        if (countdownVisualDataArtifact == null) {
            countdownVisualDataArtifact = DotsShared$VisualDataArtifact.DEFAULT_INSTANCE;
        }
        // Case 3 is the Countdown member of the same oneof, so at most one of this block and the
        // graph block can match for a given node.
        if (countdownVisualDataArtifact.artifactCase_ == 3) {
            DotsShared$VisualDataArtifact countdownArtifact = node.visualDataArtifact_;
            if (countdownArtifact == null) {
                countdownArtifact = DotsShared$VisualDataArtifact.DEFAULT_INSTANCE;
            }
            if (countdownArtifact.artifactCase_ == 3) {
                DotsShared$Countdown countdown = (DotsShared$Countdown) countdownArtifact.artifact_;
            }
        }
        if ((node.bitField3_ & 32768) != 0) {
            DotsShared$TtsBriefingItem ttsBriefingItem = node.ttsBriefingItem_;
            if (ttsBriefingItem == null) {
                ttsBriefingItem = DotsShared$TtsBriefingItem.DEFAULT_INSTANCE;
            }
        }
        // The image is resolved like the other payloads but assigned to the outer variable
        // declared at the top of the method.
        if ((node.bitField1_ & 131072) != 0) {
            DotsShared$Item$Value$Image nodeImage = node.image_;
            image = nodeImage == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : nodeImage;
        }
        // Bit 524288 (2^19) of bitField3_ gates the Garamond group, visited with the node and
        // context.
        if ((node.bitField3_ & 524288) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsSharedGroup$GaramondGroup garamondGroup = node.garamondGroup_;
            if (garamondGroup == null) {
                garamondGroup = DotsSharedGroup$GaramondGroup.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, garamondGroup);
        }
        if ((node.bitField3_ & 1048576) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsSharedGroup$FacetSelector facetSelector = node.facetSelector_;
            if (facetSelector == null) {
                facetSelector = DotsSharedGroup$FacetSelector.DEFAULT_INSTANCE;
            }
            // Like the header calls, the facet selector call passes only the context and the
            // selector, not the node.
            nodeVisitor.visit$ar$ds$a042c3f1_0(context, facetSelector);
        }
        if ((node.bitField3_ & 4194304) != 0) {
            DotsSharedGroup$MultiTable multiTable = node.multiTable_;
            if (multiTable == null) {
                multiTable = DotsSharedGroup$MultiTable.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 8388608) != 0) {
            DotsSharedGroup$Chart chart = node.chart_;
            if (chart == null) {
                chart = DotsSharedGroup$Chart.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 16777216) != 0) {
            DotsShared$BriefingEnd briefingEnd = node.briefingEnd_;
            if (briefingEnd == null) {
                briefingEnd = DotsShared$BriefingEnd.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 33554432) != 0) {
            DotsContextualTask$ContextualTaskSummary contextualTaskSummary = node.contextualTaskSummary_;
            if (contextualTaskSummary == null) {
                contextualTaskSummary = DotsContextualTask$ContextualTaskSummary.DEFAULT_INSTANCE;
            }
        }
        if ((node.bitField3_ & 134217728) != 0) {
            DotsSharedGroup$LibraryShortcutGroupSummary libraryShortcutGroupSummary = node.libraryShortcutGroupSummary_;
            if (libraryShortcutGroupSummary == null) {
                libraryShortcutGroupSummary = DotsSharedGroup$LibraryShortcutGroupSummary.DEFAULT_INSTANCE;
            }
        }
        // Bit 67108864 (2^26) of bitField3_ gates the lucid interest picker summary.
        if ((node.bitField3_ & 67108864) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary = node.lucidInterestPickerSummary_;
            if (lucidInterestPickerSummary == null) {
                lucidInterestPickerSummary = DotsShared$LucidInterestPickerSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, lucidInterestPickerSummary);
        }
        if ((node.bitField3_ & 536870912) != 0) {
            DotsShared$StructuredOnboardingPagesSummary structuredOnboardingPagesSummary = node.structuredOnboardingPagesSummary_;
            if (structuredOnboardingPagesSummary == null) {
                structuredOnboardingPagesSummary = DotsShared$StructuredOnboardingPagesSummary.DEFAULT_INSTANCE;
            }
        }
        // The only test on bitField4_; it sits between bitField3_ checks, so a node carrying both
        // this payload and a prelude summary gets the suggest item group call before the prelude
        // call.
        if ((node.bitField4_ & 1) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$SuggestItemGroupSummary suggestItemGroupSummary = node.suggestItemGroupSummary_;
            if (suggestItemGroupSummary == null) {
                suggestItemGroupSummary = DotsShared$SuggestItemGroupSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, suggestItemGroupSummary);
        }
        // Bit 1073741824 (2^30) of bitField3_ gates the prelude summary.
        if ((node.bitField3_ & 1073741824) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$PreludeSummary preludeSummary = node.preludeSummary_;
            if (preludeSummary == null) {
                preludeSummary = DotsShared$PreludeSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, preludeSummary);
        }
        // Again Integer.MIN_VALUE selects the top bit (2^31), here of bitField3_; the prelude
        // bullet point call is the last one accept can make for a node.
        if ((node.bitField3_ & Integer.MIN_VALUE) != 0) {
            NodeVisitor nodeVisitor = this.visitor;
            DotsShared$PreludeBulletPointSummary preludeBulletPointSummary = node.preludeBulletPointSummary_;
            if (preludeBulletPointSummary == null) {
                preludeBulletPointSummary = DotsShared$PreludeBulletPointSummary.DEFAULT_INSTANCE;
            }
            nodeVisitor.visit(node, context, preludeBulletPointSummary);
        }
    }

    /**
     * Delegates to the library helper $default$andThen with this adapter as the first consumer and
     * the given one as the second, and returns the composed BiConsumer it builds.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer$_CC.$default$andThen(this, consumer);
    }
}
