/*
 * Immutable person or group entry: the constructor stores fifteen values in order, and each getter
 * returns one of them unchanged. groupMembers holds items of this same type, so a group entry
 * nests the entries of its members. No checks run here; validation of the required values lives in
 * the builder's build.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.collect.ImmutableList;

final class AutoValue_PeopleApiLoaderItem extends PeopleApiLoaderItem {
  private final PeopleApiAffinity peopleApiAffinity;
  private final int resultType;
  private final int internalResultSource;
  private final ImmutableList<String> profileIds;
  private final ImmutableList<LoaderField> orderedEmails;
  private final ImmutableList<LoaderField> orderedPhones;
  private final ImmutableList<Photo> photos;
  private final ImmutableList<InAppNotificationTarget> orderedIants;
  private final PersonExtendedData extendedData;
  private final ImmutableList<SourceIdentity> sourceIdentities;
  /**
   * Primitive int: build unboxes the builder's Integer only after checking that it is not null.
   */
  private final int groupSize;
  private final ImmutableList<GroupOrigin> groupOrigins;
  private final String peopleApiId;
  /**
   * Items of this same type; an empty list by default from the builder.
   */
  private final ImmutableList<PeopleApiLoaderItem> groupMembers;
  private final ImmutableList<PeopleApiLoaderItem$Name> displayNames;

  /**
   * Parameters are positional, and several share a type (two ints, many ImmutableLists), so a call
   * in the wrong order still compiles.
   */
  AutoValue_PeopleApiLoaderItem(PeopleApiAffinity peopleApiAffinity, int resultType,
      int internalResultSource, ImmutableList<String> profileIds,
      ImmutableList<LoaderField> orderedEmails, ImmutableList<LoaderField> orderedPhones,
      ImmutableList<Photo> photos, ImmutableList<InAppNotificationTarget> orderedIants,
      PersonExtendedData extendedData, ImmutableList<SourceIdentity> sourceIdentities,
      int groupSize, ImmutableList<GroupOrigin> groupOrigins, String peopleApiId,
      ImmutableList<PeopleApiLoaderItem> groupMembers,
      ImmutableList<PeopleApiLoaderItem$Name> displayNames) {
    this.peopleApiAffinity = peopleApiAffinity;
    this.resultType = resultType;
    this.internalResultSource = internalResultSource;
    this.profileIds = profileIds;
    this.orderedEmails = orderedEmails;
    this.orderedPhones = orderedPhones;
    this.photos = photos;
    this.orderedIants = orderedIants;
    this.extendedData = extendedData;
    this.sourceIdentities = sourceIdentities;
    this.groupSize = groupSize;
    this.groupOrigins = groupOrigins;
    this.peopleApiId = peopleApiId;
    this.groupMembers = groupMembers;
    this.displayNames = displayNames;
  }

  @Override
  public final PeopleApiAffinity getPeopleApiAffinity() {
    return peopleApiAffinity;
  }

  /**
   * Never 0 for an item made through build, which rejects 0.
   */
  @Override
  public final int getResultType$ar$edu() {
    return resultType;
  }

  @Override
  public final int getInternalResultSource$ar$edu() {
    return internalResultSource;
  }

  @Override
  public final ImmutableList<String> getProfileIds() {
    return profileIds;
  }

  @Override
  public final ImmutableList<LoaderField> getOrderedEmails() {
    return orderedEmails;
  }

  @Override
  public final ImmutableList<LoaderField> getOrderedPhones() {
    return orderedPhones;
  }

  @Override
  public final ImmutableList<Photo> getPhotos() {
    return photos;
  }

  @Override
  public final ImmutableList<InAppNotificationTarget> getOrderedIants() {
    return orderedIants;
  }

  /**
   * Null when the builder never set it.
   */
  @Override
  public final PersonExtendedData getExtendedData() {
    return extendedData;
  }

  @Override
  public final ImmutableList<SourceIdentity> getSourceIdentities() {
    return sourceIdentities;
  }

  @Override
  public final int getGroupSize() {
    return groupSize;
  }

  /**
   * May be null, since the builder neither defaults nor requires it.
   */
  @Override
  public final ImmutableList<GroupOrigin> getGroupOrigins() {
    return groupOrigins;
  }

  /**
   * May be null for the same reason.
   */
  @Override
  public final String getPeopleApiId() {
    return peopleApiId;
  }

  /**
   * Empty for an item built without members.
   */
  @Override
  public final ImmutableList<PeopleApiLoaderItem> getGroupMembers() {
    return groupMembers;
  }

  @Override
  public final ImmutableList<PeopleApiLoaderItem$Name> getDisplayNames() {
    return displayNames;
  }

  @Override
  public final String toString() {
    // The email and phone lists print in full, each LoaderField as its type and value; names,
    // photos, affinity and members are left out.
    return "PeopleApiLoaderItem{peopleApiId=" + peopleApiId + ", resultType=" + resultType
        + ", orderedEmails=" + orderedEmails + ", orderedPhones=" + orderedPhones + "}";
  }
}
