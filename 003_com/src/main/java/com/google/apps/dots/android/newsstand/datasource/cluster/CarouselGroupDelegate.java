/*
 * Turns a post group summary into bound card data for a horizontal carousel. onPostCreateCardData
 * adjusts each item card: width share, card id, article colours and title lines, and the Garamond
 * in-carousel flag. buildCluster aligns tweet layouts, may append a bookend link card, and wraps
 * all items into one carousel container card, optionally preceded by a shelf header card. The
 * container gets its configuration from the CardCarouselData builder, plus extra header and chip
 * keys for Garamond unit carousels. When buildCluster receives a shelf header, the carousel's own
 * title, subtitle and icon are left null. buildCluster changes the item list it is given, both its
 * Data entries and the list itself.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;
import android.text.Html;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.CarouselCardLayoutManager;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.card.newscasts.CardTweetItem;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel$$ExternalSyntheticLambda4;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel$$ExternalSyntheticLambda6;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel$$ExternalSyntheticLambda7;
import com.google.apps.dots.android.modules.garamond.GaramondDataKeys;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardActionChip;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.CardCarouselBookendItem;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.android.newsstand.card.InCarouselCardClusterItem;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$BookendType;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$GaramondGroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarouselGroupDelegate extends BaseClusterVisitorDelegate {
    /**
     * Built once in the constructor from the summary and returned unchanged by every
     * getLayoutSelector call.
     */
    private final ArticleLayoutSelector selector;

    /**
     * The summary passed here also drives allow, the layout choice in buildCluster and
     * onPostCreateCardData, through this.postGroupSummary.
     */
    public CarouselGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
        this.selector = new CarouselGroupDelegate$$ExternalSyntheticLambda1(postGroupSummary);
    }

    /**
     * Accepts only CAROUSEL and COMPACT_STORY summaries. A type number with no enum constant maps
     * to UNKNOWN and is rejected.
     */
    @Override
    public final boolean allow$ar$ds$e6ebff95_0() {
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(this.postGroupSummary.type_);
        if (type == null) {
            type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        return type == DotsSharedGroup$PostGroupSummary$Type.CAROUSEL || type == DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY;
    }

    /**
     * Returns an empty list, a one-element list holding the carousel card, or two elements with
     * the shelf header first. The list argument must be mutable, because a bookend card may be
     * appended and entries get new view resource ids and keys.
     */
    @Override
    public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data shelfHeader, Data loadingOverlay, Data errorOverlay, List list, LibrarySnapshot librarySnapshot) {
        // An empty item list yields no output at all, not even the shelf header.
        if (list.isEmpty()) {
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            return RegularImmutableList.EMPTY;
        }
        // One pass records whether any tweet card is tall-with-image and whether every other card
        // is a plain tweet carousel card.
        boolean hasTallWithImage = false;
        boolean othersAllCarousel = true;
        for (Data data : (List<Data>) list) {
            int intValue = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID, context);
            if (intValue == CardTweetItem.LAYOUT_CAROUSEL_TALL_WITH_IMAGE) {
                hasTallWithImage = true;
            } else if (intValue != CardTweetItem.LAYOUT_CAROUSEL) {
                othersAllCarousel = false;
            }
        }
        // Align tweet layouts: tall-with-image only stays when every other card is a plain tweet carousel card,
        // which then become tall as well.
        if (hasTallWithImage) {
            // Example: [tall-with-image, article] becomes [plain, article], because the article
            // card breaks the all-carousel condition.
            if (!othersAllCarousel) {
                for (Data data3 : (List<Data>) list) {
                    if (data3.getAsInteger(BindAdapter.DK_VIEW_RES_ID, context).intValue() == CardTweetItem.LAYOUT_CAROUSEL_TALL_WITH_IMAGE) {
                        data3.put(BindAdapter.DK_VIEW_RES_ID, CardTweetItem.LAYOUT_CAROUSEL);
                    }
                }
            } else {
                // Example: [tall-with-image, plain, plain] becomes [tall-with-image, tall, tall].
                // Only plain carousel cards can reach this branch.
                for (Data data2 : (List<Data>) list) {
                    if (data2.getAsInteger(BindAdapter.DK_VIEW_RES_ID, context).intValue() != CardTweetItem.LAYOUT_CAROUSEL_TALL_WITH_IMAGE) {
                        data2.put(BindAdapter.DK_VIEW_RES_ID, CardTweetItem.LAYOUT_CAROUSEL_TALL);
                    }
                }
            }
        }
        // A lone nested-cluster card, or any lone card in a Garamond unit carousel, is flagged as
        // a carousel singleton. This check runs before a bookend card can be appended below, so a
        // single item plus its bookend still counts as one here.
        if (list.size() == 1) {
            Data next = (Data) list.get(0);
            int intValue2 = next.get(BindAdapter.DK_VIEW_RES_ID, context);
            int noOp = InCarouselCardClusterItem.InCarouselCardClusterItem$ar$NoOp;
            DotsSharedGroup$PostGroupSummary$Type singleType = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
            if (intValue2 == R.layout.card_in_carousel_cluster_item
                    || (singleType == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : singleType) == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL) {
                // Large screens cap the singleton's width with a fixed maximum dimension instead
                // of a percentage.
                if (DeviceUtil.isLargeScreen(context)) {
                    next.put(CardCarousel.DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID, R.dimen.card_carousel_single_card_max_width);
                }
                next.put(CarouselCardLayoutManager.DK_IN_CAROUSEL_SINGLETON, true);
                // Drops any width percentage, such as the one onPostCreateCardData puts, so it
                // does not compete with the singleton sizing.
                next.remove(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID);
            }
        }
        ArrayList arrayList = new ArrayList();
        if (shelfHeader != null) {
            arrayList.add(shelfHeader);
        }
        boolean hasShelfHeader = shelfHeader != null;
        ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
        // This is the container card for the whole carousel. It is keyed by the cluster id under
        // the provider's primary key and also as its card id. The cast below requires the provider
        // to be a ClusterDataProviderImpl.
        Data createCard = clusterDataProvider.createCard();
        ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
        Data$Key primaryKey = clusterDataProviderImpl.primaryKey;
        String clusterId = clusterDataProviderImpl.clusterId;
        createCard.put(primaryKey, clusterId);
        createCard.put(ArticleFragmentKeys.DK_CARD_ID, clusterId);
        DotsShared$ClientLink clientLink;
        // The group's client link is read only when bit 4 of the summary's bitField0_ is set.
        // Otherwise it stays null, which disables both the bookend card and the header button
        // listener below.
        if ((postGroupSummary.bitField0_ & 4) != 0) {
            DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
            if (groupInfo == null) {
                groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            clientLink = groupInfo.clientLink_;
            if (clientLink == null) {
                clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
        } else {
            clientLink = null;
        }
        Edition edition = ClusterVisitorDelegateUtil.getEdition(postGroupSummary);
        LibrarySnapshot providerSnapshot = clusterDataProviderImpl.librarySnapshot;
        // With no edition, the carousel is reported as not followed, and the library snapshot is
        // not consulted.
        boolean isFollowing = edition != null && providerSnapshot.isFollowing(edition);
        DotsSharedGroup$GroupDecorator groupDecorator = postGroupSummary.decorator_;
        if (groupDecorator == null) {
            groupDecorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
        }
        // The bookend card is built from the same client link and added at the end of the caller's
        // list. This happens only when a link exists and the decorator's bookend type number is 3.
        if (clientLink != null && DotsSharedGroup$GroupDecorator$BookendType.forNumber$ar$edu$4d38eb7b_0(groupDecorator.bookendType_) == 3) {
            Data createCard2 = clusterDataProvider.createCard();
            CardCarouselBookendItem.fillInLink(createCard2, clusterDataProvider, clientLink);
            list.add(createCard2);
        }
        createCard.put(CardCarousel.DK_IS_FOLLOWING, isFollowing);
        ClusterContextDataProvider clusterContextDataProvider = this.clusterContextDataProvider;
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = clusterContextDataProvider.analyticsNodeData;
        PlayNewsstand$SourceAnalytics sourceAnalytics;
        // No analytics node data gives an empty Optional. Node data without source analytics gives
        // the default instance instead.
        if (analyticsNodeData == null) {
            sourceAnalytics = null;
        } else {
            sourceAnalytics = analyticsNodeData.sourceAnalytics_;
            if (sourceAnalytics == null) {
                sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
            }
        }
        Optional optional = Optional.ofNullable(sourceAnalytics);
        long groupHash;
        // When bit 1 is set, the hash comes from the group id string's hashCode. Otherwise it
        // comes from the group info's hashCode, or the default instance's if group info is absent.
        // The int is widened to long.
        if ((postGroupSummary.bitField0_ & 1) != 0) {
            groupHash = postGroupSummary.groupId_.hashCode();
        } else {
            DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
            if (groupInfo2 == null) {
                groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            groupHash = groupInfo2.hashCode();
        }
        int clusterPosition = clusterContextDataProvider.clusterPositionWithinParent;
        // The visual element for the container card combines that hash, the cluster's position
        // within its parent and getVeId.
        VisualElementData cardVe = VisualElementData.cardVe(createCard, groupHash, clusterPosition, getVeId(), optional);
        AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
        // The carousel type is chosen by the ordinal of the argument summary's type. Ordinal 12
        // gives video, 17 gives text-forward, 31 gives Garamond, and any other ordinal, including
        // UNKNOWN's, gives the plain article carousel.
        DotsSharedGroup$PostGroupSummary$Type summaryType = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        int ordinal = (summaryType == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : summaryType).ordinal();
        CardCarouselType cardCarouselType;
        if (ordinal == 12) {
            cardCarouselType = CardCarouselType.VIDEO_CAROUSEL;
        } else if (ordinal == 17) {
            cardCarouselType = CardCarouselType.ARTICLE_CAROUSEL_TEXT_FORWARD;
        } else if (ordinal == 31) {
            cardCarouselType = CardCarouselType.GARAMOND_CAROUSEL;
        } else {
            cardCarouselType = CardCarouselType.ARTICLE_CAROUSEL;
        }
        builder.setCarouselType$ar$class_merging$ar$ds(cardCarouselType);
        DotsSharedGroup$PostGroupSummary$Type ownType = DotsSharedGroup$PostGroupSummary$Type.forNumber(this.postGroupSummary.type_);
        if (ownType == null) {
            ownType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        int i7;
        // The layout resource is chosen from this delegate's own summary, not the argument.
        // Garamond unit carousels get their own layout, and every other type uses the article
        // carousel layout.
        if (ownType == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL) {
            GoogleLogger googleLogger = GaramondCarousel.logger;
            i7 = R.layout.garamond_carousel;
        } else {
            i7 = R.layout.article_card_carousel;
        }
        builder.setLayout$ar$class_merging$ar$ds(i7);
        builder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey.key);
        builder.setCarouselList$ar$class_merging$ar$ds(list);
        String headerTitle;
        // With a separate shelf header item, the header title and subtitle are null. Otherwise
        // both are derived from the group info.
        if (hasShelfHeader) {
            headerTitle = null;
        } else {
            DotsSharedGroup$GroupInfo groupInfo3 = postGroupSummary.groupInfo_;
            if (groupInfo3 == null) {
                groupInfo3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            headerTitle = ClusterVisitorDelegateUtil.getGroupTitle(groupInfo3, context);
        }
        builder.setHeaderTitle$ar$class_merging$ar$ds(headerTitle);
        builder.setHeaderSubtitle$ar$class_merging$ar$ds(hasShelfHeader ? null : ClusterVisitorDelegateUtil.getGroupSubtitle(postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_));
        SafeOnClickListener$1 buttonClickListener = null;
        // A header button listener exists only for a client link whose type number maps to a known
        // constant other than UNKNOWN. The lambda receives this delegate, the shelf-header-button
        // element type and the link.
        if (clientLink != null) {
            DotsShared$ClientLink$Type forNumber = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
            if (forNumber == null) {
                forNumber = DotsShared$ClientLink$Type.UNKNOWN;
            }
            if (!forNumber.equals(DotsShared$ClientLink$Type.UNKNOWN)) {
                buttonClickListener = new SafeOnClickListener$1(new CarouselGroupDelegate$$ExternalSyntheticLambda0(this, DotsConstants$ElementType.CLUSTER_SHELF_HEADER_BUTTON, clientLink));
            }
        }
        builder.setButtonClickListener$ar$class_merging$ar$ds(buttonClickListener);
        // Extra spacing for compact/hero/Garamond carousels, or when any item is a tweet, action chip or nested cluster card.
        boolean needsSpacing = ownType == DotsSharedGroup$PostGroupSummary$Type.COMPACT_CAROUSEL
                || ownType == DotsSharedGroup$PostGroupSummary$Type.HERO_WITH_CAROUSEL
                || ownType == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL;
        // If the type alone does not call for spacing, the items are scanned. The first tweet
        // layout, action chip or nested cluster card found sets the flag and stops the scan.
        // Example: [article, action chip, article] stops at the second item.
        if (!needsSpacing) {
            for (Object item : list) {
                int intValue3 = ((Data) item).getAsInteger(BindAdapter.DK_VIEW_RES_ID);
                if (intValue3 == CardTweetItem.LAYOUT_CAROUSEL || intValue3 == CardTweetItem.LAYOUT_CAROUSEL_TALL || intValue3 == CardTweetItem.LAYOUT_CAROUSEL_TALL_WITH_IMAGE) {
                    needsSpacing = true;
                    break;
                }
                Data$Key key = CardActionChip.DK_TEXT;
                if (intValue3 == R.layout.action_chip) {
                    needsSpacing = true;
                    break;
                }
                int noOp = InCarouselCardClusterItem.InCarouselCardClusterItem$ar$NoOp;
                if (intValue3 == R.layout.card_in_carousel_cluster_item) {
                    needsSpacing = true;
                    break;
                }
            }
        }
        // Spacing is either the inner-spacing dimension in pixels or zero; no value in between is
        // used.
        int dimensionPixelSize = needsSpacing ? context.getResources().getDimensionPixelSize(R.dimen.card_carousel_items_inner_spacing) : 0;
        builder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(dimensionPixelSize);
        builder.setAnalyticsScreenName$ar$class_merging$ar$ds(clusterDataProviderImpl.analyticsScreenName);
        DotsShared$ClientIcon clientIcon = null;
        // The group icon is taken only when there is no shelf header and bit 4 of the group info's
        // bitField0_ is set. Otherwise null is stored.
        if (!hasShelfHeader) {
            DotsSharedGroup$GroupInfo groupInfo4 = postGroupSummary.groupInfo_;
            if (groupInfo4 == null) {
                groupInfo4 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            if ((groupInfo4.bitField0_ & 4) != 0) {
                DotsSharedGroup$GroupInfo groupInfo5 = postGroupSummary.groupInfo_;
                if (groupInfo5 == null) {
                    groupInfo5 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                clientIcon = groupInfo5.clientIcon_;
                if (clientIcon == null) {
                    clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
            }
        }
        // Fields written directly, with their bits marked as set in the builder.
        builder.clientIcon = clientIcon;
        builder.set$0 |= 0x1000;
        // Sub-cluster rendering follows the context provider's isSubCluster flag.
        builder.useSubClusterUi = clusterContextDataProvider.isSubCluster;
        builder.set$0 |= 0x4000;
        builder.setVisualElementData$ar$class_merging$ar$ds(cardVe);
        CardCarouselData carouselData = builder.build();
        // Flat cluster info is attached only when both the parent visual element id and its dedupe
        // key are non-zero.
        if (clusterContextDataProvider.clusterParentVeid != 0 && clusterContextDataProvider.clusterParentVeDedupeKey != 0) {
            FlatClusterManager.addFlatClusterInfo(createCard, clusterContextDataProvider.clusterParentVeid, clusterContextDataProvider.clusterParentVeDedupeKey, optional, clusterPosition);
        }
        // Everything in the built carousel data is copied into the container card. The Garamond
        // keys below are written afterwards, so any value this call stored under the same keys is
        // replaced.
        CardCarousel.fillInData(context, createCard, carouselData);
        // The Garamond block checks the argument summary's type. Its header link comes from the
        // Garamond group info, not the group's client link.
        if ((summaryType == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : summaryType) == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL) {
            ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider = NSInject.get(ClientLinkOnClickListenerProvider.class);
            Edition edition2 = clusterDataProviderImpl.readingEdition;
            GoogleLogger googleLogger2 = GaramondCarousel.logger;
            DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo = postGroupSummary.garamondGroupInfo_;
            if (garamondGroupInfo == null) {
                garamondGroupInfo = DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE;
            }
            createCard.put(GaramondDataKeys.DK_CAROUSEL_TITLE, garamondGroupInfo.carouselTitle_);
            // The subtitle is parsed as HTML and stored only when bit 4 of the Garamond info's
            // bitField0_ is set. The title is always stored, using the default instance when the
            // info is absent.
            if ((garamondGroupInfo.bitField0_ & 4) != 0) {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_SUBTITLE, Html.fromHtml(garamondGroupInfo.carouselSubtitle_));
            }
            // Chips show only for a positive first suggested index. Example: index 0 stores false
            // and 0, while index 3 stores true and 3.
            createCard.put(GaramondDataKeys.DK_CAROUSEL_SHOW_CHIPS, garamondGroupInfo.carouselFirstSuggestedIndex_ > 0);
            createCard.put(GaramondDataKeys.DK_CAROUSEL_FIRST_SUGGESTED_INDEX, garamondGroupInfo.carouselFirstSuggestedIndex_);
            DotsShared$ClientLink clientLink3 = garamondGroupInfo.carouselHeaderLink_;
            if (clientLink3 == null) {
                clientLink3 = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            DotsShared$ClientLink$Type forNumber2 = DotsShared$ClientLink$Type.forNumber(clientLink3.type_);
            if (forNumber2 == null) {
                forNumber2 = DotsShared$ClientLink$Type.UNKNOWN;
            }
            // A SCREEN_EDITION link renders as a forward-arrow icon, with the link text as its
            // content description. Every other link type shows the link text as button text.
            if (forNumber2 == DotsShared$ClientLink$Type.SCREEN_EDITION) {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_HEADER_BUTTON_IMAGE_RES_ID, R.drawable.quantum_gm_ic_arrow_forward_vd_theme_24);
                createCard.put(GaramondDataKeys.DK_CAROUSEL_HEADER_BUTTON_CONTENT_DESCRIPTION, clientLink3.linkText_);
            } else {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_HEADER_BUTTON_TEXT, clientLink3.linkText_);
            }
            // For MANAGE_FAVORITES, the button shows when bit 8 is set and either the suggested
            // index is positive or bit 16 is clear. Example: bits 8 and 16 set with index 0 hides
            // it, and index 2 shows it. Other link types need only bit 8.
            if (forNumber2 == DotsShared$ClientLink$Type.MANAGE_FAVORITES) {
                Data$Key key2 = GaramondDataKeys.DK_CAROUSEL_SHOW_HEADER_BUTTON;
                int bitField0 = garamondGroupInfo.bitField0_;
                createCard.put(key2, (bitField0 & 8) != 0 && (garamondGroupInfo.carouselFirstSuggestedIndex_ > 0 || (bitField0 & 16) == 0));
            } else {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_SHOW_HEADER_BUTTON, (garamondGroupInfo.bitField0_ & 8) != 0);
            }
            // The click action is always created from the header link and the provider's reading
            // edition, even when the show flag above is false.
            createCard.put(GaramondDataKeys.DK_CAROUSEL_HEADER_BUTTON_ACTION, clientLinkOnClickListenerProvider.createOnClickListener(clientLink3, edition2, null, false));
            // Each chip text key gets a lambda holding the Garamond info when bit 32 or 64
            // respectively is set. Otherwise it gets a lambda that holds nothing.
            if ((garamondGroupInfo.bitField0_ & 32) != 0) {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_FOLLOWING_CHIP_TEXT, new GaramondCarousel$$ExternalSyntheticLambda4(garamondGroupInfo));
            } else {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_FOLLOWING_CHIP_TEXT, new GaramondCarousel$$ExternalSyntheticLambda5());
            }
            if ((garamondGroupInfo.bitField0_ & 64) != 0) {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_SUGGESTED_CHIP_TEXT, new GaramondCarousel$$ExternalSyntheticLambda6(garamondGroupInfo));
            } else {
                createCard.put(GaramondDataKeys.DK_CAROUSEL_SUGGESTED_CHIP_TEXT, new GaramondCarousel$$ExternalSyntheticLambda7());
            }
            // Garamond carousels replace the item spacing with their half-margin dimension.
            createCard.put(CardCarousel.DK_EXTRA_SPACE_BETWEEN_ITEMS, context.getResources().getDimensionPixelSize(R.dimen.garamond_carousel_card_half_margin));
        }
        DotsSharedGroup$GroupDecorator groupDecorator2 = postGroupSummary.decorator_;
        if (groupDecorator2 == null) {
            groupDecorator2 = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
        }
        // When bit 256 of the decorator's bitField0_ is set, the wide logo becomes a rectangular
        // edition icon on the container card. Its aspect ratio is height over width in float, e.g.
        // 60/240 gives 0.25, and its background colour is 0. The ShelfHeader title key is then
        // overwritten with an empty string.
        if ((groupDecorator2.bitField0_ & 256) != 0) {
            DotsShared$Item$Value$Image image = groupDecorator2.wideLogo_;
            if (image == null) {
                image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            EditionIcon$Builder forRectIcon = EditionIcon.forRectIcon((float) image.height_ / image.width_, image.attachmentId_);
            forRectIcon.withRectImageIconBackgroundColor$ar$ds(0);
            forRectIcon.fillInData(createCard, context.getResources());
            createCard.put(ShelfHeader.DK_TITLE, "");
        }
        // The default menu actions are added after all other keys, given both the container card
        // and the item list, which may include the bookend.
        addDefaultMenuActions(createCard, list);
        // The container card always comes last, after the optional shelf header.
        arrayList.add(createCard);
        return ImmutableList.copyOf(arrayList);
    }

    @Override
    protected final Data createShelfHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        DotsShared$ClientLink clientLink = groupInfo.clientLink_;
        if (clientLink == null) {
            clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        // The options count as EditionOptions only when the link's options case is 3. Otherwise
        // the default instance supplies the flag.
        boolean alsoAllowSubscribeAction = (clientLink.linkOptionsCase_ == 3 ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_ : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE).alsoAllowSubscribeAction_;
        if (!alsoAllowSubscribeAction) {
            DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
            if ((type == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : type) != DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY) {
                return null;
            }
        }
        // The subscribe flag is passed through to the header builder, so a COMPACT_STORY header
        // built without that flag gets false.
        Data makeShelfHeader = ClusterVisitorDelegateUtil.makeShelfHeader(context, postGroupSummary, this.clusterDataProvider, this.clusterContextDataProvider, alsoAllowSubscribeAction, false);
        if (makeShelfHeader.containsKey(BindAdapter.DK_VIEW_RES_ID)) {
            return makeShelfHeader;
        }
        return null;
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return this.selector;
    }

    /**
     * Supplies the visual element id used for the container card in buildCluster. It is protected
     * and not final, so a subclass can return another id.
     */
    protected int getVeId() {
        return 126735;
    }

    @Override
    public final void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node node, CollectionInfo collectionInfo) {
        Data$Key viewResIdKey = BindAdapter.DK_VIEW_RES_ID;
        int viewResId = (Integer) data.get(viewResIdKey);
        Data$Key editionTitleKey = CardEditionItem.DK_TITLE;
        // Every item except compact edition icons, Garamond link cards and nested cluster cards
        // gets a screen-width percentage. It is the Garamond percentage for Garamond unit
        // carousels and the article percentage otherwise.
        if (viewResId != R.layout.card_store_edition_icon_carousel_compact) {
            GoogleLogger googleLogger = GaramondCarousel.logger;
            if (viewResId != R.layout.garamond_carousel_link) {
                int noOp = InCarouselCardClusterItem.InCarouselCardClusterItem$ar$NoOp;
                if (viewResId != R.layout.card_in_carousel_cluster_item) {
                    DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(this.postGroupSummary.type_);
                    data.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID,
                            (type == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : type) == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL
                                    ? R.integer.garamond_carousel_screen_width_percent
                                    : R.integer.article_carousel_screen_width_percent);
                }
            }
        }
        // Each item shares the cluster id as its card id with the container card built in
        // buildCluster.
        data.put(ArticleFragmentKeys.DK_CARD_ID, ((ClusterDataProviderImpl) this.clusterDataProvider).clusterId);
        if (isArticleCard(data)) {
            Integer asInteger = (Integer) data.get(viewResIdKey);
            int layoutResId = asInteger;
            Map layouts = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS;
            // Article layouts that always sit on a dark background get their colours switched for
            // full-bleed cards.
            if (CardArticleItemLayoutUtil$Companion.isDarkBackgroundAlways$ar$ds(layoutResId)) {
                CardArticleItemHelper.updateColorsForFullBleedBackgroundCards(data);
            }
            CardArticleItemLayout cardArticleItemLayout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(asInteger);
            // Compact article layouts with context value 2 that show a kicker are limited to three
            // title lines. An unmapped layout id yields null and skips this step.
            if (cardArticleItemLayout != null && cardArticleItemLayout.context$ar$edu == 2 && CardArticleItemLayoutUtil$Companion.isCompactLayout$ar$ds(layoutResId) && data.containsKey(CardArticleItem.DK_KICKER)) {
                data.put(CardArticleItem.DK_TITLE_MAX_LINES, 3);
            }
        }
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(this.postGroupSummary.type_);
        // Items of a Garamond unit carousel are flagged as being in a carousel for the carousel
        // layout manager.
        if ((type == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : type) == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL) {
            data.put(CarouselCardLayoutManager.DK_IN_CAROUSEL, true);
        }
    }
}
