/*
 * Builds a cluster whose first card is a tag filter view, then passes the longer item list to the
 * parent class's buildCluster for normal layout. The group summary's decorator must carry filter
 * tag info, which is checked at construction and again on each buildCluster call. From the
 * decorator's client filter it builds a DataTree of tag dimensions and exclusion sets. It stores
 * that tree on the filter item with layout, color, analytics and logging keys. Overrides turn off
 * size capping and the header divider and supply a layout selector that depends on compact mode.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster

import android.content.Context
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.BindAdapter
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.play.widget.fireball.data.DataTree
import com.google.android.libraries.play.widget.fireball.data.Dimension
import com.google.android.libraries.play.widget.fireball.data.ExclusionSet
import com.google.apps.dots.android.modules.analytics.a2.A2Elements
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil
import com.google.apps.dots.android.modules.fireball.AnalyticsEventProvider
import com.google.apps.dots.android.modules.fireball.NewsFireballView
import com.google.apps.dots.android.modules.model.LibrarySnapshot
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger
import com.google.apps.dots.android.modules.card.article.CardArticleItem
import com.google.apps.dots.android.newsstand.NSDepend
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper
import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType
import com.google.apps.dots.proto.`DotsSharedGroup$PostGroupSummary` as PostGroupSummary
import com.google.common.collect.ImmutableList
import com.google.common.collect.`ImmutableList$Builder` as Builder
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$ContentId` as ContentId

/**
 * Cluster group delegate for fireball filter groups.
 *
 * Wraps a DefaultClusterGroupDelegate; buildCluster puts a fireball filter item in front of
 * the cluster's items.
 */
class FireballFilterGroupDelegate(
  groupSummary: PostGroupSummary,
  clusterDataProvider: ClusterDataProvider,
  contextDataProvider: ClusterContextDataProvider,
) : DefaultClusterGroupDelegate(groupSummary, clusterDataProvider, contextDataProvider) {

  override fun isClusterSizeCapped(): Boolean = false
  override fun addDividerUnderHeader(): Boolean = false
  override fun getLayoutSelector(): CardArticleItemHelper.ArticleLayoutSelector = SELECTOR

  init {
    // Construction fails when the decorator lacks filter tag info; buildCluster repeats the check
    // because it receives its own summary argument.
    Preconditions.checkArgument(groupSummary.decorator.hasFilterTagInfo())
  }

  override fun buildCluster(
    context: Context,
    groupSummary: PostGroupSummary,
    layoutItem: Data?,
    parentItem: Data?,
    headerItem: Data?,
    actionFooterItem: Data?,
    items: List<Data>,
    snapshot: LibrarySnapshot?
  ): List<Data> {
    Preconditions.checkArgument(groupSummary.decorator.hasFilterTagInfo())

    val firstItem = Data()

    // At the putInternal call below, the filter item is stored under this provider key with the
    // data tree id as its value, so the tree id identifies the filter card.
    val key = clusterDataProvider.primaryKey().key

    val clientFilter = groupSummary.decorator.clientFilter
    val filterTagInfo = groupSummary.decorator.filterTagInfo

    val hasHeader = headerItem != null
    firstItem.put(BindAdapter.DK_VIEW_RES_ID, R.layout.fireball_view)
    firstItem.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NewsFireballView.EQUALITY_FIELDS)
    firstItem.put(NewsFireballView.DK_FILTER_TAG_INFO, filterTagInfo)

    firstItem.put(LayoutUtil.DK_NO_DIVIDER_AFTER, true)

    // The view gets a flag saying whether a header item exists, so it can adjust for a header
    // sitting above it.
    firstItem.put(NewsFireballView.DK_HAS_HEADER_ABOVE, hasHeader)

    if (clientFilter.hasTagColorScheme()) {
      firstItem.put(
        NewsFireballView.DK_FILTER_COLOR_SCHEME,
        clientFilter.tagColorScheme
      )
    }

    // Each proto tag dimension becomes a Dimension with the same id; toTagList is given that id
    // both as the parent and as the root for the child tags.
    val tagDimensions = clientFilter.tagDimensionsList.map { tagDimension ->
      Dimension.builder().apply {
        id(tagDimension.id)
        children(NewsFireballView.toTagList(tagDimension, tagDimension.id, tagDimension.id))
      }.build()
    }

    // Each exclusion's tag id list becomes a set, so repeated ids collapse, and identical
    // exclusion sets collapse in the outer set as well.
    val dataTree = DataTree.create(
      clientFilter.id,
      tagDimensions,
      clientFilter.tagExclusionsList.map { ExclusionSet.create(it.tagIdsList.toSet()) }.toSet()
    )

    firstItem.putInternal(key, dataTree.id())

    // Every Fireball view should have a data tree cached.
    firstItem.put(NewsFireballView.DK_DATA_TREE, dataTree)

    // Tag the filter for analytics, identified by its data tree id.
    val path = A2Elements.create(ElementType.FIREBALL_FILTER)
    // The analytics target uses the tree id as its item id, the same value stored under the
    // cluster key, so logs and binding refer to one identifier.
    val contentId = ContentId.newBuilder().setItemId(dataTree.id()).build()
    path.target().setContentId(contentId)
    A2Elements.setScrollInteraction(path, 1)
    firstItem.put(A2TaggingUtil.DK_A2_PATH, path)

    // Actively add fireball filter to logs
    val tagAnalyticsEventProvider = AnalyticsEventProvider()
    firstItem.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, tagAnalyticsEventProvider)

    // The filter item always comes before every given item; an empty items list yields a cluster
    // holding only the filter.
    val clusterItems = Builder<Data>()
      .add(firstItem)
      .addAll(items)
      .build()
    return super.buildCluster(
      context,
      groupSummary,
      layoutItem,
      parentItem,
      headerItem,
      actionFooterItem,
      clusterItems,
      snapshot
    )
  }

  companion object {
    const val NO_OP = 0

    /**
     * The selector ignores all four arguments and reads compact mode on each call, so it returns
     * the compact cluster layout only while compact mode is on and 0 otherwise.
     */
    private val SELECTOR =
      CardArticleItemHelper.ArticleLayoutSelector { _, _, _, _ ->
        if (NSDepend.impairmentMitigationHelper().isCompactModeEnabled) {
          CardArticleItem.LAYOUT_COMPACT_CLUSTER
        } else {
          0
        }
      }
  }
}
