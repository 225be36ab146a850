/*
 * Turns rows read from the RPC cache table into a LookupResult for the requested people. apply
 * walks a list of row lists, rebuilds a PersonId from each row's type and key, parses stored proto
 * bytes into an autocompletion wrapper, records rows without bytes as not found, and records rows
 * older than the refresh window as stale. Each match is held as a future so that the self entry
 * can be replaced by an owner-avatar version. The result is built only after every match future
 * succeeds.
 */
package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Function used to create a LookupResult from Querying the database. */
public final class DatabaseLookupResultsFunction implements AsyncFunction {

  /**
   * Supplies the optional owner avatar used to rewrite the self match.
   */
  public final DatabaseLookupProvider provider;
  /**
   * Supplies cacheRefreshWindowMs, which sets the staleness cutoff.
   */
  public final ClientConfigInternal internal;
  /**
   * Added to the result as unresolved exactly as given; apply never checks them against the rows.
   */
  public final List<PersonId> unresolvedIds;

  public DatabaseLookupResultsFunction(DatabaseLookupProvider provider, ClientConfigInternal internal, List<PersonId> unresolvedIds) {
    this.provider = provider;
    this.internal = internal;
    this.unresolvedIds = unresolvedIds;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    List<List<RpcCacheEntity>> result = (List<List<RpcCacheEntity>>) o;
    // Rows stamped at or before this cutoff are stale. With now at 1,000,000 ms and a 600,000 ms
    // window, the cutoff is 400,000, so a row stamped 400,000 is stale and one stamped 400,001 is
    // not.
    long cacheRefreshDate = System.currentTimeMillis() - internal.cacheRefreshWindowMs;
    LookupResult$Builder resultBuilder = LookupResult.builder();
    resultBuilder.source$ar$edu$efd8fd46_0 = 9;
    resultBuilder.status$ar$edu$c987380a_0 = 2;
    resultBuilder.addUnresolvedIds$ar$ds(unresolvedIds);
    ImmutableMap$Builder<PersonId, ListenableFuture<PeopleStackAutocompletionWrapper>> matchesBuilder = ImmutableMap.builder();
    for (List<RpcCacheEntity> entities : result) {
      for (RpcCacheEntity entity : entities) {
        PersonId$Builder idBuilder = PersonId.builder();
        // Enum.valueOf throws IllegalArgumentException when the stored type string names no
        // PersonId$Type constant, and that fails apply as a whole.
        idBuilder.setType(Enum.valueOf(PersonId$Type.class, entity.type));
        idBuilder.setId(entity.key);
        PersonId id = idBuilder.build();
        ByteString protoBytes = entity.protoBytes;
        // A row with no proto bytes is reported as a not-found id instead of a match.
        if (protoBytes != null) {
          PeopleStackAutocompletionWrapper$Builder matchBuilder = PeopleStackAutocompletionWrapper.builder();
          matchBuilder.parseProto$ar$ds(protoBytes);
          matchBuilder.addProvenance(Provenance.PAPI_LIST_PEOPLE_BY_KNOWN_ID);
          PeopleStackAutocompletionWrapper match = matchBuilder.build();
          ListenableFuture<PeopleStackAutocompletionWrapper> matchWrapperFuture;
          // Only the self match goes through the owner avatar, and only when the flag is on and an
          // avatar is present; every other match is wrapped in an already completed future.
          if (AvatarFeature.useGoogleOwnerAvatarForSelf() && provider.googleOwnerAvatar.isPresent() && match.isSelf()) {
            matchWrapperFuture = ((GoogleOwnerAvatar) provider.googleOwnerAvatar.get()).useGoogleOwnerPhotoUrlForSelf(match, AutocompleteExtensionLoggingIds.EMPTY);
          } else {
            matchWrapperFuture = Futures.immediateFuture(match);
          }
          matchesBuilder.put(id, matchWrapperFuture);
        } else {
          resultBuilder.addNotFoundId$ar$ds(id);
        }
        // Staleness is checked for found and not-found rows alike, so an id can be both stale and
        // not found.
        if (entity.timestamp <= cacheRefreshDate) {
          resultBuilder.staleIds.add(id);
        }
      }
    }
    // buildOrThrow throws if two rows yield the same PersonId, for example the same type and key
    // in two of the row lists.
    ImmutableMap<PersonId, ListenableFuture<PeopleStackAutocompletionWrapper>> matches = matchesBuilder.buildOrThrow();

    // With no matches this completes at once; otherwise the callable runs on the direct executor
    // after every future has succeeded, so addMatch sees only completed futures, and one failed
    // avatar future fails the whole result.
    return Futures.whenAllSucceed(matches.values())
        .call(new Callable<LookupResult>() {
          @Override
          public LookupResult call() throws Exception {
            for (Map.Entry<PersonId, ListenableFuture<PeopleStackAutocompletionWrapper>> entry : matches.entrySet()) {
              resultBuilder.addMatch(entry.getKey(), entry.getValue());
            }
            return resultBuilder.build();
          }
        }, DirectExecutor.INSTANCE);
  }
}
