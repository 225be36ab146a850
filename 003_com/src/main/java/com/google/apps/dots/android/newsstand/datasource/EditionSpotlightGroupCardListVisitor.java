/*
 * Turns an edition spotlight group node and its children into a run of bound cards: an optional
 * shelf header, a store-item card for the edition's landing page, and a carousel whose pages are
 * collected in pageList while the children are visited. A spotlight group visit appends an
 * overview page, a client link group visit appends a page of action chips, and each post group
 * summary collects article cards into postDataList from its visit until its exit, where they
 * become one cluster page. The spotlight node's exit then builds the carousel from pageList, lays
 * the cards out as one cluster and adds them to the results. A post group summary must be exited
 * before the next one is visited, because postDataList is reset to null only on exit.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.CardAnalyticsUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardActionChip;
import com.google.apps.dots.android.newsstand.card.CardArticleItemPostsHelper;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.android.newsstand.card.CardEditionSpotlightOverview;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ActionChip;
import com.google.apps.dots.proto.DotsSharedGroup$ActionChip$Builder;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$EditionSpotlightGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.Lists;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class EditionSpotlightGroupCardListVisitor extends GroupCardListVisitor {
    /**
     * Key for the heading of each post-group page; exit fills it with the title of the post group
     * being closed.
     */
    private static final Data$Key DK_HEADING = Data.key(R.id.CardEditionSpotlightCard_heading);
    /**
     * Layout of the compact carousel item; exit uses it to spot a post group whose only article
     * card was built in that layout.
     */
    public static final int MULTIPLE_POSTS_LAYOUT_RES_ID = CardArticleItemLayout.LAYOUT_COMPACT_CLUSTER_CAROUSEL_ITEM.layoutResId;

    /**
     * Carousel pages in the order they were appended; overview, link and post-group pages all land
     * here, and the spotlight exit passes this list to the carousel builder.
     */
    private final List pageList = Lists.newArrayList();
    /**
     * Article cards of the post group in progress; non-null only from that group's visit until its
     * exit, which is what the nesting check in visit relies on.
     */
    private List postDataList;
    /**
     * Set from the current post group node's child count at visit time and cleared in exit when
     * only one carousel-layout card came through.
     */
    public boolean hasMultiplePosts;

    public EditionSpotlightGroupCardListVisitor(Context context, int primaryKey, AsyncToken token, LibrarySnapshot librarySnapshot, String parentScreenName, A2Path a2path, CollectionEdition readingEdition, String postGroupScreenName) {
        super(context, primaryKey, token, librarySnapshot, parentScreenName, a2path, readingEdition, postGroupScreenName);
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return readingEdition;
    }

    /**
     * Handles two node kinds and then always defers to the superclass exit: the spotlight node,
     * which emits the header, landing page and carousel cards, and a post group summary, which
     * closes its page. The spotlight branch builds the carousel from whatever pages pageList holds
     * when it runs.
     */
    @Override
    public final void exit(ContinuationTraverser$ContinuationTraversal nodeCtx, DotsSyncV3$Node node) {
        // Node carries an edition spotlight group
        if ((node.bitField2_ & 0x800000) != 0) {
            // Unset message fields are swapped for their default instances here and below, so
            // later field reads work on empty messages instead of null.
            DotsSharedGroup$EditionSpotlightGroup editionSpotlightGroup = node.editionSpotlightGroup_;
            if (editionSpotlightGroup == null) {
                editionSpotlightGroup = DotsSharedGroup$EditionSpotlightGroup.DEFAULT_INSTANCE;
            }
            // Holds at most three cards, in order: optional header, landing page, carousel.
            List newsGroupCards = new ArrayList(3);
            DotsSharedGroup$GroupInfo groupInfo = editionSpotlightGroup.groupInfo_ == null
                    ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : editionSpotlightGroup.groupInfo_;

            // A header card is added only when a title comes back; with a null title the cluster
            // starts at the landing page card.
            String groupTitle = getGroupTitle$ar$ds(groupInfo);
            if (groupTitle != null) {
                Data data = makeCommonCardData();
                ShelfHeader.fillInData(data, groupInfo.title_, false);
                data.putInternal(primaryKey, headerId$ar$ds(groupTitle));
                newsGroupCards.add(data);
            }

            final DotsShared$ApplicationSummary editionApplicationSummary = editionSpotlightGroup.appSummary_ == null
                    ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : editionSpotlightGroup.appSummary_;
            final DotsShared$AppFamilySummary editionAppFamilySummary = editionSpotlightGroup.appFamilySummary_ == null
                    ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : editionSpotlightGroup.appFamilySummary_;

            // Landing page card: a store item for the edition described by the group's app and app
            // family summaries.
            Data editionSpotlightLandingPageData = makeCommonCardData();
            EditionUtil.fromSummaries(editionApplicationSummary, editionAppFamilySummary);
            CardNativeStoreItem.fillInData$ar$edu$28d5f5ed_0(appContext, editionSpotlightLandingPageData, getAccount(), librarySnapshot, analyticsScreenName, editionApplicationSummary, editionAppFamilySummary, false, null, null, 4, null, true, Optional.ofNullable(getSourceAnalytics()));
            DotsShared$ClientLink landingPageClientLink = editionSpotlightGroup.landingPageClientLink_ == null
                    ? DotsShared$ClientLink.DEFAULT_INSTANCE : editionSpotlightGroup.landingPageClientLink_;
            // Edition options are read only when the link's options case is 3; any other case
            // gives the default options, whose section bit is unset, so no section link is added.
            DotsShared$ClientLink$EditionOptions editionOptions = landingPageClientLink.linkOptionsCase_ == 3
                    ? (DotsShared$ClientLink$EditionOptions) landingPageClientLink.linkOptions_
                    : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
            // Edition options carry a section id
            if ((editionOptions.bitField0_ & 8) != 0) {
                CardNativeStoreItem.addSectionLink(editionSpotlightLandingPageData, editionOptions.sectionId_, editionApplicationSummary, editionAppFamilySummary, analyticsScreenName, 4);
            }
            // Shows the free label and puts null for the subtitle content description on the
            // landing page card.
            editionSpotlightLandingPageData.put(CardNativeStoreItem.DK_SHOW_FREE_LABEL, true);
            editionSpotlightLandingPageData.put(CardNativeStoreItem.DK_SUBTITLE_CONTENT_DESCRIPTION, null);
            CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(editionSpotlightLandingPageData);
            // Tags the landing page card with the spotlight card element for analytics.
            A2Path cardClusterA2Path = A2Elements.create(DotsConstants$ElementType.EDITION_SPOTLIGHT_CARD);
            editionSpotlightLandingPageData.put(A2TaggingUtil.DK_A2_PATH, cardClusterA2Path);

            // Appends an inset divider to the landing page card before it is keyed as this group's
            // footer.
            DividerDecoration$Builder dividerBuilder = DividerDecoration.defaultDivider(appContext, 48);
            dividerBuilder.setAddInset$ar$ds();
            BoundItemDecoration.append(editionSpotlightLandingPageData, dividerBuilder.build());
            // Keyed with footerId of the group title, which may be null when no header card was
            // added.
            editionSpotlightLandingPageData.putInternal(primaryKey, footerId$ar$ds(groupTitle));
            newsGroupCards.add(editionSpotlightLandingPageData);

            // Carousel card, keyed with clusterCardId, which is also the id the three cards are
            // laid out under below.
            final Data clusterEditionSpotlightCardData = makeCommonCardData();
            clusterEditionSpotlightCardData.putInternal(primaryKey, clusterCardId);
            // The carousel button listener stays null unless the group has group info; then it
            // comes from the info's client link, or from a null link when the info has none.
            SafeOnClickListener onClickListener = null;
            // Group has group info
            if ((editionSpotlightGroup.bitField0_ & 1) != 0) {
                DotsShared$ClientLink groupClientLink = null;
                // Group info has a client link
                if ((groupInfo.bitField0_ & 8) != 0) {
                    groupClientLink = groupInfo.clientLink_ == null
                            ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
                }
                onClickListener = ClientLinkUtil.createOnClickListener(groupClientLink);
            }
            // The carousel gets pageList itself as its list, with the edition carousel type and
            // the cluster layout.
            AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
            builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
            builder.setLayout$ar$class_merging$ar$ds(CardCarousel.LAYOUT_FOR_CLUSTER);
            builder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey);
            builder.setCarouselList$ar$class_merging$ar$ds(pageList);
            builder.setButtonClickListener$ar$class_merging$ar$ds(onClickListener);
            builder.setAnalyticsScreenName$ar$class_merging$ar$ds(analyticsScreenName);
            CardCarousel.fillInData(appContext, clusterEditionSpotlightCardData, builder.build());
            // Bottom padding of the carousel comes from a dimension resource id.
            clusterEditionSpotlightCardData.put(CardCarousel.DK_CAROUSEL_BOTTOM_PADDING, R.dimen.edition_spotlight_carousel_bottom_padding);
            A2Path carouselItems = A2Elements.create(DotsConstants$ElementType.EDITION_SPOTLIGHT_CAROUSEL);
            // Tagged with the carousel element followed by the spotlight card element.
            clusterEditionSpotlightCardData.put(A2TaggingUtil.DK_A2_PATH, A2Path.append(carouselItems, A2Elements.create(DotsConstants$ElementType.EDITION_SPOTLIGHT_CARD)));

            newsGroupCards.add(clusterEditionSpotlightCardData);

            // Lays the header, landing page and carousel cards out as one cluster under
            // clusterCardId before they are added to the results.
            CollectionListLayoutGrid.fillInClusterData(clusterCardId, newsGroupCards);
            addToResults(newsGroupCards);

            nodeCtx.finish();
        } else if ((node.bitField1_ & 0x40000) != 0) {
            // Node carries a post group summary
            if (postDataList.size() == 1 && ((Data) postDataList.get(0)).get(BindAdapter.DK_VIEW_RES_ID).intValue() == MULTIPLE_POSTS_LAYOUT_RES_ID) {
                // A single article card in the carousel-item layout means the group yields one
                // post: the flag is cleared and that card is rebuilt from its stored post summary
                // by the private makePostSummaryData. Example: a list of size 1 whose view res id
                // equals MULTIPLE_POSTS_LAYOUT_RES_ID is rebuilt; size 2, or size 1 with any other
                // layout, is kept as is.
                hasMultiplePosts = false;
                final List list = postDataList;
                final Data data = (Data) postDataList.get(0);
                final Data$Key key = ArticleFragmentKeys.DK_POST_SUMMARY;
                list.set(0, makePostSummaryData((DotsShared$PostSummary) data.get(key)));
            }
            // Wraps the group's article cards into one page with the spotlight page layout and
            // gives it a fresh id from nextClusterCardId.
            Data cardData = makeCommonCardData();
            CardClusterItem.fillClusterCardData(appContext, cardData, R.layout.card_article_cluster_edition_spotlight_page, primaryKey, postDataList, false, false, 0, false, 0, null, analyticsScreenName, null, null, null, null);
            cardData.putInternal(primaryKey, nextClusterCardId());
            // The page heading is the title of the post group being exited, or the default group
            // info's title when unset.
            DotsSharedGroup$GroupInfo groupInfo = currentPostGroupSummary().groupInfo_;
            cardData.put(DK_HEADING, (groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo).title_);
            pageList.add(cardData);

            // Reset so the next post group summary visit passes the nesting check.
            postDataList = null;
        }
        // Every node, handled above or not, also goes through the superclass exit.
        super.exit(nodeCtx, node);
    }

    @Override
    public final void exit(NodeTraversal nodeCtx, DotsSyncV3$Node node) {
        exit((ContinuationTraverser$ContinuationTraversal) nodeCtx, node);
    }

    /**
     * Builds one article card keyed by the post id. It works on a builder copy of the current post
     * group summary with hide-publisher-icons set and marked present, so the group's own summary
     * is left unchanged; titles are limited to two lines.
     */
    private Data makePostSummaryData(DotsShared$PostSummary postSummary) {
        Data data = makeCommonCardData();
        data.putInternal(primaryKey, postSummary.postId_);
        EditionSpotlightGroupCardListVisitor$$ExternalSyntheticLambda0 lambda = new EditionSpotlightGroupCardListVisitor$$ExternalSyntheticLambda0(this);
        DotsSharedGroup$PostGroupSummary$Builder summaryBuilder = currentPostGroupSummary().toBuilder();
        summaryBuilder.copyOnWrite();
        DotsSharedGroup$PostGroupSummary summaryInstance = summaryBuilder.instance;
        // Hide publisher icons on the cards of this group
        summaryInstance.bitField0_ |= 0x10;
        summaryInstance.hidePublisherIcons_ = true;
        DotsSharedGroup$PostGroupSummary postGroupSummary = summaryBuilder.build();
        CardArticleItemPostsHelper.fillInData(appContext, data, postSummary, new CollectionInfo(currentNode(), postGroupSummary, analyticsScreenName, lambda, getIsPublisherSection()), readingEdition, librarySnapshot, getSourceAnalytics(), 0);
        data.put(CardArticleItem.DK_TITLE_MAX_LINES, 2);
        return data;
    }

    @Override
    public final Data makePostSummaryData(ContinuationTraverser$ContinuationTraversal nodeCtx, DotsShared$PostSummary postSummary) {
        // Returns null, so no card, when checkIdAndAddPrimaryKey returns false for this post id
        // against cardIds; otherwise the private overload builds the card.
        if (checkIdAndAddPrimaryKey(postSummary.postId_, cardIds)) {
            return makePostSummaryData(postSummary);
        }
        return null;
    }

    /**
     * Appends an overview page with a localized fixed header and the group's header, body and
     * footer texts, keyed by the header text.
     */
    private void makeEditionSpotlightOverview(ContinuationTraverser$ContinuationTraversal nodeCtx, DotsSharedGroup$EditionSpotlightGroup editionSpotlightGroup) {
        Data editionSpotlightOverviewData = makeCommonCardData();
        DotsShared$ApplicationSummary appSummary = editionSpotlightGroup.appSummary_ == null
                ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : editionSpotlightGroup.appSummary_;
        DotsShared$AppFamilySummary appFamilySummary = editionSpotlightGroup.appFamilySummary_ == null
                ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : editionSpotlightGroup.appFamilySummary_;
        EditionUtil.fromSummaries(appSummary, appFamilySummary);

        View.OnClickListener onClickListener;
        // Group has a landing page client link
        if ((editionSpotlightGroup.bitField0_ & 0x80) != 0) {
            onClickListener = ClientLinkUtil.createOnClickListener(editionSpotlightGroup.landingPageClientLink_ == null
                    ? DotsShared$ClientLink.DEFAULT_INSTANCE : editionSpotlightGroup.landingPageClientLink_);
        } else {
            EditionSummary editionSummary = EditionUtil.editionSummary(appSummary, appFamilySummary);
            onClickListener = CardNativeStoreItem.getGoToEditionClickListener(editionSummary, analyticsScreenName, R.layout.card_edition_spotlight_overview, false);
        }
        CardEditionSpotlightOverview.fillInData(editionSpotlightOverviewData, primaryKey, R.layout.card_edition_spotlight_overview, appContext.getResources().getString(R.string.edition_spotlight_overview_header), editionSpotlightGroup.headerText_, editionSpotlightGroup.bodyText_, editionSpotlightGroup.footerText_);
        editionSpotlightOverviewData.put(CardEditionSpotlightOverview.DK_CLICK_HANDLER, onClickListener);
        editionSpotlightOverviewData.putInternal(primaryKey, editionSpotlightGroup.headerText_);
        pageList.add(editionSpotlightOverviewData);
    }

    @Override
    protected final void addArticleData(Data data, ContinuationTraverser$ContinuationTraversal nodeCtx) {
        // Receives each article card of the current post group; postDataList is null outside a
        // post group, so this must run between that group's visit and exit.
        postDataList.add(data);
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal nodeCtx, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        // A second post group summary visited before the first one's exit finds postDataList still
        // set and fails here.
        if (postDataList != null) {
            throw new IllegalStateException("Nested PostGroupSummary nodes not supported");
        }
        postDataList = new ArrayList<>();
        // Example: a node with 3 children gives true and 1 child gives false; exit may clear it
        // later.
        hasMultiplePosts = currentNode().child_.size() > 1;
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal nodeCtx, DotsSharedGroup$EditionSpotlightGroup group) {
        // Adds the overview page for the spotlight group to pageList.
        makeEditionSpotlightOverview(nodeCtx, group);
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal nodeCtx, DotsSharedGroup$ClientLinkGroup group) {
        // Builds one links page: each client link becomes an action chip card, and the chip cards
        // become the page's item list.
        Data commonCardData = makeCommonCardData();

        List list = new ArrayList<>();
        for (int i = 0; i < group.clientLink_.size(); i++) {
            DotsShared$ClientLink clientLink = group.clientLink_.get(i);
            Data actionChipData = makeCommonCardData();
            // Each chip is built from the default instance with its chip case set to 2 holding the
            // link, so the case checks below take the link branch.
            DotsSharedGroup$ActionChip$Builder chipBuilder = DotsSharedGroup$ActionChip.DEFAULT_INSTANCE.createBuilder();
            chipBuilder.copyOnWrite();
            DotsSharedGroup$ActionChip chipInstance = chipBuilder.instance;
            // The chip holds the client link
            chipInstance.chip_ = clientLink;
            chipInstance.chipCase_ = 2;
            DotsSharedGroup$ActionChip actionChip = chipBuilder.build();
            DotsShared$ClientIcon clientIcon;
            // The icon is passed only when the chip's icon presence bit is set; otherwise null
            // goes to the chip.
            if ((actionChip.bitField0_ & 1) != 0) {
                clientIcon = actionChip.clientIcon_;
                if (clientIcon == null) {
                    clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
            } else {
                clientIcon = null;
            }
            CardActionChip.fillInData$ar$ds$8da7f23f_0(appContext, actionChipData, clientIcon,
                    ClientLinkUtil.getLinkText(actionChip.chipCase_ == 2 ? (DotsShared$ClientLink) actionChip.chip_ : DotsShared$ClientLink.DEFAULT_INSTANCE),
                    ClientLinkUtil.createOnClickListener(actionChip.chipCase_ == 2 ? (DotsShared$ClientLink) actionChip.chip_ : DotsShared$ClientLink.DEFAULT_INSTANCE, "screen-name-tbd", R.layout.action_chip));
            // Chips are keyed by index, e.g. 0, 1, 2 for three links, unique within this page's
            // item list.
            actionChipData.putInternal(primaryKey, i);
            list.add(actionChipData);
        }
        DotsSharedGroup$GroupInfo groupInfo = group.groupInfo_ == null
                ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : group.groupInfo_;
        // The page uses the group info title and subtitle plus the body text with no footer, and
        // is keyed by the title.
        CardEditionSpotlightOverview.fillInData(commonCardData, primaryKey, R.layout.card_edition_spotlight_links, groupInfo.title_, groupInfo.subtitle_, group.bodyText_, null);
        commonCardData.put(CardEditionSpotlightOverview.DK_ITEMS, list);
        commonCardData.putInternal(primaryKey, groupInfo.title_);
        pageList.add(commonCardData);
    }

    @Override
    protected final void visit(NodeTraversal nodeCtx, DotsSharedGroup$ClientLinkGroup group) {
        visit((ContinuationTraverser$ContinuationTraversal) nodeCtx, group);
    }

    @Override
    protected final void visit(NodeTraversal nodeCtx, DotsSharedGroup$EditionSpotlightGroup group) {
        visit((ContinuationTraverser$ContinuationTraversal) nodeCtx, group);
    }

    @Override
    protected final void visit(NodeTraversal nodeCtx, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) nodeCtx, postGroupSummary);
    }
}
