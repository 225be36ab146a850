/*
 * Mirrors each edit in the suggestions field into the open search bar and reruns the suggestion
 * query with the trimmed text. Only onTextChanged does any work.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;

public final class SearchController$2 implements TextWatcher {
    final SearchController controller;

    public SearchController$2(SearchController searchController) {
        this.controller = searchController;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence searchTerm, int start, int before, int count) {
        // The bar gets the raw text, spaces included, while the suggestions get it trimmed.
        this.controller.openSearchBar.setText(searchTerm);
        RecyclerViewAdapter searchSuggestAdapter = this.controller.suggestionsAdapter;
        // With no adapter only the bar is updated; otherwise the adapter's data list must be a
        // BaseSearchSuggestList, or the cast throws.
        if(searchSuggestAdapter != null) {
            ((BaseSearchSuggestList)searchSuggestAdapter.dataList).setQueryAndRefresh(searchTerm.toString().trim());
        }
    }
}
