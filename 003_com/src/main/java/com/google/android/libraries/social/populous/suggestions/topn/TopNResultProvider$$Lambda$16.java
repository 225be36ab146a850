/*
 * Replaces the stored top-N data with a new batch and records cache metadata. Tokens and contacts
 * are cleared first. The new contacts are then inserted, and their returned row ids are used to
 * insert the matching tokens. Finally a cache info record is saved and published in memory; it
 * holds the current time, the contact count and the response's affinity context. Lambda$13 runs
 * this inside runInTransaction.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.common.base.Optional;
import com.google.peoplestack.AutocompleteResponse;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;

import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.List;

final class TopNResultProvider$$Lambda$16 implements Runnable {
   private final TopNResultProvider provider;
   private final List contactEntities;
   private final PeopleStackAutocompleteResponse response;

   public TopNResultProvider$$Lambda$16(TopNResultProvider provider, List contactEntities, PeopleStackAutocompleteResponse response) {
      this.provider = provider;
      this.contactEntities = contactEntities;
      this.response = response;
   }

   @Override
   public final void run() {
      TopNResultProvider provider = this.provider;
      List contactEntities = this.contactEntities;
      PeopleStackAutocompleteResponse response = this.response;
      // Tokens are cleared before contacts. With an empty batch both tables end up empty and the
      // stored count is 0.
      provider.databaseManager.tokenDao().clearData();
      provider.databaseManager.contactDao().clearData();
      // The row ids from insertAll go, with the same entity list, to insertTokens so that tokens
      // can be tied to the newly inserted rows.
      List selectedRowIds = provider.databaseManager.contactDao().insertAll(contactEntities);
      provider.tokenWriter.insertTokens(provider.databaseManager, contactEntities, selectedRowIds);
      AutocompleteResponse autocompleteResponse = response.response_;
      AffinityResponseContext affinityResponseContext = (autocompleteResponse == null ? AutocompleteResponse.DEFAULT_INSTANCE : autocompleteResponse).affinityResponseContext_;
      // A missing affinity context is stored as the default instance rather than null.
      CacheInfoEntity cacheInfo = new CacheInfoEntity(System.currentTimeMillis(), contactEntities.size(), affinityResponseContext == null ? AffinityResponseContext.DEFAULT_INSTANCE : affinityResponseContext);
      provider.databaseManager.cacheInfoDao().update(cacheInfo);
      // A feature flag picks which in-memory holder gets the new record. Only that holder is
      // refreshed; the other keeps whatever it held.
      if (LeanFeature.useAsyncCacheInfoProvider()) {
         provider.cacheInfoProvider.setValue(Optional.of(cacheInfo));
      } else {
         provider.storedCacheInfo.set(Optional.of(cacheInfo));
      }
   }
}
