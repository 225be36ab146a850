/*
 * Builds clusters for post groups whose decorator carries a client filter, marked by bit 0x1000.
 * The bit is checked both at construction and on each build. buildCluster turns the filter's tag
 * dimensions and exclusions into a DataTree and wraps it in a fireball view row with analytics
 * tagging. It puts that row ahead of the cluster's items and then lets the default delegate do the
 * rest. The remaining overrides drop the divider under the header, lift the cluster size cap and
 * choose a compact item layout in compact mode.
 */
package com.google.apps.dots.android.modules.fireball;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.play.widget.fireball.data.AutoValue_DataTree;
import com.google.android.libraries.play.widget.fireball.data.DataTree;
import com.google.android.libraries.play.widget.fireball.data.Dimension;
import com.google.android.libraries.play.widget.fireball.data.Dimension$Builder;
import com.google.android.libraries.play.widget.fireball.data.ExclusionSet;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsFilterTagClientView$ClientFilter;
import com.google.apps.dots.proto.DotsFilterTagClientView$ColorScheme;
import com.google.apps.dots.proto.DotsFilterTagClientView$FilterTagDimension;
import com.google.apps.dots.proto.DotsFilterTagClientView$FilterTagExclusion;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FireballFilterGroupDelegate extends DefaultClusterGroupDelegate {
    public static final int FireballFilterGroupDelegate$ar$NoOp = 0;

    // Uses the compact cluster item layout in compact mode; 0 keeps the default layout.
    private static final ArticleLayoutSelector SELECTOR = (CollectionInfo collectionInfo, boolean unusedFlag, boolean unusedOtherFlag) -> {
        if (((ImpairmentMitigationHelper) NSInject.get(ImpairmentMitigationHelper.class)).isCompactModeEnabled()) {
            return CardArticleItemLayout.LAYOUT_COMPACT_CLUSTER_ITEM.layoutResId;
        }
        return 0;
    };

    public FireballFilterGroupDelegate(DotsSharedGroup$PostGroupSummary summary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(summary, clusterDataProvider, clusterContextDataProvider);
        DotsSharedGroup$GroupDecorator decorator = summary.decorator_;
        // A missing decorator is replaced by the default instance before the bit test, so the
        // check never dereferences null.
        Preconditions.checkArgument(((decorator == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : decorator).bitField0_ & 0x1000) != 0);
    }

    @Override
    public final List buildCluster(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data data, Data data2, Data headerData, Data data4, List list, LibrarySnapshot librarySnapshot) {
        DotsSharedGroup$GroupDecorator decorator = postGroupSummary.decorator_;
        if (decorator == null) {
            decorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
        }
        // The summary passed here is checked again because it need not be the one given to the
        // constructor.
        Preconditions.checkArgument((decorator.bitField0_ & 0x1000) != 0);
        Data fireballData = new Data();
        // The row's identity is written under this provider's primary key, using the tree id
        // further down.
        int primaryKey = ((ClusterDataProviderImpl) this.clusterDataProvider).primaryKey.key;
        // The view is told whether a header precedes it, which depends only on headerData being
        // non-null.
        boolean hasHeaderAbove = headerData != null;
        DotsFilterTagClientView$ClientFilter clientFilter = decorator.clientFilter_;
        if (clientFilter == null) {
            clientFilter = DotsFilterTagClientView$ClientFilter.DEFAULT_INSTANCE;
        }
        String filterTagInfo = decorator.filterTagInfo_;
        clientFilter.getClass();
        filterTagInfo.getClass();
        fireballData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.fireball_view));
        fireballData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NewsFireballView.EQUALITY_FIELDS);
        // The fireball row suppresses the divider that would otherwise follow it.
        fireballData.put(LayoutUtil.DK_NO_DIVIDER_AFTER, true);
        fireballData.put(NewsFireballView.DK_HAS_HEADER_ABOVE, hasHeaderAbove);
        fireballData.put(NewsFireballView.DK_FILTER_TAG_INFO, filterTagInfo);
        // Bit 2 marks a tag color scheme as present. When it is clear, the key is left out of the
        // Data entirely instead of holding a default.
        if ((clientFilter.bitField0_ & 2) != 0) {
            DotsFilterTagClientView$ColorScheme tagColorScheme = clientFilter.tagColorScheme_;
            fireballData.put(NewsFireballView.DK_FILTER_COLOR_SCHEME, tagColorScheme == null ? DotsFilterTagClientView$ColorScheme.DEFAULT_INSTANCE : tagColorScheme);
        }
        Iterable tagDimensions = clientFilter.tagDimensions_;
        tagDimensions.getClass();
        // The list is presized to the dimension count, or 10 when the iterable is not a
        // Collection.
        List dimensions = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagDimensions, 10));
        for (DotsFilterTagClientView$FilterTagDimension filterTagDimension : (Iterable<DotsFilterTagClientView$FilterTagDimension>) tagDimensions) {
            Dimension$Builder builder = Dimension.builder();
            // Each proto dimension becomes a Dimension with its id and child tag list. The
            // dimension id is passed twice to toTagList.
            builder.id$ar$ds(filterTagDimension.id_);
            String dimensionId = filterTagDimension.id_;
            dimensionId.getClass();
            builder.children$ar$ds(NewsFireballView.Companion.toTagList$ar$ds(filterTagDimension, dimensionId, dimensionId));
            dimensions.add(builder.build());
        }
        String id = clientFilter.id_;
        Iterable tagExclusions = clientFilter.tagExclusions_;
        tagExclusions.getClass();
        // Each exclusion's tag ids are turned into a set, so repeats drop out; [a, b, a] becomes
        // {a, b}.
        Collection exclusionSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagExclusions, 10));
        for (DotsFilterTagClientView$FilterTagExclusion filterTagExclusion : (Iterable<DotsFilterTagClientView$FilterTagExclusion>) tagExclusions) {
            Internal$ProtobufList tagIds = filterTagExclusion.tagIds_;
            tagIds.getClass();
            exclusionSets.add(ExclusionSet.create(CollectionsKt.toSet(tagIds)));
        }
        // Converting the exclusion list to a set merges exclusions with identical tag sets before
        // the tree is built.
        DataTree dataTree = DataTree.create(id, dimensions, CollectionsKt.toSet(exclusionSets));
        // Keying the row by tree id gives it a stable identity across rebuilds of the same filter.
        fireballData.putInternal(primaryKey, ((AutoValue_DataTree) dataTree).id);
        fireballData.put(NewsFireballView.DK_DATA_TREE, dataTree);
        String treeId = ((AutoValue_DataTree) dataTree).id;
        A2Path a2Path = A2Elements.create(DotsConstants$ElementType.FIREBALL_FILTER);
        PlayNewsstand$ContentId$Builder contentIdBuilder = (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        // The builder's instance is copied before it is mutated, so changes never touch a shared
        // immutable message.
        if (!contentIdBuilder.instance.isMutable()) {
            contentIdBuilder.copyOnWriteInternal();
        }
        PlayNewsstand$ContentId contentId = (PlayNewsstand$ContentId) contentIdBuilder.instance;
        // Setting itemId_ directly requires also setting its presence bit, or the field would read
        // as unset after build.
        contentId.bitField0_ |= 128;
        contentId.itemId_ = treeId;
        PlayNewsstand$ContentId builtContentId = (PlayNewsstand$ContentId) contentIdBuilder.build();
        builtContentId.getClass();
        // The analytics path's target element receives the content id, and bit 4 records its
        // presence.
        PlayNewsstand$Element$Builder elementBuilder = a2Path.target();
        if (!elementBuilder.instance.isMutable()) {
            elementBuilder.copyOnWriteInternal();
        }
        PlayNewsstand$Element element = (PlayNewsstand$Element) elementBuilder.instance;
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        // The scroll interaction setting is applied before the path is stored on the row, so the
        // stored path already carries it.
        A2Elements.setScrollInteraction$ar$edu(a2Path, 1);
        fireballData.put(A2TaggingUtil.DK_A2_PATH, a2Path);
        // A fresh end-event provider is attached for on-screen analytics of this row.
        fireballData.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new NewsFireballView$Companion$fillInDataWithAnalytics$analyticsEventProvider$1());
        // The fireball row goes first, followed by the incoming items, so the filter renders above
        // the articles that super lays out.
        ImmutableList$Builder listBuilder = new ImmutableList$Builder();
        listBuilder.add$ar$ds$4f674a09_0((Object) fireballData);
        listBuilder.addAll$ar$ds$2104aa48_0(list);
        list = listBuilder.build();
        // The default delegate builds the final cluster from the extended list, with the fireball
        // row as its first item.
        return super.buildCluster(context, postGroupSummary, data, data2, headerData, data4, list, librarySnapshot);
    }

    @Override
    protected final boolean addDividerUnderHeader() {
        return false;
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return SELECTOR;
    }

    @Override
    protected final boolean isClusterSizeCapped() {
        return false;
    }
}
