/*
 * Builds the ordered list of rows for one article cluster and decorates the article cards inside
 * it. buildCluster joins an optional leading row, the header, the size-capped articles and the
 * footer, then adds dividers, color styling and cluster start/end markers. onPostCreateCardData
 * adjusts each card's image corners, padding and flat-cluster analytics. postProcessCluster then
 * tags every row with collapse state from the group's actions. Each method reads the
 * postGroupSummary and the two providers held by BaseClusterVisitorDelegate, and subclasses change
 * the output through the protected divider and size-cap hooks.
 */
package com.google.apps.dots.android.modules.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItemDataKeys;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.datasource.filter.CollapsibleGroupFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.ClientColorGradientProperty;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader$$ExternalSyntheticLambda7;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader$$ExternalSyntheticLambda8;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$CollapseDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$CollapseDetails$DefaultState;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$CardStyle;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DefaultClusterGroupDelegate extends BaseClusterVisitorDelegate {
    public static final int DefaultClusterGroupDelegate$ar$NoOp = 0;
    /**
     * The one selector instance that getLayoutSelector returns for every delegate of this class.
     */
    private static final ArticleLayoutSelector SELECTOR = new DefaultClusterGroupDelegate$$ExternalSyntheticLambda0();
    /**
     * Group types in this set keep all their articles in buildCluster, even when
     * isClusterSizeCapped returns true.
     */
    private static final ImmutableSet POST_GROUPS_NO_SIZE_LIMIT = Sets.immutableEnumSet(DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY, DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION, DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION_LEGACY, DotsSharedGroup$PostGroupSummary$Type.AROUND_THE_WORLD_CLUSTER);

    public DefaultClusterGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
    }

    /**
     * Gets A2TaggingUtil from the injector once, then fills parent element data into each Data in
     * place under the given path. An empty list changes nothing.
     */
    public static void tagArticlesWithParentData(List list, A2Path a2Path) {
        A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
        for (Data data : (List<Data>) list) {
            a2TaggingUtil.fillInParentElementData(data, a2Path);
        }
    }

    /**
     * Subclass hook that buildCluster checks before putting a divider above a non-null footer row.
     */
    protected boolean addDividerAboveFooter() {
        return true;
    }

    /**
     * Only top-level clusters get a header divider. Sub-clusters return false.
     */
    protected boolean addDividerUnderHeader() {
        return !this.clusterContextDataProvider.isSubCluster;
    }

    /**
     * Appends a divider to compact cards whose layout allows one above it. When z is false the
     * loop starts at index 1, so the first card gets none. For example, with three compact cards
     * and z false, only cards 1 and 2 get dividers. With z true, all three do. Cards are changed
     * in place.
     */
    protected void addDividersBetweenCards(List list, Context context, boolean z) {
        if (list.isEmpty()) {
            return;
        }
        for (int i = true ^ z ? 1 : 0; i < list.size(); i++) {
            Data data = (Data) list.get(i);
            int intValue = data.get(BindAdapter.DK_VIEW_RES_ID).intValue();
            Map map = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS;
            if (CardArticleItemLayoutUtil$Companion.isCompactLayout$ar$ds(intValue) && CardArticleItemLayoutUtil$Companion.allowDividerAbove$ar$ds(intValue)) {
                BoundItemDecoration.append(data, DividerDecoration.defaultDivider(context, 48).build());
            }
        }
    }

    /**
     * True only for COMPACT_STORY. A type number that forNumber does not recognise becomes UNKNOWN
     * first, so it yields false.
     */
    @Override
    public final boolean allow$ar$ds$e6ebff95_0() {
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.postGroupSummary;
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        if (type == null) {
            type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        return type == DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY;
    }

    /**
     * data is an optional leading row, data2 the header and data3 the footer, all placed around
     * the article list. An empty article list returns an empty copy right away, so header and
     * footer are dropped and no tagging happens.
     */
    @Override
    public List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data data, Data data2, Data data3, List<Data> list, LibrarySnapshot librarySnapshot) {
        if (list.size() <= 0) {
            return ImmutableList.copyOf(list);
        }
        ArrayList arrayList = new ArrayList();
        NSInject.get(A2Elements.class);
        tagArticlesWithParentData(list, A2Elements.articleClusterCard$ar$ds());
        if (data != null) {
            arrayList.add(data);
        }
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        if (type == null) {
            type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        boolean isBriefingVsd2 = type == DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION_VSD2;
        // Styled clusters get larger compact titles and are not split into grid cluster segments
        boolean isStyledCluster = type == DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION || isBriefingVsd2;
        // The cast requires the provider to be a ClusterDataProviderImpl. Any other implementation
        // throws ClassCastException here.
        String clusterId = ((ClusterDataProviderImpl) this.clusterDataProvider).clusterId;
        if (data2 != null) {
            DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_;
            // When this bit is set, the header gets a gradient built from the start color, keyed
            // by clusterId. The cluster is then treated as styled, which changes dividers, title
            // size and cluster markers below.
            if ((groupInfo.bitField0_ & 0x40) != 0) {
                DotsClientColor$ClientColor backgroundColor = groupInfo.backgroundGradientStartColor_ == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : groupInfo.backgroundGradientStartColor_;
                BoundItemDecoration.append(data2, clusterId, new ClientColorGradientProperty(backgroundColor));
                isStyledCluster = true;
            }
            // When this bit is set, both the title text color and the button background color of
            // the header come from titleColor, and the cluster also counts as styled.
            if ((groupInfo.bitField0_ & 0x80) != 0) {
                DotsClientColor$ClientColor titleColor = groupInfo.titleColor_ == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : groupInfo.titleColor_;
                data2.put(ShelfHeader.DK_TITLE_TEXT_COLOR, new ShelfHeader$$ExternalSyntheticLambda7(titleColor));
                data2.put(ShelfHeader.DK_BTN_BACKGROUND_COLOR, new ShelfHeader$$ExternalSyntheticLambda8(titleColor));
                isStyledCluster = true;
            }
            // Only plain clusters get a divider under the header, since styled clusters already
            // carry their own color treatment.
            if (!isStyledCluster && addDividerUnderHeader()) {
                BoundItemDecoration.append(data2, DividerDecoration.defaultDivider(context, 80).build());
            }
            arrayList.add(data2);
        }
        list.size();
        // Caps the article count only for types outside POST_GROUPS_NO_SIZE_LIMIT. For example,
        // seven articles with a max of 4 keep indexes 0 to 3. subList returns a view, so the later
        // steps decorate the caller's Data objects.
        if (isClusterSizeCapped() && !POST_GROUPS_NO_SIZE_LIMIT.contains(type)) {
            list = list.subList(0, Math.min(list.size(), getClusterMaxSize()));
        }
        // Runs after capping so that only the articles kept get dividers. BRIEFING_SECTION_VSD2
        // also gets a divider above its first card.
        addDividersBetweenCards(list, context, isBriefingVsd2);
        arrayList.addAll(list);
        if (data3 != null) {
            if (addDividerAboveFooter()) {
                BoundItemDecoration.append(data3, DividerDecoration.defaultDivider(context, 48).build());
            }
            arrayList.add(data3);
        }
        // Clears any cluster start/end markers and collection divider flags left on every row,
        // including the header and footer, so that earlier layout passes don't leak into this
        // cluster. Styled clusters also get the larger compact title size on every row.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Data data4 = (Data) it.next();
            data4.remove(CollectionListLayoutGrid.DK_IS_CLUSTER_START);
            data4.remove(CollectionListLayoutGrid.DK_IS_CLUSTER_END);
            data4.remove(LayoutUtil.DK_COLLECTION_ADD_DIVIDER);
            if (isStyledCluster) {
                data4.put(CardArticleItemDataKeys.DK_COMPACT_TITLE_SIZE_RES_ID, R.dimen.gn_text_size_ML);
            }
        }
        // A styled cluster only marks its first row as the start, with clusterId as the value.
        // Plain clusters let CollectionListLayoutGrid fill in the cluster data across all rows.
        if (isStyledCluster) {
            if (arrayList.size() > 0) {
                ((Data) arrayList.get(0)).put(CollectionListLayoutGrid.DK_IS_CLUSTER_START, clusterId);
            }
        } else {
            CollectionListLayoutGrid.fillInClusterData(clusterId, arrayList);
        }
        return ImmutableList.copyOf(arrayList);
    }

    /**
     * Returns null whenever the base class makes no header. Default menu actions are added only if
     * no custom action text is already set, so a custom action takes precedence.
     */
    @Override
    protected Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List<Data> list) {
        Data createClusterHeaderData = super.createClusterHeaderData(context, postGroupSummary, list);
        if (createClusterHeaderData == null) {
            return null;
        }
        if (!createClusterHeaderData.containsKey(ShelfHeader.DK_CUSTOM_ACTION_TEXT)) {
            addDefaultMenuActions(createClusterHeaderData, list);
        }
        // Sub-clusters get the sub-cluster header look. Top-level headers only get the flag that
        // allows that UI.
        if (this.clusterContextDataProvider.isSubCluster) {
            ShelfHeader.fillInSubClusterUi(createClusterHeaderData);
        } else {
            createClusterHeaderData.put(ShelfHeader.DK_ALLOW_SUBCLUSTER_UI, true);
        }
        return createClusterHeaderData;
    }

    /**
     * Default cap used by buildCluster. For example, six articles are cut to four unless the type
     * is exempt.
     */
    protected int getClusterMaxSize() {
        return 4;
    }

    /**
     * Returns 130740 when the type's ordinal is 5, 37 or 38, and 88374 for every other type,
     * including an unrecognised number mapped to UNKNOWN.
     */
    @Override
    protected Integer getFlatClusterVEId(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
        if (type == null) {
            type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        int ordinal = type.ordinal();
        if (ordinal != 5 && ordinal != 37 && ordinal != 38) {
            return 88374;
        }
        return 130740;
    }

    @Override
    public ArticleLayoutSelector getLayoutSelector() {
        return SELECTOR;
    }

    /**
     * Subclass hook. Returning false turns off article trimming in buildCluster.
     */
    protected boolean isClusterSizeCapped() {
        return true;
    }

    /**
     * Only cards flagged as in a cluster get image changes. If the group summary is missing, or
     * bit 32 is clear, the card keeps its image with a corner radius, using the doubled radius
     * when the decorator's card style number is 2. If bit 32 is set, the image id and its VE are
     * removed instead.
     */
    @Override
    public void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node node, CollectionInfo collectionInfo) {
        if (data.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false)) {
            DotsSharedGroup$PostGroupSummary groupSummary = collectionInfo == null ? null : collectionInfo.postGroupSummary;
            if (groupSummary == null || (groupSummary.bitField0_ & 32) == 0) {
                DotsShared$PostDecorator postDecorator = collectionInfo == null ? null : collectionInfo.postDecorator;
                if (postDecorator == null || DotsShared$PostDecorator$CardStyle.forNumber$ar$edu$5d45629a_0(postDecorator.cardStyle_) != 2) {
                    data.put(CardArticleItemMediaView.DK_CORNER_RADIUS, context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius));
                } else {
                    data.put(CardArticleItemMediaView.DK_CORNER_RADIUS, context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius_2x));
                }
                // With a single-column layout, the image's start and end padding both use the
                // full-bleed inner padding.
                if (LayoutUtil.getCurrentNumColumns(context) == 1) {
                    Integer num = R.dimen.card_inner_padding_fullbleed;
                    data.putInternal(R.id.CardArticleItem_imagePaddingStartResId, num);
                    data.putInternal(R.id.CardArticleItem_imagePaddingEndResId, num);
                }
            } else {
                data.remove(CardArticleItemMediaView.DK_IMAGE_ID);
                data.remove(CardArticleItemMediaView.DK_IMAGE_VE);
            }
        }
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.postGroupSummary;
        // Runs for every card, clustered or not, whenever this delegate's summary has bit 1 set.
        // It sends the VE id, the group id's hash and the position within the parent. The source
        // analytics Optional is empty when there is no analyticsNodeData, and holds the default
        // instance when sourceAnalytics_ is null.
        if ((postGroupSummary.bitField0_ & 1) != 0) {
            ClusterContextDataProvider clusterContextDataProvider = this.clusterContextDataProvider;
            FlatClusterManager.addFlatClusterInfo(data, getFlatClusterVEId(postGroupSummary), postGroupSummary.groupId_.hashCode(), Optional.ofNullable(clusterContextDataProvider.analyticsNodeData == null ? null : clusterContextDataProvider.analyticsNodeData.sourceAnalytics_ == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : clusterContextDataProvider.analyticsNodeData.sourceAnalytics_), clusterContextDataProvider.clusterPositionWithinParent);
        }
    }

    /**
     * Marks the cluster's rows as one collapsible group, driven by the first group action whose
     * collapse details carry bit 1. If no action has it, or its id is an empty string, the method
     * returns and leaves the list unchanged.
     */
    @Override
    public final void postProcessCluster$ar$ds(DotsSharedGroup$PostGroupSummary postGroupSummary, List list) {
        boolean z = false;
        String str = "";
        Iterator it = (postGroupSummary.decorator_ == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : postGroupSummary.decorator_).groupActions_.iterator();
        while (it.hasNext()) {
            DotsShared$MessageAction messageAction = (DotsShared$MessageAction) it.next();
            DotsShared$MessageAction$Target target = messageAction.target_;
            if (target == null) {
                target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
            }
            // Details count as CollapseDetails only when detailsCase_ is 14. Otherwise the default
            // instance is used, which has no bits set, so that action is skipped.
            DotsShared$MessageAction$Target$CollapseDetails collapseDetails = target.detailsCase_ == 14 ? (DotsShared$MessageAction$Target$CollapseDetails) target.details_ : DotsShared$MessageAction$Target$CollapseDetails.DEFAULT_INSTANCE;
            if ((collapseDetails.bitField0_ & 1) != 0) {
                str = collapseDetails.collapsibleId_;
                break;
            }
        }
        if (str.isEmpty()) {
            return;
        }
        // The first row, usually the header when buildCluster made one, becomes the collapsible
        // card header. An empty list skips this step.
        if (!list.isEmpty()) {
            ((Data) list.get(0)).put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_HEADER, true);
        }
        Iterator it2 = (postGroupSummary.decorator_ == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : postGroupSummary.decorator_).groupActions_.iterator();
        while (it2.hasNext()) {
            DotsShared$MessageAction messageAction2 = (DotsShared$MessageAction) it2.next();
            DotsShared$MessageAction$Target target2 = messageAction2.target_;
            if (target2 == null) {
                target2 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
            }
            DotsShared$MessageAction$Target$CollapseDetails collapseDetails2 = target2.detailsCase_ == 14 ? (DotsShared$MessageAction$Target$CollapseDetails) target2.details_ : DotsShared$MessageAction$Target$CollapseDetails.DEFAULT_INSTANCE;
            // The first action with an explicit default state decides whether the group starts collapsed
            if ((collapseDetails2.bitField0_ & 2) != 0) {
                // The group starts collapsed only when that default state's number is 3. If no
                // action sets bit 2, z stays false.
                z = DotsShared$MessageAction$Target$CollapseDetails$DefaultState.forNumber$ar$edu$65291f0a_0(collapseDetails2.defaultState_) == 3;
                break;
            }
        }
        // Copied into final locals so the lambda can capture them.
        final String str2 = str;
        final boolean collapsedByServer = z;
        // Every row, header included, gets the same collapsible id and collapsed-by-server flag,
        // so the filter can collapse the group as one unit.
        Collection$_EL.stream(list).forEach(obj -> {
            Data data = (Data) obj;
            data.put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_ID, str2);
            data.put(CollapsibleGroupFilter.DK_COLLAPSED_BY_SERVER, collapsedByServer);
        });
    }
}
