/*
 * Collects the pieces of a single-story Garamond panel while a node tree is walked, then assembles
 * them in build(). Only post-group summaries are acted on: a hero-typed group installs a
 * HeroArticleVisitor as the options' child processor, any other type installs a
 * RelatedArticlesVisitor, and a callback registered on the NodeTreeProcessor$Options copies that
 * sub-visitor's results into this object's fields. build() then reads those fields together with
 * the brand, font, color and action data of the GaramondGroup given at construction. The callbacks
 * must have run before build() for the hero, bullets and related articles to be filled in.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.cardcreation.util.GaramondUtilKt;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory;
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor;
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo$Font;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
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
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class GaramondSingleStoryVisitor implements GaramondGroupVisitor {
    /**
     * Bullet points taken from the hero visitor. They start as the empty list, so build() can fall
     * back to them without a null check.
     */
    public List bullets;
    /**
     * Source of the panel's VE data, title, branding, fonts, colors, group id, timestamp and
     * actions in build().
     */
    private final DotsSharedGroup$GaramondGroup garamondGroup;
    /**
     * Null until a hero post group's callback runs, and build() returns null while it stays null.
     */
    public GaramondArticle heroArticle;
    /**
     * Replaced by each non-hero post group's callback, so with several such groups only the list
     * from the callback run last remains.
     */
    public List relatedArticles;
    /**
     * Paired with the group to derive the panel's VE data.
     */
    private final PlayNewsstand$SourceAnalytics sourceAnalytics;

    public GaramondSingleStoryVisitor(DotsSharedGroup$GaramondGroup garamondGroup, PlayNewsstand$SourceAnalytics sourceAnalytics) {
        this.garamondGroup = garamondGroup;
        this.sourceAnalytics = sourceAnalytics;
        // Kotlin's shared EmptyList singleton serves as the starting value for both lists.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.relatedArticles = emptyList;
        this.bullets = emptyList;
    }

    /**
     * Node kinds other than post-group summaries are ignored. This and the other empty visit
     * overloads leave the collected state untouched.
     */
    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsConversationalHeaders$ConversationalHeader header) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsSharedGroup$PostGroupSummary post) {
        // Kotlin-style null checks: getClass() throws NullPointerException for a null argument
        // before anything else runs.
        node.getClass();
        context.getClass();
        post.getClass();
        // forNumber returns null for a number with no enum constant, and that null is mapped to
        // UNKNOWN. UNKNOWN, like every non-hero type, takes the related-articles branch below.
        DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(post.type_);
        if (forNumber == null) {
            forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        if (forNumber == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_HERO) {
            HeroArticleVisitor heroArticleVisitor = new HeroArticleVisitor();
            // The context must be a NodeTreeProcessor$Options, and any other object makes this
            // cast throw ClassCastException.
            NodeTreeProcessor$Options nodeTreeProcessorOptions = (NodeTreeProcessor$Options) context;
            NodeVisitorUtils$VisitorToNodeConsumer visitor = new NodeVisitorUtils$VisitorToNodeConsumer(heroArticleVisitor);
            // Assigning childProcessor replaces any processor already on these options with one
            // that feeds the hero visitor.
            nodeTreeProcessorOptions.childProcessor = visitor;
            // The lambda reads the hero visitor's fields when it is run from the options' callback
            // list, not now. toList copies the bullets builder, so later changes to the builder do
            // not reach this field.
            nodeTreeProcessorOptions.postVisitCallbacks.add((Runnable) () -> {
                heroArticle = heroArticleVisitor.innerHero;
                bullets = CollectionsKt.toList(heroArticleVisitor.bulletsBuilder);
            });
            // Returning here keeps a hero group from also installing a RelatedArticlesVisitor.
            return;
        }
        // Every type other than GARAMOND_HERO reaches this point, and a RelatedArticlesVisitor is
        // wrapped and set as the child processor in the same way.
        RelatedArticlesVisitor relatedArticlesVisitor = new RelatedArticlesVisitor();
        NodeTreeProcessor$Options nodeTreeProcessorOptions2 = (NodeTreeProcessor$Options) context;
        NodeVisitorUtils$VisitorToNodeConsumer visitor2 = new NodeVisitorUtils$VisitorToNodeConsumer(relatedArticlesVisitor);
        nodeTreeProcessorOptions2.childProcessor = visitor2;
        nodeTreeProcessorOptions2.postVisitCallbacks.add((Runnable) () -> {
            // Copies the builder's contents as they are when the callback runs.
            relatedArticles = CollectionsKt.toList(relatedArticlesVisitor.builder);
        });
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit$ar$ds$a042c3f1_0(Object context, DotsSharedGroup$FacetSelector facetSelector) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit$ar$ds$c6df9599_0(Object context, DotsShared$Header header) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$InfoDisclaimer infoDisclaimer) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit$ar$ds$1270c366_0(Object context, DotsShared$SectionHeader sectionHeader) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$SectionSummary sectionSummary) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$SuggestItemGroupSummary suggestItemGroup) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$WebPageSummary webpage, Optional subItemNodeReference) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsTweets$TwitterTweet tweet) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$SuggestItem suggestItem) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$ActionableInfoCard actionableInfoCard) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$FAQ faq) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$PreludeSummary prelude) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$VideoSummary videoSummary) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$ContinuationSummary continuationSummary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$CollectionSummary collectionSummary) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final void visit(DotsSyncV3$Node node, Object context, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.GaramondGroupVisitor
    public final GaramondPanel build() {
        // Without a hero article no panel can be made, so the method returns null and reads none
        // of the group fields.
        GaramondArticle garamondArticle = this.heroArticle;
        if (garamondArticle != null) {
            List storyCardContent;
            // 3 when related articles are shown, 2 when bullet points are shown.
            int storyContentType;
            // Related articles are chosen whenever there is at least one. For example, one related
            // article and four bullets give the related list with type 3; no related articles and
            // four bullets give the bullets with type 2; and with both empty, the empty bullets
            // list is used with type 2.
            if (this.relatedArticles.isEmpty()) {
                storyCardContent = this.bullets;
                storyContentType = 2;
            } else {
                storyCardContent = this.relatedArticles;
                storyContentType = 3;
            }
            DotsSharedGroup$GaramondGroup garamondGroup = this.garamondGroup;
            // The panel carries a single VE data entry, derived from the group and the source
            // analytics.
            List panelVeDataList = CollectionsKt.listOf(GaramondGroupVisitorKt.toPanelVeData(garamondGroup, this.sourceAnalytics));
            GaramondArticle heroArticle = this.heroArticle;
            // Reads the field again into a local for the constructor, throwing
            // IllegalArgumentException if it is null.
            if (heroArticle == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String panelTitle;
            // A null message field is replaced by its DEFAULT_INSTANCE, so the getClass() null
            // check that follows passes. The same pattern repeats for every appSummary_ read
            // below.
            DotsShared$AppFamilySummary appFamilySummary = garamondGroup.appFamilySummary_;
            if (appFamilySummary == null) {
                appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
            appFamilySummary.getClass();
            // appSummary_ is read and defaulted separately for each use. Each read yields the same
            // object when set, or DEFAULT_INSTANCE when null.
            DotsShared$ApplicationSummary appSummary = garamondGroup.appSummary_;
            if (appSummary == null) {
                appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            appSummary.getClass();
            DotsShared$ApplicationSummary brandAppSummary = garamondGroup.appSummary_;
            if (brandAppSummary == null) {
                brandAppSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            brandAppSummary.getClass();
            // The full brand, title color and overline color are each derived from the application
            // summary by GaramondUtilKt helpers.
            PublisherBrand fullBrand = GaramondUtilKt.toFullBrand(brandAppSummary);
            // String fields are used as stored, and getClass() throws NullPointerException only if
            // one is null.
            panelTitle = garamondGroup.panelTitle_;
            panelTitle.getClass();
            String footerBranding = garamondGroup.footerBranding_;
            footerBranding.getClass();
            DotsShared$ApplicationSummary headlineFontAppSummary = garamondGroup.appSummary_;
            if (headlineFontAppSummary == null) {
                headlineFontAppSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            // The headline font is reached through two nested messages, each defaulting to its
            // DEFAULT_INSTANCE when null. So a group without brand info, or without a headline
            // font, still yields the attachment id of the default Font instance.
            DotsShared$GaramondBrandInfo headlineBrandInfo = headlineFontAppSummary.garamondBrandInfo_;
            if (headlineBrandInfo == null) {
                headlineBrandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
            }
            DotsShared$GaramondBrandInfo$Font headlineFont = headlineBrandInfo.headlineGaramondFont_;
            if (headlineFont == null) {
                headlineFont = DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE;
            }
            String headlineFontAttachmentId = headlineFont.attachmentId_;
            headlineFontAttachmentId.getClass();
            DotsShared$ApplicationSummary bodyFontAppSummary = garamondGroup.appSummary_;
            if (bodyFontAppSummary == null) {
                bodyFontAppSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            // The body font follows the same defaulting chain through the brand info, using
            // bodyGaramondFont_ instead.
            DotsShared$GaramondBrandInfo bodyBrandInfo = bodyFontAppSummary.garamondBrandInfo_;
            if (bodyBrandInfo == null) {
                bodyBrandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
            }
            DotsShared$GaramondBrandInfo$Font bodyFont = bodyBrandInfo.bodyGaramondFont_;
            if (bodyFont == null) {
                bodyFont = DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE;
            }
            String bodyFontAttachmentId = bodyFont.attachmentId_;
            bodyFontAttachmentId.getClass();
            DotsShared$ApplicationSummary titleColorAppSummary = garamondGroup.appSummary_;
            if (titleColorAppSummary == null) {
                titleColorAppSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            titleColorAppSummary.getClass();
            ModeAwareColor titleBarColors = GaramondUtilKt.toTitleColor(titleColorAppSummary);
            DotsShared$ApplicationSummary overlineColorAppSummary = garamondGroup.appSummary_;
            if (overlineColorAppSummary == null) {
                overlineColorAppSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            overlineColorAppSummary.getClass();
            ModeAwareColor overlineColor = GaramondUtilKt.toOverlineColor(overlineColorAppSummary);
            String groupId = garamondGroup.groupId_;
            groupId.getClass();
            // timestampMs_ is a primitive long, so it needs no null check and passes straight to
            // the panel.
            long timestampMs = garamondGroup.timestampMs_;
            List<DotsShared$MessageAction> groupActions = garamondGroup.groupActions_;
            groupActions.getClass();
            // collectionSizeOrDefault gives the list's size as the initial capacity, using 10 only
            // when the argument is not a Collection. Since groupActions is a List, three actions
            // give a capacity of 3.
            List actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupActions, 10));
            for (DotsShared$MessageAction action : groupActions) {
                action.getClass();
                // Each server action is wrapped one to one, in order, with null, false and null
                // for the wrapper's other three arguments.
                actions.add(new CardAction.ServerMessageAction(action, null, false, null));
            }
            // The second constructor argument is always null here, and storyCardContent and
            // storyContentType come from the choice made above.
            return new GaramondSingleStory(panelVeDataList, null, actions, appFamilySummary, appSummary, fullBrand, groupId, panelTitle, headlineFontAttachmentId, titleBarColors, bodyFontAttachmentId, footerBranding, overlineColor, heroArticle, storyCardContent, storyContentType, timestampMs);
        }
        // Reached only when heroArticle was null at the start of build().
        return null;
    }
}
