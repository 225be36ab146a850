/*
 * Static helpers shared by the favorites dialog and the V2 fragment. They set a group's search-bar
 * hint and click action and build its list adapter. Only on its first call for a caller,
 * updateAdapter builds a two-section nested list and binds it to the recycler view. The first
 * section holds subscribed items with a header, a placeholder and an empty view; the second holds
 * suggestions with a header and a placeholder. On every call it also asks RefreshUtil to refresh
 * the location-suggestion URI if needed.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.home.following.FavoritesClusterEmptyView;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesDetailFragmentUtil {
    static void updateSearchBarClickListener(Activity activity, FavoritesFilteredGroup group,
            View searchBar, boolean isDetailViewV2) {
        // Clicking the bar starts a location search for the group, with the caller's V2 flag
        // passed through.
        searchBar.setOnClickListener(v -> {
            group.startSearchForLocation(activity, isDetailViewV2);
        });
    }
    static void updateSearchBarHintText(Activity activity,
            FavoritesFilteredGroup favoritesGroup, EditText queryView) {
        // The hint text is resolved against the application context rather than the activity.
        Context context = activity.getApplicationContext();
        queryView.setHint(favoritesGroup.getSearchViewHint(context));
    }
    /**
     * The caller passes in the adapter it stored before; null means nothing has been built yet,
     * and the returned adapter is what the caller should keep.
     */
    static CollectionDataAdapter updateAdapter(
            Activity activity, AsyncToken token, FavoritesFilteredGroup favoritesGroup,
            CollectionDataAdapter manageFavoritesAdapter, RecyclerView recyclerView,
            boolean isDetailViewV2) {
        // Only this first call builds and binds the list; later calls skip directly to the
        // location-suggestion refresh below.
        if (manageFavoritesAdapter == null) {
            manageFavoritesAdapter = new CollectionDataAdapter();
            // Top-level rows in display order: subscribed header, placeholder and empty view, then
            // recommended header and placeholder.
            List<Data> adapterData = new ArrayList<>();
            DataList list = favoritesGroup.getDetailCardList(activity, isDetailViewV2);
            // Auto-refresh starts before the list is wrapped in the nested builder.
            list.startAutoRefresh$ar$ds();
            NestedListUtil$NestedListBuilder subscribedListBuilder =
                    NestedListUtil.builder(list, "subscribedList");
            // With no title resource, the header gets an empty string; this header passes false,
            // false where the recommended header passes true, true.
            ManageFavoritesDetailList.addSectionHeader$ar$ds("subscribedList", adapterData,
                    subscribedListBuilder,
                    (favoritesGroup.subscribedItemListTitleResId == null)
                            ? "" : activity.getString(favoritesGroup.subscribedItemListTitleResId),
                    false, false);
            ManageFavoritesDetailList.addListPlaceholder("subscribedList", adapterData, subscribedListBuilder, favoritesGroup);
            // The empty-view row gets a fixed primary key. Its EMPTY visibility predicate comes
            // from the subscribed builder, so the row's visibility follows the subscribed list.
            Data subscribedEmptyViewData = new Data();
            subscribedEmptyViewData.putInternal(
                    BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
                    "subscribedList_empty_view");
            FavoritesClusterEmptyView.fillInData(subscribedEmptyViewData,
                    activity.getString(favoritesGroup.getFavoritesDetailViewEmptyTextResId()),
                    null,
                    null,
                    favoritesGroup.emptyDrawableResId,
                    R.layout.favorites_detail_empty_view_v2);
            subscribedListBuilder.fillVisibilityPredicate$ar$ds(subscribedEmptyViewData,
                    NestedListUtil$CardVisibilityPredicate.EMPTY);
            adapterData.add(subscribedEmptyViewData);
            // This list is requested with true, true; the refresh step below asks for one with
            // false, false.
            list = favoritesGroup.getSearchSuggestList(
                    activity, true, true, isDetailViewV2);
            list.startAutoRefresh$ar$ds();
            NestedListUtil$NestedListBuilder recommendedListBuilder =
                    NestedListUtil.builder(list,
                            "recommendedList");
            ManageFavoritesDetailList.addSectionHeader$ar$ds("recommendedList", adapterData,
                    recommendedListBuilder,
                    activity.getString(R.string.suggested_for_you_title), true, true);
            ManageFavoritesDetailList.addListPlaceholder("recommendedList",
                    adapterData, recommendedListBuilder, favoritesGroup);
            // The collected rows are wrapped under the default primary key.
            // ManageFavoritesDetailList then applies the nested-list filter to them, and that is
            // what the adapter binds.
            DataList parentNestedListHolder =
                    new DataList(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, adapterData);
            DataList favoritesDetailList = new ManageFavoritesDetailList(
                    parentNestedListHolder, NestedListUtil.newFilter$ar$ds$ar$class_merging());
            favoritesDetailList.startAutoRefresh$ar$ds();
            manageFavoritesAdapter.setDataList$ar$ds(favoritesDetailList);
            recyclerView.setAdapter(manageFavoritesAdapter);
            // The scroll listener is added together with the adapter, so it is added once per
            // built adapter.
            recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
        }
        // Runs on every call, including calls that reuse an existing adapter.
        Context context = activity.getApplicationContext();
        // The result is cast to SearchLocationsList to read its account, so this call must return
        // that type.
        DataList list = favoritesGroup.getSearchSuggestList(
                context, false, false, isDetailViewV2);
        list.startAutoRefresh$ar$ds();
        ServerUris serverUris = NSInject.get(ServerUris.class);
        // An empty query and the "locations" filter build the same URI that the dialog deletes
        // from the store on dismiss.
        String encodedQueryPart = "";
        String locationFilterPart = "locations";
        String locationSuggestPath =
                serverUris.getSearchSuggestForFavorites(
                        ((SearchLocationsList)list).account, encodedQueryPart, locationFilterPart);
        // The refresh is tied to the caller's token, so it belongs to the caller's async scope.
        NSInject.get(RefreshUtil.class).refreshIfNeeded(token, locationSuggestPath);
        return manageFavoritesAdapter;
    }
}
