/*
 * Builds a post-group cluster on the default cluster delegate, caps it at three cards and gives
 * each instance's own selector the job of choosing layouts. After the superclass has filled a
 * card's data, onPostCreateCardData reads the card's view resource id from that data. Cards whose
 * layout always has a dark background get full-bleed colors. Cards on the full-bleed overlay
 * layout get a large title text size.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.util.List;
import java.util.Map;

public final class HeroWithSideBySideGroupDelegate extends DefaultClusterGroupDelegate {
    /**
     * Set once in the static initializer from the full-bleed overlay layout, and compared against
     * each card's view id in onPostCreateCardData.
     */
    public static final int HERO_LAYOUT_RES_ID;
    /**
     * Created once per delegate and returned unchanged by every getLayoutSelector call.
     */
    private final ArticleLayoutSelector heroThenHalfWidthArticleLayoutSelector = new HeroWithSideBySideGroupDelegate$1();

    static {
        HERO_LAYOUT_RES_ID = CardArticleItemLayout.LAYOUT_FULL_BLEED_OVERLAY.layoutResId;
    }

    public HeroWithSideBySideGroupDelegate(DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(dotsSharedGroup$PostGroupSummary, clusterDataProvider, clusterContextDataProvider);
    }

    @Override
    protected final int getClusterMaxSize() {
        // A fixed cap of three cards, which the superclass reads for the cluster size.
        return 3;
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return this.heroThenHalfWidthArticleLayoutSelector;
    }

    @Override
    public final void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node dotsSyncV3$Node, CollectionInfo collectionInfo) {
        // The superclass step runs first. The view resource id read next must already be in the
        // data, because calling intValue on a missing value throws a NullPointerException.
        super.onPostCreateCardData(context, data, list, dotsSyncV3$Node, collectionInfo);
        int intValue = data.get(BindAdapter.DK_VIEW_RES_ID).intValue();
        Map layouts = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS;
        // Layouts that always have a dark background get their card colors changed for a
        // full-bleed background.
        if (CardArticleItemLayoutUtil$Companion.isDarkBackgroundAlways$ar$ds(intValue)) {
            CardArticleItemHelper.updateColorsForFullBleedBackgroundCards(data);
        }
        // This check is separate from the one above. A hero card whose layout is also always dark
        // gets both the color update and the larger title size.
        if (intValue == HERO_LAYOUT_RES_ID) {
            data.put(CardArticleItem.DK_CAROUSEL_TITLE_TEXT_SIZE, Integer.valueOf(R.dimen.gn_text_size_L));
        }
    }
}
