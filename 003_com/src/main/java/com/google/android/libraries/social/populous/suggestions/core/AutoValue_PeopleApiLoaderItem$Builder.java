/*
 * Mutable builder with public fields and void setters; resultType, internalResultSource,
 * extendedData, groupOrigins, peopleApiId and groupMembers have no setter here and are assigned
 * through their fields. build requires the affinity, a nonzero resultType and
 * internalResultSource, and non-null profile ids, emails, phones, in-app targets, source
 * identities and group size. Photos, groupMembers and displayNames start as empty lists, and
 * extendedData, groupOrigins and peopleApiId may stay null. Unlike the other builders here, its
 * exception does not name the missing property.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.collect.ImmutableList;

public final class AutoValue_PeopleApiLoaderItem$Builder extends PeopleApiLoaderItem$Builder {
  public PeopleApiAffinity peopleApiAffinity;
  /** 0 while unset. */
  public int resultType;
  /** 0 while unset. */
  public int internalResultSource;
  public ImmutableList<String> profileIds;
  public ImmutableList<LoaderField> orderedEmails;
  public ImmutableList<LoaderField> orderedPhones;
  public ImmutableList<Photo> photos = ImmutableList.of();
  public ImmutableList<InAppNotificationTarget> orderedIants;
  public PersonExtendedData extendedData;
  public ImmutableList<SourceIdentity> sourceIdentities;
  /**
   * Boxed so that null can mean unset; the setter autoboxes its int.
   */
  public Integer groupSize;
  public ImmutableList<GroupOrigin> groupOrigins;
  public String peopleApiId;
  public ImmutableList<PeopleApiLoaderItem> groupMembers = ImmutableList.of();
  public ImmutableList<PeopleApiLoaderItem$Name> displayNames = ImmutableList.of();

  @Override
  public final void setDisplayNames$ar$ds(ImmutableList<PeopleApiLoaderItem$Name> displayNames) {
    this.displayNames = displayNames;
  }

  @Override
  public final void setGroupSize$ar$ds(int groupSize) {
    this.groupSize = groupSize;
  }

  @Override
  public final void setOrderedEmails$ar$ds(ImmutableList<LoaderField> orderedEmails) {
    this.orderedEmails = orderedEmails;
  }

  @Override
  public final void setOrderedIants$ar$ds(ImmutableList<InAppNotificationTarget> orderedIants) {
    this.orderedIants = orderedIants;
  }

  @Override
  public final void setOrderedPhones$ar$ds(ImmutableList<LoaderField> orderedPhones) {
    this.orderedPhones = orderedPhones;
  }

  @Override
  public final void setPeopleApiAffinity$ar$ds$a5c78d55_0(PeopleApiAffinity peopleApiAffinity) {
    this.peopleApiAffinity = peopleApiAffinity;
  }

  @Override
  public final void setPhotos$ar$ds(ImmutableList<Photo> photos) {
    this.photos = photos;
  }

  @Override
  public final void setProfileIds$ar$ds(ImmutableList<String> profileIds) {
    this.profileIds = profileIds;
  }

  @Override
  public final void setSourceIdentities$ar$ds(ImmutableList<SourceIdentity> sourceIdentities) {
    this.sourceIdentities = sourceIdentities;
  }

  @Override
  public final PeopleApiLoaderItem build() {
    // 0 counts as unset for the two int fields, so an item whose real value is 0 cannot be built.
    if (peopleApiAffinity == null || resultType == 0 || internalResultSource == 0
        || profileIds == null || orderedEmails == null || orderedPhones == null
        || orderedIants == null || sourceIdentities == null || groupSize == null) {
      throw new IllegalStateException("Missing required properties of PeopleApiLoaderItem");
    }
    // Arguments must follow the constructor's order; resultType and internalResultSource are both
    // int, so swapping them still compiles. groupSize is unboxed here, which cannot throw because
    // of the null check above.
    return new AutoValue_PeopleApiLoaderItem(peopleApiAffinity, resultType, internalResultSource,
        profileIds, orderedEmails, orderedPhones, photos, orderedIants, extendedData,
        sourceIdentities, groupSize, groupOrigins, peopleApiId, groupMembers, displayNames);
  }
}
