/*
 * Abstract parcelable state for the search fragment, read through nine accessors. builder()
 * returns a builder preset with defaults, and getIndex maps the result type to its proto number.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import java.util.List;


public abstract class SearchFragmentState implements Parcelable {
  public abstract String optQuery();

  public abstract List optEntityMids();

  public abstract DotsShared$ClientLink$SearchOptions$ResultType resultType();

  public abstract boolean useFavoriteZeroState();

  /**
   * Must be 1, 2 or 3; SearchFragment.updateViews throws for any other value.
   */
  public abstract int searchType();

  public abstract String hint();

  public abstract boolean allowNavigationToLandingPage();

  /**
   * When this is null, SearchFragment.fillVE leaves out the client type field.
   */
  public abstract Integer originatingClient();

  public abstract String originatingClientMetadata();

  /** The result type's number (from 1); the search fragment's edition takes it less one. */
  public int getIndex() {
    return resultType().getNumber();
  }

  public static SearchFragmentState$Builder builder() {
    // Preset values are search type 1, empty hint, result type ALL, no favourite zero state, and
    // navigation to the landing page allowed. The query, entity mids and originating fields are
    // not set here.
    $AutoValue_SearchFragmentState$Builder autoValue_SearchFragmentState_Builder 
        = new $AutoValue_SearchFragmentState$Builder();
    autoValue_SearchFragmentState_Builder.setSearchType$ar$ds(1);
    autoValue_SearchFragmentState_Builder.hint = "";
    autoValue_SearchFragmentState_Builder.setResultType$ar$ds$ab7db2ee_0(DotsShared$ClientLink$SearchOptions$ResultType.ALL);
    autoValue_SearchFragmentState_Builder.setUseFavoriteZeroState$ar$ds(false);
    autoValue_SearchFragmentState_Builder.setAllowNavigationToLandingPage$ar$ds(true);
    return autoValue_SearchFragmentState_Builder;
  }
}
