/*
 * Collects one person or group result in mutable lists, sets and public fields, then build()
 * copies the lists into an immutable InternalResult. Callers either set the public fields directly
 * or fold existing results in with mergeFrom. mergeFrom unions provenance, appends list data, and
 * overwrites scalar values with those of the merged result. The result type must be non-zero
 * before build(). mergeFrom adopts the type of the first merged result and requires every later
 * one to carry the same type.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** A builder for {@link InternalResult}. */
public final class InternalResultBuilder {
  /**
   * Zero means unset. build() rejects it, and mergeFrom replaces it with the first merged result's
   * type.
   */
  public int resultType$ar$edu;
  public PeopleApiAffinity peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
  /**
   * Initializers run in declaration order, so this starts as the default affinity's value. The
   * merge and loader code replace the affinity and this value together.
   */
  public double mergedAffinity = peopleApiAffinity.getValue();
  public List<InternalResultDisplayName> displayNames = new ArrayList<>();
  public List<Photo> photos = new ArrayList<>();
  public List<String> profileIds = new ArrayList<>();
  public List<InAppNotificationTarget> inAppNotificationTargets = new ArrayList<>();
  public EnumSet<Provenance> provenance = EnumSet.noneOf(Provenance.class);
  public String personLoggingId = "";
  public List<Field> fields = new ArrayList<>();
  /**
   * No setter exists for this field, so a builder filled only through the public fields builds
   * with false; only mergeFrom copies it.
   */
  private boolean hasMatchInfos;
  public PersonExtendedData personExtendedData;
  public List<SourceIdentity> sourceIdentities = new ArrayList<>();
  public int groupSize;
  public ImmutableList<GroupOrigin> groupOrigins;
  /**
   * Callers add to this list in place. The loader code caps it at four entries, and mergeFrom adds
   * to it only while it is still empty.
   */
  public final List<InternalResult> groupMembersSnippet = new ArrayList<>();
  public String peopleApiId;

  /** Position of this result at the person level. */
  private int personLevelPosition;

  public boolean isAZTopContact;

  /**
   * Instances come only from newBuilder().
   */
  private InternalResultBuilder() {}

  public static InternalResultBuilder newBuilder() {
    return new InternalResultBuilder();
  }

  public void addDisplayName$ar$ds(InternalResultDisplayName displayName) {
    displayNames.add(displayName);
  }

  public void addPhoto$ar$ds(Photo photo) {
    photos.add(photo);
  }

  public void addInAppNotificationTarget$ar$ds(InAppNotificationTarget target) {
    inAppNotificationTargets.add(target);
  }

  public void addProvenance$ar$ds$8c0f47f7_0(Provenance p) {
    provenance.add(p);
  }

  public void addField$ar$ds(Field field) {
    fields.add(field);
  }

  /**
   * The lists are copied into ImmutableLists, so later changes to this builder do not reach the
   * built result; provenance and groupOrigins are passed as they are.
   */
  public InternalResult build() {
    // An unset type makes build() throw a NullPointerException, so the type must be assigned or
    // merged in first.
    if (resultType$ar$edu == 0) {
      throw null;
    }
    return new InternalResult(
        resultType$ar$edu,
        peopleApiAffinity,
        mergedAffinity,
        ImmutableList.copyOf(displayNames),
        ImmutableList.copyOf(photos),
        ImmutableList.copyOf(inAppNotificationTargets),
        provenance,
        personLoggingId,
        ImmutableList.copyOf(fields),
        hasMatchInfos,
        ImmutableList.copyOf(profileIds),
        personExtendedData,
        ImmutableList.copyOf(sourceIdentities),
        groupSize,
        groupOrigins,
        ImmutableList.copyOf(groupMembersSnippet),
        peopleApiId,
        personLevelPosition,
        isAZTopContact);
  }

  /** Merges the data of the given result into this builder. */
  public void mergeFrom$ar$ds(InternalResult internalResult) {
    int i = resultType$ar$edu;
    if (i == 0) {
      i = internalResult.resultType$ar$edu;
      resultType$ar$edu = i;
    }
    // Throws IllegalStateException when types differ; for example, a builder already holding type
    // 2 cannot merge a type 3 result.
    Preconditions.checkState(i == internalResult.resultType$ar$edu);
    this.provenance.addAll(internalResult.getProvenance());
    // Scalars from here through peopleApiId are overwritten, so after several merges the last
    // merged result's values win.
    this.personLoggingId = internalResult.personLoggingId;
    this.peopleApiAffinity = internalResult.peopleApiAffinity;
    this.mergedAffinity = internalResult.mergedAffinity;
    this.personExtendedData = internalResult.personExtendedData;
    this.sourceIdentities.addAll(internalResult.getSourceIdentities());
    this.personLevelPosition = internalResult.getPersonLevelPosition();
    this.isAZTopContact = internalResult.isAZTopContact;
    // Profile ids, names, fields, targets and photos are appended in order without de-duplication,
    // so merging the same result twice doubles them.
    for (String profileId : internalResult.profileIds) {
      profileIds.add(profileId);
    }
    for (InternalResultDisplayName displayName : internalResult.getDisplayNames()) {
      addDisplayName$ar$ds(displayName);
    }
    for (Field field : internalResult.getFields()) {
      addField$ar$ds(field);
    }
    for (InAppNotificationTarget inAppNotificationTarget :
        internalResult.getInAppNotificationTargets()) {
      addInAppNotificationTarget$ar$ds(inAppNotificationTarget);
    }
    this.hasMatchInfos = internalResult.hasMatchInfos;
    for (Photo photo : internalResult.photos) {
      addPhoto$ar$ds(photo);
    }
    this.peopleApiId = internalResult.peopleApiId;

    // Group data is taken only for type 3 and only while the snippet is empty. After one merged
    // result contributes members, later merges change neither group size, origins nor snippet.
    if (resultType$ar$edu == 3 && groupMembersSnippet.isEmpty()) {
      this.groupSize = internalResult.groupSize;
      // Origins are concatenated when both sides have them, e.g. [A] then [B, C] gives [A, B, C].
      // A null incoming list keeps the current one.
      if (this.groupOrigins == null) {
        this.groupOrigins = internalResult.groupOrigins;
      } else if (internalResult.groupOrigins != null) {
        ImmutableList$Builder<GroupOrigin> builder = ImmutableList.builder();
        builder.addAll$ar$ds$2104aa48_0(this.groupOrigins);
        builder.addAll$ar$ds$2104aa48_0(internalResult.groupOrigins);
        this.groupOrigins = builder.build();
      }
      this.groupMembersSnippet.addAll(internalResult.groupMembersSnippet);
    }
  }
}
