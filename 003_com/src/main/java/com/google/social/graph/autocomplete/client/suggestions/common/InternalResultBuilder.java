/*
 * Gathers the values of an InternalResult in mutable fields and lists, then freezes them with
 * build(), which copies each list into an ImmutableList. Values come from setting the public
 * fields directly, from the add methods, which append one item and return the builder for
 * chaining, or from mergeFrom, which folds whole results in. resultType must be set, directly or
 * by a first mergeFrom, before build() is called.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.GroupOrigin;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.PeopleApiAffinity;
import com.google.social.graph.autocomplete.client.common.PersonExtendedData;
import com.google.social.graph.autocomplete.client.common.Photo;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.common.SourceIdentity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class InternalResultBuilder {

  public ResultType resultType;

  public PeopleApiAffinity peopleApiAffinity;

  public PersonExtendedData personExtendedData;

  public String peopleApiId;

  public int groupSize;

  public ImmutableList<GroupOrigin> groupOrigins;

  public final List<InternalResult> groupMembersSnippet;

  public List<InternalResultDisplayName> displayNames;

  public List<Photo> photos;

  public List<InAppNotificationTarget> inAppNotificationTargets;

  public List<String> profileIds;

  public List<Field> fields;

  public List<SourceIdentity> sourceIdentities;

  private int personLevelPosition;

  public double mergedAffinity;

  public String personLoggingId;

  private EnumSet<Provenance> provenance;

  private boolean hasMatchInfos;

  public InternalResultBuilder() {
    // The merged affinity starts at the default People API affinity's value, so a builder with no
    // merged result still carries that score.
    this.peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    this.mergedAffinity = peopleApiAffinity.getValue();
    this.displayNames = new ArrayList<>();
    this.photos = new ArrayList<>();
    this.profileIds = new ArrayList<>();
    this.inAppNotificationTargets = new ArrayList<>();
    this.provenance = EnumSet.noneOf(Provenance.class);
    this.personLoggingId = "";
    this.fields = new ArrayList<>();
    this.sourceIdentities = new ArrayList<>();
    // The snippet list is final and is only ever appended to. mergeFrom reads its emptiness to
    // decide whether to take group data.
    this.groupMembersSnippet = new ArrayList<>();
  }

  public final InternalResult build() {
    // Fails with a NullPointerException when neither a direct assignment nor mergeFrom has set the
    // type.
    Preconditions.checkNotNull(this.resultType);
    return new InternalResult(
            this.resultType,
            this.peopleApiAffinity,
            this.mergedAffinity,
            ImmutableList.copyOf(this.displayNames),
            ImmutableList.copyOf(this.photos),
            ImmutableList.copyOf(this.inAppNotificationTargets),
            this.provenance,
            this.personLoggingId,
            ImmutableList.copyOf(this.fields),
            this.hasMatchInfos,
            ImmutableList.copyOf(this.profileIds),
            this.personExtendedData,
            ImmutableList.copyOf(this.sourceIdentities),
            this.groupSize,
            this.groupOrigins,
            ImmutableList.copyOf(this.groupMembersSnippet),
            this.peopleApiId,
            this.personLevelPosition);
  }

  /**
   * Single values are overwritten, so the last merged result wins. List values are appended
   * without removing duplicates. Provenance is added to the builder's own EnumSet, so a later
   * addProvenance does not change the merged result.
   */
  public final InternalResultBuilder mergeFrom(InternalResult result) {
    // The first merged result fixes the type of an untyped builder. Any later result of another
    // type makes the next check throw an IllegalStateException.
    if (resultType == null) {
      resultType = result.resultType;
    }
    // Ensure that we're only merging results of the same type.
    Preconditions.checkState(resultType == result.resultType);

    this.provenance.addAll(result.getProvenance());
    this.personLoggingId = result.personLoggingId;
    this.peopleApiAffinity = result.peopleApiAffinity;
    this.mergedAffinity = result.mergedAffinity;
    this.personExtendedData = result.personExtendedData;
    // This adds to the list rather than replacing it, so every merged result's identities
    // remain.
    this.sourceIdentities.addAll(result.getSourceIdentities());
    this.personLevelPosition = result.getPersonLevelPosition();
    // Profile ids are read from the public field and appended as they are, so merging two results
    // with the same id keeps both copies.
    for (String profileId : result.profileIds) {
      this.profileIds.add(profileId);
    }
    for (InternalResultDisplayName displayName : result.getDisplayNames()) {
      addDisplayName(displayName);
    }
    // Duplicate fields are kept here. On the built result, getKey still removes repeated keys
    // because it joins them from an ImmutableSet.
    for (Field field : result.getFields()) {
      addField(field);
    }
    for (InAppNotificationTarget target : result.getInAppNotificationTargets()) {
      addInAppNotificationTarget(target);
    }
    this.hasMatchInfos = result.hasMatchInfos;
    for (Photo photo : result.photos) {
      addPhoto(photo);
    }

    this.peopleApiId = result.peopleApiId;
    // Group data is taken only while the snippet list is empty. For example, if the first group
    // result has no snippet and the second has two members, both results set groupSize and add
    // origins, and the second wins groupSize. After that, later group results add nothing here.
    if (resultType == ResultType.GROUP && groupMembersSnippet.isEmpty()) {
      this.groupSize = result.groupSize;
      // Origins from both sides are concatenated, keeping duplicates. When the merged result has
      // none, the current origins stay as they are.
      if (groupOrigins == null) {
        groupOrigins = result.groupOrigins;
      } else if (result.groupOrigins != null) {
        groupOrigins = ImmutableList.<GroupOrigin>builder()
                .addAll(groupOrigins)
                .addAll(result.groupOrigins)
                .build();
      }
      groupMembersSnippet.addAll(result.groupMembersSnippet);
    }
    return this;
  }

  public final InternalResultBuilder addDisplayName(InternalResultDisplayName displayName) {
    this.displayNames.add(displayName);
    return this;
  }

  public final InternalResultBuilder addPhoto(Photo photo) {
    this.photos.add(photo);
    return this;
  }

  public final InternalResultBuilder addInAppNotificationTarget(InAppNotificationTarget target) {
    this.inAppNotificationTargets.add(target);
    return this;
  }

  public final InternalResultBuilder addProvenance(Provenance newProvenance) {
    this.provenance.add(newProvenance);
    return this;
  }

  public final InternalResultBuilder addField(Field field) {
    this.fields.add(field);
    return this;
  }
}
