// Stand-in for the Play library's search listener: what a search toolbar tells its owner.
package com.google.android.play.search;

public interface PlaySearchListener {
  void onSuggestionClicked(PlaySearchSuggestionModel item);

  boolean onSuggestionLongClicked(PlaySearchSuggestionModel item);

  void onSearch(String query);

  void onQueryChanged(String query, boolean instantQuery);

  void onModeChanged(int newMode);
}
