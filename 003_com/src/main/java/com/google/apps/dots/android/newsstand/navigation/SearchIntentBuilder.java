/*
 * Builds the intent for SearchActivity. The builder's fields are packed into a
 * SearchFragmentState, stored under "UnifiedSearchFragment_state", and the query is also copied
 * under "query" when present. The setters return this, so calls can be chained before build.
 * resultType starts as ALL and cannot be set to null. searchType, when left unset, is worked out
 * during build from useFavoriteZeroState.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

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

public final class SearchIntentBuilder extends AbstractNavigationIntentBuilder {
  public String query;
  public String hint;
  public boolean useFavoriteZeroState;
  /**
   * Private, so it changes only through the setters, which reject null.
   */
  private DotsShared$ClientLink$SearchOptions$ResultType resultType;
  public Integer searchType;
  public List entityMids;
  public boolean allowNavigationToLandingPage;

  public SearchIntentBuilder(Activity activity) {
    super(activity);
    this.resultType = DotsShared$ClientLink$SearchOptions$ResultType.ALL;
    this.allowNavigationToLandingPage = true;
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(SearchActivity.class);
    if (searchType == null) {
      // For example, useFavoriteZeroState true gives 2 and false gives 1. The value is written
      // back to the field, so a later build keeps this first value even if useFavoriteZeroState
      // changes.
      searchType = Integer.valueOf(useFavoriteZeroState ? 2 : 1);
    }
    SearchFragmentState$Builder builder = SearchFragmentState.builder();
    // query, entity mids and hint are written straight onto the generated builder's fields; the
    // other values go through builder setters.
    $AutoValue_SearchFragmentState$Builder autoValueBuilder = ($AutoValue_SearchFragmentState$Builder) builder;
    autoValueBuilder.optQuery = query;
    autoValueBuilder.optEntityMids = entityMids;
    builder.setResultType$ar$ds$ab7db2ee_0(resultType);
    builder.setUseFavoriteZeroState$ar$ds(useFavoriteZeroState);
    builder.setSearchType$ar$ds(searchType);
    // A null hint is stored as an empty string.
    autoValueBuilder.hint = Platform.nullToEmpty(hint);
    builder.setAllowNavigationToLandingPage$ar$ds(allowNavigationToLandingPage);
    SearchFragmentState searchFragmentState = builder.build();
    intent.putExtra("UnifiedSearchFragment_state", searchFragmentState);
    // The query is read back from the built state, and the "query" extra is left out when it is
    // null.
    String query = (($AutoValue_SearchFragmentState) searchFragmentState).optQuery;
    if (query != null) {
      intent.putExtra("query", query);
    }
    return intent;
  }

  public final SearchIntentBuilder setQuery(String query) {
    this.query = query;
    return this;
  }

  public final SearchIntentBuilder setEntities(String[] entityMids) {
    // A null array clears the list. Arrays.asList gives a fixed-size view backed by the caller's
    // array, so later writes to that array show through.
    this.entityMids = entityMids == null ? null : java.util.Arrays.asList(entityMids);
    return this;
  }

  /** The result type by number; 0, the default, asks for all results. */
  public final SearchIntentBuilder setResultType(int resultType) {
    // 0 maps to ALL; any other number goes through forNumber, and a result of null fails the
    // non-null check below.
    setResultType$ar$ds(resultType == 0
        ? DotsShared$ClientLink$SearchOptions$ResultType.ALL
        : DotsShared$ClientLink$SearchOptions$ResultType.forNumber(resultType));
    return this;
  }

  /** A search typed in the search toolbar: a plain search, which the defaults already make. */
  public final SearchIntentBuilder fromSearchToolbar() {
    return this;
  }

  public final void setResultType$ar$ds(DotsShared$ClientLink$SearchOptions$ResultType resultType) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(resultType);
    this.resultType = resultType;
  }
}
