/*
 * Turns a group summary and its article cards into the rows of a feed cluster: optional header,
 * sub-cluster header and shelf header, then the cards, then an optional footer. buildCluster tags
 * the cards for analytics and decorates the shelf header. It then caps the card count unless the
 * group type is exempt, makes the first card span the grid when the count is odd, adds dividers
 * between adjacent compact cards and stamps the assembled list with the cluster id. The protected
 * hooks getClusterMaxSize, addDividerUnderHeader and isClusterSizeCapped let subclasses change
 * those steps. Other callbacks adjust header data, per-card image styling and collapse flags for
 * the finished list.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayouts;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.datasource.filter.CollapsibleGroupFilter;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.ItemDecoratorUtil$$Lambda$1;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$CollapseDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$CollapseDetails$DefaultState;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;

public class DefaultClusterGroupDelegate extends BaseClusterVisitorDelegate {

  public static final int NO_OP = 0;
  /**
   * Group types whose clusters keep every card; buildCluster skips the size cap for them even when
   * isClusterSizeCapped returns true.
   */
  private static final ImmutableSet<DotsSharedGroup$PostGroupSummary$Type> POST_GROUPS_NO_SIZE_LIMIT =
      Sets.immutableEnumSet(
          DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY,
          DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION,
          DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION_LEGACY,
          DotsSharedGroup$PostGroupSummary$Type.AROUND_THE_WORLD_CLUSTER);
  /**
   * Shared and stateless: every card gets the layout derived from the collection's post decorator,
   * and the other arguments are ignored.
   */
  private static final ArticleLayoutSelector SELECTOR =
      new ArticleLayoutSelector() {
          @Override
          public final int getLayout(CollectionInfo collectionInfo, boolean allowCta, boolean helpIfSingleColumn, ArticleIdentifier curArticle) {
              return BaseClusterVisitorDelegate.getClusterCardLayout(collectionInfo.postDecorator);
          }
      };

  public DefaultClusterGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary,
      ClusterDataProvider clusterDataProvider,
      ClusterContextDataProvider clusterContextDataProvider) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  /**
   * True only for COMPACT_STORY groups; a type number that forNumber does not recognise is treated
   * as UNKNOWN, so it yields false.
   */
  @Override
  public final boolean allow$ar$ds$cefa57f3_0() {
    DotsSharedGroup$PostGroupSummary$Type type =
        DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
    return (type == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : type)
        == DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY;
  }

  /**
   * Cap that buildCluster applies when capping is on and the group type is not exempt; subclasses
   * may override it.
   */
  protected int getClusterMaxSize() {
    return 4;
  }

  /**
   * Sub-clusters get no divider under their shelf header.
   */
  public boolean addDividerUnderHeader() {
    return !clusterContextDataProvider.isSubCluster();
  }

  public boolean isClusterSizeCapped() {
    return true;
  }

  /**
   * Adds a divider to a card only when both it and the card before it use a compact layout that
   * allows a divider above. For layouts [compact, compact, other, compact], only the second card
   * gets one, because the fourth follows a non-compact card. Empty and one-item lists are left
   * unchanged.
   */
  public void addDividersBetweenCards(List<Data> clusterData, Context context) {
    if (clusterData.isEmpty()) {
      return;
    }

    int previousLayout = clusterData.get(0).get(BindAdapter.DK_VIEW_RES_ID);
    for (int i = 1; i < clusterData.size(); i++) {
      Data dataItem = clusterData.get(i);
      int currentLayout = dataItem.get(BindAdapter.DK_VIEW_RES_ID);
      if (isCompactLayoutNeedingDividers(currentLayout)
          && isCompactLayoutNeedingDividers(previousLayout)) {
        BoundItemDecoration.append(
            dataItem, DividerDecoration.defaultDivider(context, 48).build());
      }
      // Updated on every pass, so each check compares a card with its immediate predecessor.
      previousLayout = currentLayout;
    }
  }

  @Override
  public List<Data> buildCluster(Context context,
      DotsSharedGroup$PostGroupSummary summary, Data header, Data subClusterHeader,
      Data shelfHeader, Data footer,
      List<Data> cluster, LibrarySnapshot librarySnapshot) {
    // An empty cluster yields an empty list, with no headers or footer.
    if (cluster.size() <= 0) {
      return ImmutableList.copyOf(cluster);
    }

    List<Data> dataList = new ArrayList<>();

    // Tagging runs on every card passed in, before the cap below trims any of them.
    tagArticlesWithParentData(cluster, NSDepend.a2Elements().articleClusterCard$ar$ds());
    String clusterId = clusterDataProvider.clusterId();

    if (header != null) {
      dataList.add(header);
    }

    if (subClusterHeader != null) {
      dataList.add(subClusterHeader);
    }

    if (shelfHeader != null) {
      if (addDividerUnderHeader()) {
        BoundItemDecoration.append(
            shelfHeader, DividerDecoration.defaultDivider(context, 80).build());
      }
      DotsSharedGroup$GroupInfo groupInfo = summary.groupInfo_ == null
          ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : summary.groupInfo_;
      // Bit 0x20 is set when the group has a background gradient start color.
      if ((groupInfo.bitField0_ & 0x20) != 0) {
        DotsClientColor$ClientColor startColor = groupInfo.backgroundGradientStartColor_ == null
            ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : groupInfo.backgroundGradientStartColor_;
        // The gradient's start color becomes a background-color decoration on the shelf header.
        int customBackgroundColor = ColorHelper.fromClientColor(startColor);
        BoundItemDecoration.append$ar$ds$51133896_0(shelfHeader,
            new ItemDecoratorUtil$$Lambda$1(customBackgroundColor));
      }

      dataList.add(shelfHeader);
    }
    int numCards = cluster.size();

    DotsSharedGroup$PostGroupSummary$Type type =
        DotsSharedGroup$PostGroupSummary$Type.forNumber(summary.type_);
    if (type == null) {
      type = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
    }

    // With the default hooks, a non-exempt group of 7 cards is cut to the first 4; cluster then
    // refers to a subList view of the caller's list.
    if (isClusterSizeCapped() && !POST_GROUPS_NO_SIZE_LIMIT.contains(type)) {
      numCards = Math.min(cluster.size(), getClusterMaxSize());
      cluster = cluster.subList(0, numCards);
    }

    // An odd count makes the first card span all columns, leaving an even number of cards after
    // it; 3 cards give one full-width card and two more, while a capped cluster of 4 is left as
    // is.
    if (numCards % 2 == 1) {
      cluster.get(0).put(
          DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE,
          GridLayoutManagerConfig$ColumnSpan.ALL);
    }

    // Dividers are computed on the trimmed cards only.
    addDividersBetweenCards(cluster, context);
    dataList.addAll(cluster);

    if (footer != null) {
      BoundItemDecoration.append(
          footer, DividerDecoration.defaultDivider(context, 48).build());
      dataList.add(footer);
    }

    // Applied to the whole assembled list, headers and footer included, just before it is copied
    // into the immutable result.
    CollectionListLayoutGrid.fillInClusterData(clusterId, dataList);
    return ImmutableList.copyOf(dataList);
  }

  /**
   * A layout qualifies only if it is compact and CardArticleItem allows a divider above it.
   */
  private static boolean isCompactLayoutNeedingDividers(int layout) {
    return CardArticleItemLayouts.isCompactLayout(layout)
        && CardArticleItem.allowDividerAbove(layout);
  }

  /**
   * Returns null when the base class builds no header. Default menu actions are added only when no
   * custom action text is set; sub-clusters get the sub-cluster styling, while other clusters are
   * only flagged as allowing it.
   */
  @Override
  protected Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary groupSummary, List<Data> cardDatas) {
    Data headerData = super.createClusterHeaderData(context, groupSummary, cardDatas);
    if (headerData == null) {
      return null;
    }

    if (!headerData.containsKey(ShelfHeader.DK_CUSTOM_ACTION_TEXT)) {
      addDefaultMenuActions(headerData, cardDatas);
    }

    if (clusterContextDataProvider.isSubCluster()) {
      ShelfHeader.fillInSubClusterUi(headerData);
    } else {
      headerData.put(ShelfHeader.DK_ALLOW_SUBCLUSTER_UI, true);
    }

    return headerData;
  }

  /**
   * Styles only cards flagged as being in a cluster. When the group summary has bit 0x10 set, the
   * card's image id is removed; otherwise, including when there is no summary, the image gets
   * rounded corners and full-bleed start and end padding.
   */
  @Override
  public void onPostCreateCardData(Context context, Data data, List<Data> cardDatas,
      DotsSyncV3$Node node, CollectionInfo collectionInfo) {
    if (data.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false)) {
      if (collectionInfo.postGroupSummary != null
          && (collectionInfo.postGroupSummary.bitField0_ & 0x10) != 0) {
        data.remove(CardArticleItemMediaView.DK_IMAGE_ID);
      } else {
         data.put(CardArticleItemMediaView.DK_CORNER_RADIUS, NSDepend.getDimenPx(R.dimen.media_clipped_corner_radius));
         data.putInternal(R.id.CardArticleItem_imagePaddingStartResId,
             R.dimen.card_inner_padding_fullbleed);
         data.putInternal(R.id.CardArticleItem_imagePaddingEndResId,
             R.dimen.card_inner_padding_fullbleed);
       }
     }
  }

  /**
   * Makes the list one collapsible group when an action's collapse details carry a collapsible id.
   * The first such id is written to every item, the first item also becomes the collapsible
   * header, and each item records whether the server starts the group collapsed. When no id is
   * found, the list is left unchanged.
   */
  @Override
  public void postProcessCluster$ar$ds(DotsSharedGroup$PostGroupSummary summary, List<Data> list) {
    DotsSharedGroup$GroupDecorator decorator = summary.decorator_ == null
        ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : summary.decorator_;
    String collapsibleId = "";
    boolean collapsedByServer = false;
    for (DotsShared$MessageAction action : decorator.groupActions_) {
      DotsShared$MessageAction$Target$CollapseDetails details = getCollapseDetails(action);
      if ((details.bitField0_ & 1) != 0) {
        collapsibleId = details.collapsibleId_;
        break;
      }
    }
    if (!collapsibleId.isEmpty()) {
      if (!list.isEmpty()) {
        list.get(0).put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_HEADER, true);
      }
      // The first action with a default state decides whether the group starts collapsed.
      for (DotsShared$MessageAction action : decorator.groupActions_) {
        DotsShared$MessageAction$Target$CollapseDetails details = getCollapseDetails(action);
        if ((details.bitField0_ & 2) != 0) {
          collapsedByServer =
              DotsShared$MessageAction$Target$CollapseDetails$DefaultState.forNumber$ar$edu$65291f0a_0(
                  details.defaultState_) == 3;
          break;
        }
      }

      final String id = collapsibleId;
      final boolean collapsed = collapsedByServer;
      // The loop results are copied into final locals so the lambda can capture them.
      list.stream().forEach(data -> {
            data.put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_ID, id);
            data.put(CollapsibleGroupFilter.DK_COLLAPSED_BY_SERVER, collapsed);
          }
      );
    }
  }

  // Details case 14 holds the collapse details of the action's target.
  private static DotsShared$MessageAction$Target$CollapseDetails getCollapseDetails(DotsShared$MessageAction action) {
    // A missing target, or one holding other details, yields the default CollapseDetails, whose
    // presence bits are clear, so both loops in postProcessCluster pass over that action.
    DotsShared$MessageAction$Target target = action.target_ == null
        ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : action.target_;
    return target.detailsCase_ == 14
        ? (DotsShared$MessageAction$Target$CollapseDetails) target.details_
        : DotsShared$MessageAction$Target$CollapseDetails.DEFAULT_INSTANCE;
  }

  /**
   * Also used by ListWithHeroGroupDelegate; fills in analytics parent-element data on each card
   * under the given path.
   */
  static void tagArticlesWithParentData(List<Data> cardDatas, A2Path parentPath) {
    A2TaggingUtil a2TaggingUtil = NSDepend.a2TaggingUtil();
    for (Data data : cardDatas) {
      a2TaggingUtil.fillInParentElementData(data, parentPath);
    }
  }

  @Override
  public final boolean allow$ar$ds$b8ea0a28_0() {
    return true;
  }

  @Override
  public ArticleLayoutSelector getLayoutSelector() {
    return SELECTOR;
  }
}
