/*
 * Turns library rows into bindable card rows for one FavoritesFilteredGroup, in either its
 * overview form or its detail form. FavoritesFilteredGroup installs it as the card-making step
 * after the section filter and the on-device filter, for both its overview and its detail lists.
 * The group's public fields choose the layout, icon visibility, dividers and analytics name for
 * each row. Rows are edited in place and returned in input order, except those the detail view
 * drops.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.view.Gravity;

import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.newsstand.home.library.favorites.FavoritesDetailItem;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.proto.DotsLibraryMetadata$LibraryOrderType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces Library Cards for all items in a set, based on the state of the containing
 * {@link FavoritesFilteredGroup}.
 */
final class CardGeneratingFilter extends BaseReadWriteFilter {

    /**
     * Enum constant whose layout, divider, icon and analytics fields steer every row. It is read
     * on each transform and never written here.
     */
    private final FavoritesFilteredGroup group;
    private final Context context;
    private final boolean isDetailView;
    /**
     * True only when the group supports the V2 detail view. It switches detail rows to
     * FavoritesDetailItem and enables the first-row subtitle and badge.
     */
    private final boolean useFavoritesDetailItem;
    /**
     * Either of the first-row values may be null, in which case the first row keeps what the
     * fill-in step gave it.
     */
    private final String firstItemSubtitle;
    private final Integer firstItemBadgeDrawableResId;

    CardGeneratingFilter(FavoritesFilteredGroup group, Context context, boolean isDetailView,
            boolean useFavoritesDetailItem, String firstItemSubtitle,
            Integer firstItemBadgeDrawableResId) {
        // Runs transform on the BIND_CPU queue.
        super(Queues.BIND_CPU);
        this.group = group;
        this.context = context;
        this.isDetailView = isDetailView;
        this.useFavoritesDetailItem = useFavoritesDetailItem;
        this.firstItemSubtitle = firstItemSubtitle;
        this.firstItemBadgeDrawableResId = firstItemBadgeDrawableResId;
        NSAsyncScope.userToken();
    }

    /**
     * The output holds the same Data objects as the input, each updated in this order: key,
     * analytics name, card data, layout, icon, divider. The first kept row's subtitle and badge
     * are added last, after the loop.
     */
    @Override
    public final List<Data> transform(List<Data> inputData, RefreshTask task) {
        List<Data> outputData = new ArrayList<>();
        for (Data itemData : inputData) {
            // Overview cards always report "Favorites". Detail cards report the group's own name,
            // for example "[Favorites Detail] Locations" for LOCATIONS.
            String analyticsScreenName = isDetailView ? group.detailScreenAnalyticsName : "Favorites";
            // The app id becomes the row key. The enclosing filter calls in FavoritesFilteredGroup
            // name DEFAULT_PRIMARY_KEY as the key of the output list.
            itemData.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, itemData.getAsString(ApplicationList.DK_APP_ID));
            itemData.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, analyticsScreenName);
            String title = itemData.getAsString(ApplicationList.DK_TITLE);
            DotsShared$ApplicationSummary appSummary = (DotsShared$ApplicationSummary) itemData.get(ApplicationList.DK_APP_SUMMARY);

            DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) itemData.get(ApplicationList.DK_APP_FAMILY_SUMMARY);

            // The detail view skips items of library order type 3.
            if (isDetailView) {
                // This summary field is read only in the detail view, where it can drop a row; the
                // overview keeps every row whatever its order type.
                int libraryOrderType =
                        DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(appFamilySummary.libraryOrderType_);
                if (libraryOrderType == 3) {
                    continue;
                }
            }

            // Only LOCATIONS overrides supportsFavoritesDetailViewV2, so only its detail rows take
            // the FavoritesDetailItem form. Overview rows always use CardSourceItem.
            if (isDetailView && useFavoritesDetailItem) {
                FavoritesDetailItem.fillInData(itemData, appSummary, appFamilySummary,
                        analyticsScreenName);
            } else {
                CardSourceItem
                        .fillInData(itemData, title, appFamilySummary, appSummary,
                                analyticsScreenName, null);
            }

            // Set custom layout.
            itemData.put(BindAdapter.DK_VIEW_RES_ID, isDetailView ? group.detailCardLayoutResId
                                                                  : group.overviewCardLayoutResId);

            // Only SAVED_SEARCHES sets hideIcon. Other groups leave the icon key as the fill-in
            // step set it.
            if (group.hideIcon) {
                itemData.put(EditionIcon.DK_SHOW_ICON, false);
            }
            // With showDividerBetweenCards (only SAVED_SEARCHES), the divider sits on top in both
            // views. Otherwise detail rows get one at the bottom and overview rows get none.
            if (group.showDividerBetweenCards) {
                CombinedLibraryList.applyDivider(itemData, context, Gravity.TOP, true);
            } else if (isDetailView) {
                CombinedLibraryList.applyDivider(itemData, context, Gravity.BOTTOM, true);
            }
            outputData.add(itemData);
        }
        // The first item can carry a custom subtitle and badge (e.g. the primary location).
        if (!outputData.isEmpty() && useFavoritesDetailItem) {
            // The guard checks useFavoritesDetailItem but not isDetailView, so for LOCATIONS the
            // overview's first row also receives these keys.
            if (firstItemSubtitle != null) {
                outputData.get(0).put(FavoritesDetailItem.DK_DISPLAY_SUBTITLE, firstItemSubtitle);
            }
            if (firstItemBadgeDrawableResId != null) {
                outputData.get(0).put(FavoritesDetailItem.DK_ICON_BADGE_DRAWABLE, firstItemBadgeDrawableResId);
            }
        }
        // Dropped rows shorten the list, so index 0 above is the first kept row, not necessarily
        // the first input row.
        return outputData;
    }
}
