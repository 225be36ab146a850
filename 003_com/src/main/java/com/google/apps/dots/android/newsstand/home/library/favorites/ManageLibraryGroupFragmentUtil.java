/*
 * Helpers a manage-library-group screen calls to wire its search bar and its list. The two
 * search-bar helpers set the hint text and make a click open search with the group's suggest type,
 * hint and landing-page flag, using a fade transition. updateAdapter builds one flat list on its
 * first call only: a subscribed section (header, placeholder and empty card) followed by a
 * recommended section (header and placeholder). It binds that list to the RecyclerView, and on
 * every call it starts a suggestion refresh tied to the given token.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseFilter;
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
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.home.following.LibraryGroupEmptyView;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

public final class ManageLibraryGroupFragmentUtil {

  static void updateSearchBarHintText(Activity activity, FilteredLibraryGroup libraryGroup, EditText queryView) {
    queryView.setHint(libraryGroup.getSearchViewHint(activity.getApplicationContext()));
  }

  /**
   * The listener captures the activity, group and flag at call time; calling again on the same
   * view replaces the previous listener.
   */
  static void updateSearchBarClickListener(Activity activity, final FilteredLibraryGroup libraryGroup, View searchContainer, final boolean allowNavigationToLandingPage) {
    searchContainer.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(activity);
        searchIntentBuilder.searchType = libraryGroup.getSearchSuggestType();
        searchIntentBuilder.hint = libraryGroup.getSearchViewHint(activity.getApplicationContext());
        searchIntentBuilder.allowNavigationToLandingPage = allowNavigationToLandingPage;
        searchIntentBuilder.overridePendingTransition$ar$ds(android.R.anim.fade_in,
            android.R.anim.fade_out);
        searchIntentBuilder.start();
      }
    });
  }

    /**
     * Returns the adapter the caller should keep and pass back next time, null on the first call,
     * so the list and the scroll listener are attached to recyclerView only once.
     */
    static CollectionDataAdapter updateAdapter(Activity activity, AsyncToken token, FilteredLibraryGroup libraryGroup, CollectionDataAdapter adapter, RecyclerView recyclerView, boolean shouldShowLandingPage) {
    CollectionDataAdapter adapter2 = adapter;
    // The adapter is built only once; the search suggestions are refreshed on every call.
    if (adapter2 == null) {
      List<Data> allItems = new ArrayList<>();
      DataList decoratedSubscriptions = libraryGroup.getDetailCardList(activity, shouldShowLandingPage);
      // The subscribed list is set to auto-refresh before it is nested, so its rows and the empty
      // card follow its later changes.
      decoratedSubscriptions.startAutoRefresh$ar$ds();
      NestedListUtil$NestedListBuilder nestedListBuilder = NestedListUtil.builder(decoratedSubscriptions, "subscribedList");
      // A null title resource gives an empty header text instead of a string lookup.
      Integer titleResId = libraryGroup.subscribedItemListTitleResId;
      ManageLibraryGroupList.addSectionHeader$ar$ds("subscribedList", allItems,
          nestedListBuilder, titleResId == null ? "" : activity.getString(titleResId),
          false, false);
      ManageLibraryGroupList.addListPlaceholder("subscribedList", allItems,
          nestedListBuilder, libraryGroup);
      // The empty card gets its own fixed primary key so it can sit in the combined list, which is
      // keyed by DEFAULT_PRIMARY_KEY, beside the subscribed rows.
      Data subscribedListEmptyView = new Data();
      subscribedListEmptyView.putInternal(
          BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "subscribedList_empty_view");
      LibraryGroupEmptyView.fillInData(
          subscribedListEmptyView, activity.getString(libraryGroup.getManageLibraryGroupEmptyTextResId()),
          null, null, libraryGroup.emptyDrawableResId,
          R.layout.manage_library_group_empty_view_v2);
      // The EMPTY predicate ties this card's visibility to the subscribed list; the recommended
      // section gets no such card.
      nestedListBuilder.fillVisibilityPredicate$ar$ds(
          subscribedListEmptyView, NestedListUtil$CardVisibilityPredicate.EMPTY);
      allItems.add(subscribedListEmptyView);
      // This suggest list, fetched with the activity and both flags true, backs the visible
      // recommended section.
      DataList searchSuggestLoadingIndicatorList = libraryGroup.getSearchSuggestList(activity, true, true, shouldShowLandingPage);
      searchSuggestLoadingIndicatorList.startAutoRefresh$ar$ds();
      NestedListUtil$NestedListBuilder nestedListBuilder2 = NestedListUtil.builder(searchSuggestLoadingIndicatorList,
          "recommendedList");
      ManageLibraryGroupList.addSectionHeader$ar$ds("recommendedList", allItems,
          nestedListBuilder2, activity.getString(R.string.suggested_for_you_title), true, true);
      ManageLibraryGroupList.addListPlaceholder("recommendedList", allItems,
          nestedListBuilder2, libraryGroup);
      BaseFilter newFilter$ar$ds$ar$class_merging = NestedListUtil.newFilter$ar$ds$ar$class_merging();
      // All items, in insertion order (subscribed header, placeholder, empty card, then
      // recommended header and placeholder), go into one DataList wrapped with the nested-list
      // filter, so a single adapter renders both sections.
      ManageLibraryGroupList filteredData = new ManageLibraryGroupList(new DataList(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, allItems), newFilter$ar$ds$ar$class_merging);
      filteredData.startAutoRefresh$ar$ds();
      adapter2 = new CollectionDataAdapter();
      adapter2.setDataList$ar$ds(filteredData);
      recyclerView.setAdapter(adapter2);
      // Added inside the null branch, so repeated calls never stack scroll listeners.
      recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
    }

    // Runs on every call: a second suggest list is fetched with the application context and both
    // flags false, and is set to auto-refresh.
    DataList searchSuggestList = libraryGroup.getSearchSuggestList(activity.getApplicationContext(), false, false, shouldShowLandingPage);
    searchSuggestList.startAutoRefresh$ar$ds();
    // The cast requires this list to be a SearchLocationsList. Its account, an empty query and
    // "locations" form the suggest URI, and the refresh runs only if needed and is tied to token.
    NSInject.get(RefreshUtil.class).refreshIfNeeded(
        token, NSInject.get(ServerUris.class).getSearchSuggestForFavorites(((SearchLocationsList)
        searchSuggestList).account, "", "locations"));
    return adapter2;
  }
}
