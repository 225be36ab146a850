/*
 * Turns the responses of one or more Lookup calls into a LookupResult. apply pairs each key with
 * the response at the same index. For each key, it keeps the response match whose LookupId has the
 * oneof case and string that fit that key's type and id, and it wraps each kept match that carries
 * an Autocompletion. Ids that end without such a match are reported as unresolved or as not found,
 * depending on a flag. The result is built only after every match future, including any
 * owner-avatar rewrite of the self match, succeeds.
 */
package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackLookupResponse;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.LookupId;
import com.google.peoplestack.LookupResponse;
import com.google.peoplestack.LookupResponse$Match;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;
import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/** Function used to create a LookupResult from a Lookup RPC response. */
public final class RpcLookupResultsFunction implements AsyncFunction {

  /**
   * Supplies the optional owner avatar used to rewrite the self match.
   */
  public final RpcLookupProvider provider;
  /**
   * Seeds the leftover set; an id leaves it only when its key gets an Autocompletion match, so an
   * id absent from keys always ends up unresolved or not found.
   */
  public final List<PersonId> ids;
  /**
   * Must be parallel to the response list given to apply: keys.get(i) is the id that response i
   * was fetched for.
   */
  public final List<PersonId> keys;

  public RpcLookupResultsFunction(RpcLookupProvider provider, List<PersonId> ids, List<PersonId> keys) {
    this.provider = provider;
    this.ids = ids;
    this.keys = keys;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    List<PeopleStackLookupResponse> result = (List<PeopleStackLookupResponse>) o;
    int keySize = keys.size();
    int valueSize = result.size();
    // A size mismatch, for example three keys and two responses, fails apply with
    // IllegalArgumentException.
    Preconditions.checkArgument(keySize == valueSize, "key and value lists must have the same size");
    ImmutableMap$Builder<PersonId, PeopleStackLookupResponse> responseMapBuilder = ImmutableMap.builder();
    for (int i = 0; i < keys.size(); i++) {
      responseMapBuilder.put(keys.get(i), result.get(i));
    }
    // buildOrThrow throws if the same PersonId appears twice in keys.
    ImmutableMap<PersonId, PeopleStackLookupResponse> peopleStackLookupResultMap = responseMapBuilder.buildOrThrow();

    // Find which PersonId map to what Match in the response.
    ImmutableMap$Builder<PersonId, LookupResponse$Match> lookupMatchMapBuilder = ImmutableMap.builder();
    for (Map.Entry<PersonId, PeopleStackLookupResponse> entry : peopleStackLookupResultMap.entrySet()) {
      PersonId personId = entry.getKey();
      // A response with no message set is treated as the default, which has no matches, so its key
      // gets no match.
      LookupResponse response = entry.getValue().response_;
      if (response == null) {
        response = LookupResponse.DEFAULT_INSTANCE;
      }
      for (LookupResponse$Match lookupMatch : (Internal$ProtobufList<LookupResponse$Match>) response.matches_) {
        LookupId id = lookupMatch.id_;
        if (id == null) {
          id = LookupId.DEFAULT_INSTANCE;
        }
        boolean matchFound = false;
        // The id case of the LookupId must correspond to the type of the PersonId.
        switch (personId.getType().ordinal()) {
          case 0:
            // The String cast holds because these oneof cases store the id as a string; the case
            // numbers mirror those used when the request was built.
            if (id.idCase_ == 1 && ((String) id.id_).equals(personId.getId())) {
              matchFound = true;
            }
            break;
          case 1:
            if (id.idCase_ == 2 && ((String) id.id_).equals(personId.getId())) {
              matchFound = true;
            }
            break;
          case 2:
            if (id.idCase_ == 3 && ((String) id.id_).equals(personId.getId())) {
              matchFound = true;
            }
            break;
          default:
            break;
        }
        // A match whose id belongs to another person is skipped, so it never attaches to this key.
        if (!matchFound) {
          continue;
        }
        // Add that Match to the map.
        lookupMatchMapBuilder.put(personId, lookupMatch);
      }
    }
    // buildOrThrow throws if one key matched two entries in its response, since each key maps to
    // at most one match.
    ImmutableMap<PersonId, LookupResponse$Match> lookupMatchMap = lookupMatchMapBuilder.buildOrThrow();
    // A HashSet drops duplicate ids, so each leftover id is reported once.
    Set<PersonId> personIdsNotResolved = new HashSet<>(ids);
    // Keep track of which PersonIds have no match in the response.
    LookupResult$Builder resultBuilder = LookupResult.builder();
    resultBuilder.source$ar$edu$efd8fd46_0 = 10;
    resultBuilder.status$ar$edu$c987380a_0 = 2;

    ImmutableMap$Builder<PersonId, ListenableFuture<PeopleStackAutocompletionWrapper>> matchesBuilder = ImmutableMap.builder();
    // Fill in the Autocompletions of all matches to the LookupResult.
    for (Map.Entry<PersonId, LookupResponse$Match> singleAutoCompletionEntry : lookupMatchMap.entrySet()) {
      PersonId personIdRequested = singleAutoCompletionEntry.getKey();
      LookupResponse$Match match = singleAutoCompletionEntry.getValue();
      // Only parse the Autocompletion if it is an actual match.
      if (match.resultCase_ == 2) {
        Autocompletion proto = match.resultCase_ == 2 ? (Autocompletion) match.result_ : Autocompletion.DEFAULT_INSTANCE;
        PeopleStackAutocompletionWrapper$Builder wrapperBuilder = PeopleStackAutocompletionWrapper.builder();
        wrapperBuilder.setProto(proto);
        wrapperBuilder.addProvenance(Provenance.PAPI_LIST_PEOPLE_BY_KNOWN_ID);
        PeopleStackAutocompletionWrapper autocompletionWrapper = wrapperBuilder.build();
        ListenableFuture<PeopleStackAutocompletionWrapper> matchWrapperFuture;
        if (AvatarFeature.useGoogleOwnerAvatarForSelf() && provider.googleOwnerAvatar.isPresent() && autocompletionWrapper.isSelf()) {
          matchWrapperFuture = ((GoogleOwnerAvatar) provider.googleOwnerAvatar.get()).useGoogleOwnerPhotoUrlForSelf(autocompletionWrapper, AutocompleteExtensionLoggingIds.EMPTY);
        } else {
          matchWrapperFuture = Futures.immediateFuture(autocompletionWrapper);
        }
        matchesBuilder.put(personIdRequested, matchWrapperFuture);
        // A match whose result is not an Autocompletion leaves its id in the set. For example,
        // with ids A, B and C, where A's match has an Autocompletion and B's match has another
        // result case, B and C are left over.
        personIdsNotResolved.remove(personIdRequested);
      }
    }
    // With the flag on, leftover ids are added as unresolved; otherwise they are added as not
    // found, and never as both.
    if (ClientApiFeature.enableCustomDataSources()) {
      resultBuilder.addUnresolvedIds$ar$ds(personIdsNotResolved);
    } else {
      resultBuilder.addNotFoundIds$ar$ds(personIdsNotResolved);
    }

    // Keys come from lookupMatchMap, which has already rejected duplicates, so this build cannot
    // throw on them.
    ImmutableMap<PersonId, ListenableFuture<PeopleStackAutocompletionWrapper>> matches = matchesBuilder.buildOrThrow();

    // With no matches this completes at once; otherwise the callable runs on the direct executor
    // after every future succeeds, and a failed owner-avatar future fails the whole result.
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
