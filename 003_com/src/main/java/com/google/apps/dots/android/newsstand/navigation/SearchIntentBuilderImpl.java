/*
 * Builds the intent that opens SearchActivity. Callers fill the public fields and may set a result
 * type, then call build(). build() picks a default search type, copies every field into a
 * SearchFragmentState and attaches that state as an extra. When the state holds a query, build()
 * also adds the query as its own extra.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.search.$AutoValue_SearchFragmentState;
import com.google.apps.dots.android.newsstand.search.$AutoValue_SearchFragmentState$Builder;
import com.google.apps.dots.android.newsstand.search.SearchActivity;
import com.google.apps.dots.android.newsstand.search.SearchFragmentState;
import com.google.apps.dots.android.newsstand.search.SearchFragmentState$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;
import com.google.common.base.Platform;

import java.util.List;

public final class SearchIntentBuilderImpl extends AbstractNavigationIntentBuilder
    implements NavigationIntentBuilder {

  public List entityMids;
  public String query;
  public String originatingClientMetadata;
  public Integer originatingClient;
  /**
   * Defaults to ALL and is changed only through setResultType, which checks the value before
   * storing it.
   */
  private DotsShared$ClientLink$SearchOptions$ResultType resultType =
      DotsShared$ClientLink$SearchOptions$ResultType.ALL;
  public Integer searchType;
  public boolean useFavoriteZeroState;
  public String hint;
  public boolean allowNavigationToLandingPage = true;

  public SearchIntentBuilderImpl(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(SearchActivity.class);

    // A caller-set searchType is kept; otherwise it becomes 2 when useFavoriteZeroState is true
    // and 1 when it is false. The default is written back to the field, so a later build() keeps
    // it even if useFavoriteZeroState has changed since.
    if (searchType == null) {
      searchType = useFavoriteZeroState ? 2 : 1;
    }

    SearchFragmentState$Builder builder = SearchFragmentState.builder();
    // The cast assumes builder() returns the AutoValue builder. The optional fields, hint and
    // originating-client fields are assigned on it directly, while the others go through setters.
    $AutoValue_SearchFragmentState$Builder autoValueBuilder =
        ($AutoValue_SearchFragmentState$Builder) builder;
    autoValueBuilder.optQuery = query;
    autoValueBuilder.optEntityMids = entityMids;
    builder.setResultType$ar$ds$ab7db2ee_0(resultType);
    builder.setUseFavoriteZeroState$ar$ds(useFavoriteZeroState);
    builder.setSearchType$ar$ds(searchType);
    // A null hint is stored as an empty string, so the state never holds a null hint.
    autoValueBuilder.hint = Platform.nullToEmpty(hint);
    builder.setAllowNavigationToLandingPage$ar$ds(allowNavigationToLandingPage);
    autoValueBuilder.originatingClient = originatingClient;
    autoValueBuilder.originatingClientMetadata = originatingClientMetadata;
    SearchFragmentState searchFragmentState = builder.build();
    intent.putExtra("UnifiedSearchFragment_state", searchFragmentState);
    // If the query is null, you'll just have to manually query
    // on the activity.
    String query = (($AutoValue_SearchFragmentState) searchFragmentState).optQuery;
    if (query != null) {
      intent.putExtra("query", query);
    }
    return intent;
  }

  public final void setResultType$ar$ds(DotsShared$ClientLink$SearchOptions$ResultType resultType) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(resultType);
    this.resultType = resultType;
  }
}
