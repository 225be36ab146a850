package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.topn.TopNPeopleCache;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * The members of a group the top-N cache holds, as results: the cache's item for the group id (a
 * profile id) and its group members; none when the cache has no such item.
 */
public final class AndroidLibResultBuilder$$Lambda$4 implements Function<TopNPeopleCache, ImmutableList<InternalResult>> {
  private final String groupId;

  public AndroidLibResultBuilder$$Lambda$4(String groupId) {
    this.groupId = groupId;
  }

  @Override
  public final ImmutableList<InternalResult> apply(TopNPeopleCache topNPeopleCache) {
    PersonId$Builder personId = PersonId.builder();
    personId.setType$ar$ds$9cc3f15e_0(PersonId$Type.PROFILE_ID);
    personId.setId$ar$ds$d8dbfba9_0(groupId);
    PeopleApiLoaderItem group = topNPeopleCache.getLoaderItemById(personId.build());
    ImmutableList.Builder<InternalResult> members = ImmutableList.builder();
    if (group != null) {
      for (PeopleApiLoaderItem member : group.getGroupMembers()) {
        members.add(member.toInternalResult(false));
      }
    }
    return members.build();
  }
}
