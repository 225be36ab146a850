/*
 * Lays out a briefing cluster as a numbered list on top of the list-with-hero delegate. The
 * cluster has no header, and its cards are wrapped in a grid cluster under the provider's cluster
 * id. After the parent's processing, article cards are numbered from 1 in order. One tooltip card
 * may then be inserted after the first card with a story click listener. That requires the hint
 * not to be dismissed, touch exploration to be off, and cached config for the visitor's account.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItemDataKeys;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.widgets.itemdecorator.BriefingNumberDecorator;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DefaultClusterDataProvider;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

import java.util.List;

public final class BriefingGroupDelegate extends ListWithHeroGroupDelegate {
  public BriefingGroupDelegate(DotsSharedGroup$PostGroupSummary groupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(groupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  @Override
  protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List<Data> cardData) {
    // Returning null gives the cluster no header card.
    return null;
  }

  @Override
  protected final void createWrappingCluster$ar$ds(List<Data> cardData) {
    CollectionListLayoutGrid.fillInClusterData(clusterDataProvider.clusterId(), cardData);
  }

  @Override
  protected final void processCardsForCluster$ar$ds(List<Data> cardData, Context context) {
    // The parent's processing runs first, so numbering and the tooltip work on the cards as the
    // parent left them.
    super.processCardsForCluster$ar$ds(cardData, context);
    // Only article cards are counted, so other cards get no number and do not shift the count. For
    // cards article, other, article, the numbers are 1 and 2.
    int i = 0;
    for (Data card : cardData) {
      if (isArticleCard(card)) {
        i++;
        int number;
        // The first article card also gets the briefing hero start padding for its image.
        if (i == 1) {
          card.putInternal(R.id.CardArticleItem_imagePaddingStartResId, R.dimen.briefing_hero_start_padding);
          number = 1;
        } else {
          number = i;
        }
        BoundItemDecoration.append(card, new BriefingNumberDecorator(NSDepend.appContext(), NSDepend.util().isLocaleRtl()));
        card.put(BriefingNumberDecorator.DK_NUMBER, Integer.valueOf(number));
        // Add the number key to the view equality fields so renumbered cards rebind
        Data$Key<int[]> key = BindAdapter.DK_VIEW_EQUALITY_FIELDS;
        // Every article card must already carry a view equality array here, because its length is
        // read directly.
        int[] iArr = card.get(key);
        int numberDataKey = BriefingNumberDecorator.DK_NUMBER.key;
        // A copy one element longer is built instead of changing the array in place. For example,
        // ids [a, b] become [a, b, number key], so a renumbered card counts as changed and
        // rebinds.
        int[] extendedIds = new int[iArr.length + 1];
        for (int i2 = 0; i2 < iArr.length; i2++) {
          extendedIds[i2] = iArr[i2];
        }
        extendedIds[iArr.length] = numberDataKey;
        card.put(key, extendedIds);
        CardArticleItem.maybeRevertToSmallFullCoverageButton(card);
      }
    }
    if (!NSDepend.prefs().getActionInfoCardHasBeenDismissed("briefing_n360_hint") && !A11yUtil.isTouchExplorationEnabled(context)) {
      ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
      // The account comes from the visitor, so the provider must be a DefaultClusterDataProvider;
      // any other type throws ClassCastException at this cast.
      if (NSDepend.configUtil().hasCachedConfig(((DefaultClusterDataProvider) clusterDataProvider).clusterVisitor.getAccount())) {
        for (int i3 = 0; i3 < cardData.size(); i3++) {
          if (cardData.get(i3).containsKey(CardArticleItemDataKeys.DK_STORY_CLICK_LISTENER)) {
            // At most one tooltip is inserted, because both branches return. A match at index 2 of
            // 5 cards inserts at index 3; a match on the last card appends.
            int i4 = i3 + 1;
            Data createCard = this.clusterDataProvider.createCard();
            // The tooltip uses the same hint id that the dismissal check reads above.
            TooltipView.fillInData$ar$ds$54ca1129_0(createCard, this.clusterDataProvider.primaryKey().key, "briefing_n360_hint", this.clusterDataProvider.readingEdition(), NSDepend.getStringResource(R.string.briefing_n360_button_hint), R.layout.tap_for_perspectives_tooltip, null, null);
            if (i4 < cardData.size()) {
              cardData.add(i4, createCard);
              return;
            } else {
              cardData.add(createCard);
              return;
            }
          }
        }
      }
    }
  }
}
