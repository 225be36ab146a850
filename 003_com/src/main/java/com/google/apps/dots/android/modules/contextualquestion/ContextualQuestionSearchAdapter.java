/*
 * Lets a user search for contextual-question topics through a list that is built on the first
 * query and then reused. An injected ContextualQuestionBridge builds that list from the context,
 * the search parameters and the selection future, and every later query goes to the same list.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.search.ContextualQuestionSearchListImpl;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;

public final class ContextualQuestionSearchAdapter extends RecyclerViewAdapter {
  private final Context context;
  private final DotsShared$ContextualQuestion$SearchParameters searchParameters;
  private final NSSettableFuture selectedFuture;
  private final ContextualQuestionBridge bridge;

  /**
   * Null until the first setQuery call; after that the same instance receives every query.
   */
  private ContextualQuestionSearchListImpl searchSuggestionsList;

  public ContextualQuestionSearchAdapter(Context context, DotsShared$ContextualQuestion$SearchParameters searchParameters,
      NSSettableFuture selectedFuture) {
    this.context = context;
    this.searchParameters = searchParameters;
    this.selectedFuture = selectedFuture;
    this.bridge = NSInject.get(ContextualQuestionBridge.class);

    // The adapter does not show loading, error or empty views, so only the list's own rows are
    // displayed.
    setSupportsLoadingView$ar$ds(false);
    setSupportsErrorView$ar$ds(false);
    setSupportsEmptyView$ar$ds(false);
    setAllowDiffChanges$ar$ds();
  }

  public final void setQuery(String query) {
    if (searchSuggestionsList == null) {
      // The list is built once, so the context, parameters and future from the constructor are
      // fixed for this adapter's lifetime.
      searchSuggestionsList = bridge.getContextualSearchList$ar$class_merging(context, searchParameters, selectedFuture);
      // Only a DataList is auto-refreshed and bound as the adapter's data; any other list still
      // gets queries below but is not bound.
      if (searchSuggestionsList instanceof DataList) {
        DataList dataList = (DataList) searchSuggestionsList;
        dataList.startAutoRefresh$ar$ds();
        setDataList$ar$ds(dataList);
      }
    }
    searchSuggestionsList.setQueryAndRefresh(query);
  }
}
