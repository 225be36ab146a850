/*
 * Bound to a provider and a query state, it maps a list of ContactEntity objects to a future list
 * of PeopleStackAutocompletionWrapper objects. Each contact's wrapper becomes one future, either
 * already done or the owner-avatar lookup. Futures.allAsList joins these in input order, and the
 * transform then copies the joined list into an ImmutableList.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.storage.ContactEntity;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import googledata.experiments.mobile.populous_android.features.AvatarFeature;
import java.util.List;

/**
 * Turns the cached contacts into autocompletions (parsed from their stored protos, from the
 * top-N cache); the owner's own entry gets the owner's avatar when there is one.
 */
public final class CombinedCacheResultProvider$$ExternalSyntheticLambda3 implements AsyncFunction {
  /**
   * Supplies googleOwnerAvatar, which may be absent.
   */
  public final CombinedCacheResultProvider f$0;
  /**
   * Supplies the logging ids passed to the avatar lookup.
   */
  public final QueryState f$1;

  public CombinedCacheResultProvider$$ExternalSyntheticLambda3(CombinedCacheResultProvider provider, QueryState state) {
    this.f$0 = provider;
    this.f$1 = state;
  }

  @Override
  public final ListenableFuture apply(Object contacts) {
    ImmutableList.Builder<ListenableFuture> futures = ImmutableList.builder();
    for (Object object : (List) contacts) {
      ContactEntity contact = (ContactEntity) object;
      PeopleStackAutocompletionWrapper$Builder builder = PeopleStackAutocompletionWrapper.builder();
      builder.parseProto$ar$ds(contact.protoBytes);
      builder.addProvenance$ar$ds$da5f5634_0(Provenance.PAPI_TOPN);
      PeopleStackAutocompletionWrapper wrapper = builder.build();
      // All three must hold: the feature flag is on, an avatar is present and the wrapper is
      // marked as self; otherwise the wrapper is used unchanged.
      if (AvatarFeature.useGoogleOwnerAvatarForSelf() && f$0.googleOwnerAvatar.isPresent() && wrapper.isSelf()) {
        futures.add(((GoogleOwnerAvatar) f$0.googleOwnerAvatar.get())
            .useGoogleOwnerPhotoUrlForSelf(wrapper, f$1.autocompleteExtensionLoggingIds));
      } else {
        futures.add(Futures.immediateFuture(wrapper));
      }
    }
    // The joined future fails if any single future fails, and an empty contact list yields an
    // empty list; the copy runs on a direct executor, on whatever thread completes the join.
    return Futures.transform(Futures.allAsList((List) futures.build()),
        list -> ImmutableList.copyOf((List) list), com.google.common.util.concurrent.DirectExecutor.INSTANCE);
  }
}
