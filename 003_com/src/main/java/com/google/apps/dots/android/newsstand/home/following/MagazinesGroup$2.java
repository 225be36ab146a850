/*
 * Turns the list of prepared magazine cards into a single row holding an edition carousel. The
 * carousel gets the cards, the edition key as its item key, a "view all" button that opens every
 * owned issue, and "Favorites" as its analytics screen name. The filled-in row is returned as a
 * one-element list.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class MagazinesGroup$2 extends BaseListLevelOnlyFilter {
    /**
     * Used only when filling in carousel data in transform().
     */
    final Context context;

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        // An empty input gives an empty list, so no carousel row is made with nothing in it.
        if (list.isEmpty()) {
            return ImmutableList.of();
        }
        Context context = this.context;
        Data$Key key = ApplicationList.DK_EDITION;
        Data data = new Data();
        AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
        builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
        builder.setLayout$ar$class_merging$ar$ds(CardCarousel.LAYOUT_EDITION);
        // Items inside the carousel are told apart by the DK_EDITION key name.
        builder.setPrimaryKey$ar$class_merging$ar$ds(key.key);
        builder.setCarouselList$ar$class_merging$ar$ds(list);
        // A null title leaves the carousel without a header of its own.
        builder.setHeaderTitle$ar$class_merging$ar$ds(null);
        // The carousel's button opens the screen for all owned issues, the same action the group's
        // footer uses.
        builder.setButtonClickListener$ar$class_merging$ar$ds(SafeOnClickListener.from(MagazinesCarouselHelper$$ExternalSyntheticLambda0.INSTANCE));
        builder.setAnalyticsScreenName$ar$class_merging$ar$ds("Favorites");
        CardCarousel.fillInData(context, data, builder.build());
        // A fixed primary key gives the single carousel row the same identity on each refresh.
        data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "magazines_carousel");
        // The view resource chosen here, LAYOUT_FOR_CLUSTER, differs from the LAYOUT_EDITION set
        // as the carousel's layout.
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(CardCarousel.LAYOUT_FOR_CLUSTER));
        return ImmutableList.of((Object) data);
    }

    public MagazinesGroup$2(Queue queue, Context context) {
        super(queue);
        this.context = context;
    }
}
