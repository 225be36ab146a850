/*
 * Stateless and shared as INSTANCE, it maps a list of ContextualCandidateEntity objects to
 * wrappers in the same order. Each wrapper is parsed from the candidate's stored proto bytes and
 * tagged with the same PAPI_TOPN provenance as cached top-N contacts, and its top-level metadata
 * receives the candidate's id.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.storage.ContextualCandidateEntity;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** Turns the contextual candidates of the app's context into autocompletions marked as such. */
public final class CombinedCacheResultProvider$$ExternalSyntheticLambda9 implements Function {
  public static final CombinedCacheResultProvider$$ExternalSyntheticLambda9 INSTANCE =
      new CombinedCacheResultProvider$$ExternalSyntheticLambda9();

  @Override
  public final Object apply(Object candidates) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (Object object : (List) candidates) {
      ContextualCandidateEntity candidate = (ContextualCandidateEntity) object;
      PeopleStackAutocompletionWrapper$Builder wrapperBuilder = PeopleStackAutocompletionWrapper.builder();
      wrapperBuilder.parseProto$ar$ds(candidate.protoBytes);
      wrapperBuilder.addProvenance$ar$ds$da5f5634_0(Provenance.PAPI_TOPN);
      PeopleStackAutocompletionWrapper wrapper = wrapperBuilder.build();
      // The update casts the metadata to MutablePeopleStackMetadataImpl, so any other metadata
      // type throws ClassCastException; it sets the id in place and returns the same object.
      wrapper.updateMetadata(wrapper.getTopLevelKey(), metadata -> {
        ((MutablePeopleStackMetadataImpl) metadata).contextualCandidateId = candidate.id;
        return metadata;
      });
      builder.add(wrapper);
    }
    return builder.build();
  }
}
