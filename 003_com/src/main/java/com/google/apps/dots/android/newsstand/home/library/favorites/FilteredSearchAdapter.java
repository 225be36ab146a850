/*
 * A RecyclerView adapter with loading, error and empty views that accepts only
 * BaseSearchSuggestList data lists.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;

public final class FilteredSearchAdapter extends RecyclerViewAdapter {
  FilteredSearchAdapter() {
    super();
    setSupportsLoadingView();
    setSupportsErrorView();
    setSupportsEmptyView();
    // Data changes are not handled through the base adapter's diff-based path.
    allowDiffDataChanges = false;
  }

  @Override
  public RecyclerViewAdapter setDataList(DataList dataList) {
    // A null list also fails this instanceof test, so it is rejected with the same exception.
    if (!(dataList instanceof BaseSearchSuggestList)) {
      throw new IllegalArgumentException(
          "This datalist is not a child of BaseSearchSuggestList.");
    }
    return super.setDataList(dataList);
  }
}
