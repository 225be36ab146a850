/*
 * Copies a fetched autocomplete response into the lookup cache when the client config enables it.
 * In that case the update runs asynchronously, and a callback receives its outcome together with
 * the optional query state. Otherwise an already-completed null future is returned, so the step
 * still completes at once for whoever waits on it.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.AutocompleteResponse;

final class TopNResultProvider$$Lambda$14 implements AsyncFunction {
   private final TopNResultProvider provider;
   private final Optional state;

   public TopNResultProvider$$Lambda$14(TopNResultProvider provider, Optional state) {
      this.provider = provider;
      this.state = state;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      TopNResultProvider provider = this.provider;
      Optional state = this.state;
      PeopleStackAutocompleteResponse response = (PeopleStackAutocompleteResponse)input;
      ListenableFuture addCacheDataFuture;
      if (provider.clientConfig.addTopNDataToLookupCache) {
         AutocompleteResponse autocompleteResponse = response.response_;
         // A missing inner response is replaced by the default instance, so the cache updater is
         // never given null.
         addCacheDataFuture = provider.lookupCacheUpdater$ar$class_merging.updateCacheAsync(autocompleteResponse == null ? AutocompleteResponse.DEFAULT_INSTANCE : autocompleteResponse);
         // The callback runs on the direct executor, that is, on whichever thread completes the
         // update.
         Futures.addCallback(addCacheDataFuture, new TopNResultProvider$3(provider, state), DirectExecutor.INSTANCE);
      } else {
         addCacheDataFuture = ImmediateFuture.NULL;
      }

      // Adding the callback leaves the returned future unchanged, so a failed cache update still
      // fails this step.
      return addCacheDataFuture;
   }
}
