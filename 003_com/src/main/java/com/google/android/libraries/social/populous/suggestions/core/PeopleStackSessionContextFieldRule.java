package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.suggestions.QueryState;

import java.util.List;

/** A rule applied to a query's results, changing their metadata (filtered, boosted...) in place. */
public interface PeopleStackSessionContextFieldRule {
  void apply$ar$ds$1ba6b38_0(List wrappers, QueryState queryState);
}
