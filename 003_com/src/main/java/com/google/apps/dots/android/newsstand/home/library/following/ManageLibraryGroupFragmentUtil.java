/*
 * Builds a recycler adapter for a library group's management screen and refreshes its data. The
 * adapter holds a subscribed section and a recommended section. They are combined into one flat
 * list and wrapped in a ManageLibraryGroupList with a NestedListFilter. The build runs only when
 * the caller passes a null adapter, so callers keep the returned adapter and hand it back on later
 * calls. Every call, including the first, then asks RefreshUtil to refresh location search
 * suggestions and the account's library. The two search-bar helpers read the search type and hint
 * from the same library group: one sets the field's hint text, and the other makes a click open a
 * search screen.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.accounts.Account;
import android.app.Activity;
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
import com.google.apps.dots.android.modules.nsbind.nested.NestedListFilter;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.home.following.LibraryGroupEmptyView;
import com.google.apps.dots.android.newsstand.home.library.favorites.SearchLocationsList;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class for common methods of the manage library group fragments, such as
 * {@link ManageLibraryGroupFragmentV2}.
 */
public final class ManageLibraryGroupFragmentUtil {

  /**
   * Returns the adapter it was given, or a new one that is already attached to the recycler view
   * when the argument was null.
   */
  static CollectionDataAdapter updateAdapter(
      Activity activity, AsyncToken token, FilteredLibraryGroup libraryGroup,
      CollectionDataAdapter adapter, RecyclerView recyclerView, boolean enableNewManageLibraryV2UI,
      Account account) {
    // A non-null adapter skips the whole build, so the list, scroll listener and adapter are never
    // attached twice; only the refresh requests below run again.
    if (adapter == null) {
      adapter = new CollectionDataAdapter();
      // Build a list with a section of subscribed items and a section of recommended items.
      List<Data> allItems = new ArrayList<>();
      DataList subscribedLibraryList = libraryGroup.getDetailCardList(
          activity, enableNewManageLibraryV2UI);
      // Auto-refresh is started so the nested placeholder picks up later changes to the subscribed
      // items.
      subscribedLibraryList.startAutoRefresh$ar$ds();
      NestedListUtil$NestedListBuilder subscribedLibraryListBuilder =
          new NestedListUtil$NestedListBuilder(subscribedLibraryList, "subscribedList");
      // With no title resource the header is still added, just with empty text.
      String headerText = "";
      if (libraryGroup.subscribedItemListTitleResId != null) {
        headerText = activity.getString(libraryGroup.subscribedItemListTitleResId);
      }
      // Passing false adds no visibility predicate, so this header shows whether or not the
      // subscribed list has loaded.
      ManageLibraryGroupList.addSectionHeader$ar$ds("subscribedList", allItems,
          subscribedLibraryListBuilder, headerText, /* visibleWhenLoaded= */ false, false);
      ManageLibraryGroupList.addListPlaceholder(
          "subscribedList", allItems, subscribedLibraryListBuilder, libraryGroup);

      // Shown when the subscribed list is empty.
      Data emptyView = new Data();
      emptyView.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "subscribedList_empty_view");
      LibraryGroupEmptyView.fillInData(emptyView,
          activity.getString(
              libraryGroup.getManageLibraryGroupEmptyTextResId()),
          /* titleText= */ null, /* ctaText= */ null, libraryGroup.emptyDrawableResId,
          R.layout.manage_library_group_empty_view_v2);
      // The EMPTY predicate ties this card to the subscribed list, so it appears only when that
      // list has no items.
      subscribedLibraryListBuilder.fillVisibilityPredicate$ar$ds(emptyView,
          NestedListUtil$CardVisibilityPredicate.EMPTY);
      // Display order follows the order items are appended: subscribed header, subscribed
      // placeholder, empty card, spacer, recommended header, recommended placeholder.
      allItems.add(emptyView);

      // Unlike the later refresh fetch, this list is requested with topStories and onboarding set
      // to true.
      DataList recommendedLibraryList = libraryGroup.getSearchSuggestList(activity,
          /* topStories= */ true, /* onboarding= */ true, enableNewManageLibraryV2UI);
      recommendedLibraryList.startAutoRefresh$ar$ds();
      NestedListUtil$NestedListBuilder recommendedLibraryListBuilder =
          new NestedListUtil$NestedListBuilder(recommendedLibraryList, "recommendedList");
      // This header gets a spacer above it and is hidden until the recommended list has loaded and
      // is non-empty.
      ManageLibraryGroupList.addSectionHeader$ar$ds("recommendedList", allItems,
          recommendedLibraryListBuilder,
          activity.getString(R.string.suggested_for_you_title),
          /* visibleWhenLoaded= */ true,  /* addSpacer= */ true);
      ManageLibraryGroupList.addListPlaceholder(
          "recommendedList", allItems, recommendedLibraryListBuilder, libraryGroup);

      // Each item above was given a distinct value under this same key, which the list uses as its
      // primary key.
      DataList dataList = new DataList(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, allItems);
      NestedListFilter listFilter = new NestedListFilter();
      DataList filteredList = new ManageLibraryGroupList(dataList, listFilter);
      filteredList.startAutoRefresh$ar$ds();
      adapter.setDataList$ar$ds(filteredList);
      recyclerView.setAdapter(adapter);
      recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
    }

    // Fetch the search suggest list and refresh the location suggestions and the library.
    DataList tempSearchSuggestList = libraryGroup.getSearchSuggestList(
        activity.getApplicationContext(), /* topStories= */ false,
        /* onboarding= */ false, enableNewManageLibraryV2UI);
    tempSearchSuggestList.startAutoRefresh$ar$ds();
    RefreshUtil refreshUtil = NSInject.get(RefreshUtil.class);
    ServerUris serverUris = NSInject.get(ServerUris.class);
    // The cast requires getSearchSuggestList to return a SearchLocationsList; any other type
    // throws ClassCastException here.
    refreshUtil.refreshIfNeeded(token, serverUris.getSearchSuggestForFavorites(
        ((SearchLocationsList) tempSearchSuggestList).account, "", "locations"));
    // The library is refreshed for the account passed in, not the account taken from the suggest
    // list.
    NSInject.get(RefreshUtil.class)
        .refreshIfNeeded(token, NSInject.get(ServerUris.class)
            .getMyLibraryV4(account));

    return adapter;
  }

  static void updateSearchBarClickListener(
      Activity activity, FilteredLibraryGroup libraryGroup, View queryView,
      boolean isManageLibraryPage) {
    // A new listener is set on every call, replacing the previous one on the view.
    queryView.setOnClickListener(v -> {
      SearchIntentBuilderImpl searchIntentBuilder = new SearchIntentBuilderImpl(activity);
      // The search type and hint are read when the click happens, not when the listener is set.
      searchIntentBuilder.searchType = libraryGroup.getSearchSuggestType();
      searchIntentBuilder.hint = libraryGroup.getSearchViewHint(activity.getApplicationContext());
      searchIntentBuilder.allowNavigationToLandingPage = isManageLibraryPage;
      // Uses the platform fade animations for the transition into the search screen.
      searchIntentBuilder.overridePendingTransition$ar$ds(android.R.anim.fade_in,
          android.R.anim.fade_out);
      searchIntentBuilder.start();
    });
  }

  static void updateSearchBarHintText(
      Activity activity, FilteredLibraryGroup libraryGroup, EditText queryView) {
    queryView.setHint(libraryGroup.getSearchViewHint(activity.getApplicationContext()));
  }
}
