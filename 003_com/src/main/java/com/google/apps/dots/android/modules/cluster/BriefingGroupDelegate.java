/*
 * Numbers the article cards of a briefing group and can insert one tooltip card after them,
 * building on the list-with-hero group handling. processCardsForCluster$ar$ds first lets the
 * parent process the list. It then walks the cards in order and gives each article card a running
 * number, a number decorator, a numbered accessibility description and a longer view-equality key
 * list. Once numbering is done, it may add a tooltip card after the first card that has a story
 * click listener. The group supplies no header data and fills cluster data through the provider's
 * cluster id.
 */
package com.google.apps.dots.android.modules.cluster;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItemDataKeys;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.itemdecorator.BriefingNumberDecorator;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.base.Platform;

import java.util.List;

public final class BriefingGroupDelegate extends ListWithHeroGroupDelegate {
    public BriefingGroupDelegate(DotsSharedGroup$PostGroupSummary summary,
        ClusterDataProvider clusterDataProvider, ClusterContextDataProvider contextDataProvider) {
        super(summary, clusterDataProvider, contextDataProvider);
    }

    /**
     * Answers false for every group, whatever cards it holds.
     */
    @Override
    protected final boolean removeExcessCards() {
        return false;
    }

    /**
     * Returns null for any input, so briefing groups get no cluster header data from this hook.
     */
    @Override
    protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary summary,
            List<Data> list) {
        return null;
    }

    /**
     * Casts the provider to ClusterDataProviderImpl to read its cluster id, so any other provider
     * implementation fails here with a ClassCastException.
     */
    @Override
    protected final void createWrappingCluster$ar$ds(
            List cards) {
        CollectionListLayoutGrid.fillInClusterData(
                ((ClusterDataProviderImpl) clusterDataProvider).clusterId, cards);
    }

    @Override
    protected final void processCardsForCluster$ar$ds(List cards, Context context) {
        // Index for the tooltip scan below; it starts at zero and only that loop advances it.
        int i = 0;
        // The parent's processing runs first, so numbering sees the card list as the parent left
        // it.
        super.processCardsForCluster$ar$ds(cards, context);
        int number = 0;
        for (Data card : (List<Data>) cards) {
            // Only article cards take a number, so other cards leave no gaps: for [article, other,
            // article] the numbers are 1 and 2.
            if (isArticleCard(card)) {
                number++;
                // Only the first numbered card gets the hero start padding.
                if (number == 1) {
                    card.putInternal(R.id.CardArticleItem_imagePaddingStartResId,
                            R.dimen.briefing_hero_start_padding);
                }
                // The decorator is built per card with the injected context and whether the
                // current locale is right-to-left.
                BoundItemDecoration.append(card,
                        new BriefingNumberDecorator(NSInject.get(Context.class),
                                NSInject.get(AndroidUtil.class).isLocaleRtl()));
                card.put(BriefingNumberDecorator.DK_NUMBER, Integer.valueOf(number));
                // The numbered text replaces the source icon description. When a description
                // already exists, the stored value is what the helper returns for it, the number
                // text and a ", " separator; a null or empty one leaves only the number text.
                String baseDescription = card.getAsString(CardArticleItemHeader.DK_SOURCE_ICON_DESCRIPTION, context);
                String numberDescription = NSInject.get(Resources.class).getString(R.string.briefing_number, Integer.valueOf(number));
                if (!Platform.stringIsNullOrEmpty(baseDescription)) {
                    numberDescription =
                            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(baseDescription, numberDescription, ", ");
                }
                card.put(CardArticleItemHeader.DK_SOURCE_ICON_DESCRIPTION, numberDescription);
                // Appends the number key to the card's view-equality fields, so two cards that
                // differ only in number do not compare as the same view.
                card.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS,
                        putElement(card.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS),
                                BriefingNumberDecorator.DK_NUMBER.key));
                CardArticleItem.maybeRevertToSmallFullCoverageButton(card);
            }
        }
        // A tooltip is offered only while the briefing_n360_hint card is undismissed for the
        // current account, touch exploration is off and the provider's account has a cached
        // config.
        if (!NSInject.get(Preferences.class)
                .forCurrentAccount().getActionInfoCardHasBeenDismissed("briefing_n360_hint")
                && !A11yUtil.isTouchExplorationEnabled(context)
                && NSInject.get(ConfigUtil.class).hasCachedConfig(((ClusterDataProviderImpl) clusterDataProvider).account)) {
            // Finds the first card with a story click listener and inserts the tooltip right after
            // it, or appends it when that card is last. The method returns after the first insert,
            // so at most one tooltip is added.
            while (i < cards.size()) {
                int i2 = i + 1;
                if (((Data) cards.get(i)).containsKey(CardArticleItemDataKeys.DK_STORY_CLICK_LISTENER)) {
                    ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
                    Data card2 = clusterDataProvider.createCard();
                    ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
                    Data$Key data$Key = clusterDataProviderImpl.primaryKey;
                    Edition edition = clusterDataProviderImpl.readingEdition;
                    String string = NSInject.get(Resources.class).getString(R.string.briefing_n360_button_hint);
                    // The tooltip is keyed by the provider's primary key and uses the same
                    // briefing_n360_hint id that the dismissal check reads.
                    TooltipView.fillInData$ar$ds$54ca1129_0(card2, data$Key.key, "briefing_n360_hint", edition, string, R.layout.tap_for_perspectives_tooltip, null, null);
                    if (i2 < cards.size()) {
                        cards.add(i2, card2);
                        return;
                    } else {
                        cards.add(card2);
                        return;
                    }
                } else {
                    i = i2;
                }
            }
        }
    }

    /**
     * Returns a new array one slot longer with key at the end and leaves the input untouched: [3,
     * 7] with 9 gives [3, 7, 9]. The array must be non-null, since its length is read.
     */
    private static int[] putElement(int[] array, int key) {
        int[] newArray = new int[array.length + 1];
        for (int i = 0; i < array.length; i++) {
            newArray[i] = array[i];
        }
        newArray[array.length] = key;
        return newArray;
    }
}
