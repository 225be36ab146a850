/*
 * Abstract builder for SearchFragmentState: callers set the search type, result type and two
 * boolean flags, then call build to get the state.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

public abstract class SearchFragmentState$Builder {
  public abstract SearchFragmentState build();

  /**
   * Setters return void, so each call stands alone and cannot be chained.
   */
  public abstract void setAllowNavigationToLandingPage$ar$ds(boolean allow);

  public abstract void setResultType$ar$ds$ab7db2ee_0(DotsShared$ClientLink$SearchOptions$ResultType resultType);

  public abstract void setSearchType$ar$ds(int searchType);

  public abstract void setUseFavoriteZeroState$ar$ds(boolean favorite);
}
