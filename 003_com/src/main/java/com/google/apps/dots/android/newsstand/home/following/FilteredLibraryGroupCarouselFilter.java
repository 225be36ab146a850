/*
 * Collapses a library group's whole item list into one edition carousel card. transform returns an
 * empty list for empty input. Otherwise it configures a CardCarouselData builder with the cluster
 * carousel layout, spacing from resources, the group's footer click listener as the button action
 * and the "Favorites" screen name. CardCarousel then writes the card into a fresh Data. The group
 * supplies both the listener and the cluster key that identifies the single output row.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class FilteredLibraryGroupCarouselFilter extends BaseListLevelOnlyFilter {
    public final Context context;
    public final FilteredLibraryGroup libraryGroup;

    public FilteredLibraryGroupCarouselFilter(FilteredLibraryGroup libraryGroup, Queue queue, Context context) {
        super(queue);
        this.context = context;
        this.libraryGroup = libraryGroup;
    }

    @Override
    public final List transform(List of, RefreshTask refreshTask) {
        // Empty input yields an empty immutable list rather than a carousel with no items.
        if (of.isEmpty()) {
            return ImmutableList.of();
        }
        // Wraps all library items into a single edition carousel card.
        View.OnClickListener listener = this.libraryGroup.getFooterClickListener$ar$ds();
        Data data = new Data();
        AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
        builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
        builder.setLayout$ar$class_merging$ar$ds(R.layout.card_carousel_for_cluster);
        builder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(this.context.getResources()
                .getDimensionPixelSize(R.dimen.carousel_spacing));
        // Items inside the carousel are keyed by the DK_EDITION key, while the outer card gets the
        // group's cluster key below.
        builder.setPrimaryKey$ar$class_merging$ar$ds(ApplicationList.DK_EDITION.key);
        builder.setCarouselList$ar$class_merging$ar$ds(of);
        // No header title is set on the carousel.
        builder.setHeaderTitle$ar$class_merging$ar$ds(null);
        builder.setButtonClickListener$ar$class_merging$ar$ds(listener);
        builder.setAnalyticsScreenName$ar$class_merging$ar$ds("Favorites");
        CardCarousel.fillInData(this.context, data, builder.build());
        // This runs after CardCarousel.fillInData, so the group's clusterKey is the card's primary
        // key as it leaves the filter.
        data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, this.libraryGroup.clusterKey);
        return ImmutableList.of(data);
    }
}
