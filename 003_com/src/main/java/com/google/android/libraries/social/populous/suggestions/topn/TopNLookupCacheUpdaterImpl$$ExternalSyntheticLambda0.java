package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.peoplestack.AutocompleteResponse;

/**
 * The lookup cache update TopNCacheManager submits: the updater and the response it captures are
 * those of {@link TopNCacheUpdateRunnable}, which does the work (the in-app targets of the
 * response's people written to the RPC cache).
 */
public final class TopNLookupCacheUpdaterImpl$$ExternalSyntheticLambda0 implements Runnable {
  public final TopNLookupCacheUpdaterImpl f$0;
  public final AutocompleteResponse f$1;

  public TopNLookupCacheUpdaterImpl$$ExternalSyntheticLambda0(TopNLookupCacheUpdaterImpl updater, AutocompleteResponse response) {
    this.f$0 = updater;
    this.f$1 = response;
  }

  @Override
  public final void run() {
    new TopNCacheUpdateRunnable(f$0, f$1).run();
  }
}
