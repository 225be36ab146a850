/*
 * Builds a cluster led by one full-width hero card followed by a list of article cards, reusing
 * the base group delegate's header handling and analytics tagging. buildCluster first processes
 * the caller's card list in place: it styles the first article card as the hero, adds dividers and
 * drops article cards past the fifth. It then puts the shelf header on top, appends the footer and
 * stamps the list with the cluster id. The layout selector hands the hero layout to the first card
 * it is asked about and the decorator's layout to every later one, and the header opens the
 * group's edition when clicked.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public class ListWithHeroGroupDelegate extends DefaultClusterGroupDelegate {

  public ListWithHeroGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary,
      ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  /**
   * The flag belongs to this delegate instance and is only ever set, so only the first getLayout
   * call on this instance returns LAYOUT_CLUSTER; three calls give LAYOUT_CLUSTER, then the
   * decorator layout twice.
   */
  private final ArticleLayoutSelector articleLayoutSelector = new ArticleLayoutSelector() {
    private boolean hasHeroCard = false;

    @Override
    public int getLayout(CollectionInfo collectionInfo, boolean allowCta, boolean helpIfSingleColumn, ArticleIdentifier curArticle) {
      if (!hasHeroCard) {
        hasHeroCard = true;
        return CardArticleItem.LAYOUT_CLUSTER;
      } else {
        return BaseClusterVisitorDelegate.getClusterCardLayout(collectionInfo.postDecorator);
      }
    }
  };

  /**
   * Edits the caller's list in place, so that list must be mutable. Cards are decorated and
   * trimmed before the shelf header goes in at index 0, which keeps the header out of the
   * analytics tagging and the article count. headerData and subClusterHeader are not added to the
   * list.
   */
  @Override
  public final List<Data> buildCluster(Context context, DotsSharedGroup$PostGroupSummary groupSummary, Data
      headerData, Data subClusterHeader, Data shelfHeader, Data footer, List<Data> clusterCards,
      LibrarySnapshot snapshot) {
    if (clusterCards.isEmpty()) {
      return ImmutableList.of();
    }

    processCardsForCluster$ar$ds(clusterCards, context);

    if (shelfHeader != null) {
      clusterCards.add(0, shelfHeader);
    }

    if (footer != null) {
      // The footer's divider is given zero horizontal margin, unlike the default dividers on the
      // non-hero cards.
      DividerDecoration$Builder footerDivider = DividerDecoration.defaultDivider(context, 48);
      footerDivider.horizMarginPx = 0;
      BoundItemDecoration.append(footer, footerDivider.build());
      clusterCards.add(footer);
    }

    createWrappingCluster$ar$ds(clusterCards);
    return ImmutableList.copyOf(clusterCards);
  }

  /**
   * Adds a click listener only when the summary resolves to an edition; the edition and its
   * isStory360 flag are captured now and used to start the edition screen on click.
   */
  @Override
  protected Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary groupSummary, List<Data> cardDatas) {
    final Data headerData = super.createClusterHeaderData(context, groupSummary, cardDatas);
    if (headerData == null) {
      return null;
    }

    final Edition e = ClusterVisitorDelegates.getEdition(groupSummary);
    if (e != null) {
      final boolean isStory360 = ClusterVisitorDelegates.getIsStory360(groupSummary);
      headerData.put(ShelfHeader.DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity activity) {
          EditionIntentBuilder builder = NSDepend.editionIntentBuilderFactory().newInstance(activity);
          builder.setEdition$ar$ds(e);
          builder.setIsStory360$ar$ds(isStory360);
          builder.start();
        }
      });
    }

    return headerData;
  }

  protected void createWrappingCluster$ar$ds(List<Data> clusterCards) {
    CollectionListLayoutGrid.fillInClusterData(clusterDataProvider.clusterId(), clusterCards);
  }

  /**
   * Counts only cards that isArticleCard accepts; other items are kept unchanged and count toward
   * neither the hero nor the limit.
   */
  protected void processCardsForCluster$ar$ds(List<Data> clusterCards, Context context) {
    tagArticlesWithParentData(clusterCards, NSDepend.a2Elements().articleClusterCard$ar$ds());

    int numArticleCards = 0;

    for (Iterator<Data> iterator = clusterCards.iterator(); iterator.hasNext(); ) {
      final Data dataItem = iterator.next();
      if (!isArticleCard(dataItem)) {
        continue;
      }

      numArticleCards++;
      // The first article card becomes the hero: it spans all columns, gets full-bleed image
      // padding and rounded image corners, and, only when it has no image id, a divider with zero
      // horizontal margin.
      if (numArticleCards == 1) {
        dataItem.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE,
            GridLayoutManagerConfig$ColumnSpan.ALL);
        dataItem.putInternal(R.id.CardArticleItem_imagePaddingStartResId,
            R.dimen.card_inner_padding_fullbleed);
        dataItem.putInternal(R.id.CardArticleItem_imagePaddingEndResId,
            R.dimen.card_inner_padding_fullbleed);
        dataItem.put(CardArticleItemMediaView.DK_CORNER_RADIUS, NSDepend.getDimenPx(R.dimen.media_clipped_corner_radius));
        if (!dataItem.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)) {
          DividerDecoration$Builder heroDivider = DividerDecoration.defaultDivider(context, 48);
          heroDivider.horizMarginPx = 0;
          BoundItemDecoration.append(dataItem, heroDivider.build());
        }
      } else {
        // Later article cards get a divider only in a single-column layout.
        if (LayoutUtil.getCurrentNumColumns(context) == 1) {
          BoundItemDecoration.append(dataItem, DividerDecoration.defaultDivider(context, 48).build());
        }

        // Article cards past the fifth are removed through the iterator, which allows removal
        // during the walk; with 7 article cards, the 6th and 7th go, leaving the hero and four
        // more.
        if (numArticleCards > 5) {
          iterator.remove();
        }
      }
    }
  }

  @Override
  public final ArticleLayoutSelector getLayoutSelector() {
    return articleLayoutSelector;
  }
}
