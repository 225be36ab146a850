/*
 * Abstract builder for PeopleApiLoaderItem: subclasses store each value through the void setters
 * and create the item in build(). Three final wrappers, for emails, phones and in-app targets,
 * return the builder so those calls can be chained. PeopleApiLoaderItem.builder() supplies a
 * builder with group size zero and empty lists already set, and the item's toBuilder() supplies
 * one filled with that item's values.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.collect.ImmutableList;

public abstract class PeopleApiLoaderItem$Builder {
  public abstract void setDisplayNames$ar$ds(ImmutableList<PeopleApiLoaderItem$Name> displayNames);

  public abstract void setGroupSize$ar$ds(int groupSize);

  public abstract void setOrderedEmails$ar$ds(ImmutableList<LoaderField> orderedEmails);

  public abstract void setOrderedIants$ar$ds(ImmutableList<InAppNotificationTarget> orderedIants);

  public abstract void setOrderedPhones$ar$ds(ImmutableList<LoaderField> orderedPhones);

  public abstract void setPeopleApiAffinity$ar$ds$a5c78d55_0(PeopleApiAffinity peopleApiAffinity);

  public abstract void setPhotos$ar$ds(ImmutableList<Photo> photos);

  public abstract void setProfileIds$ar$ds(ImmutableList<String> profileIds);

  public abstract void setSourceIdentities$ar$ds(ImmutableList<SourceIdentity> sourceIdentities);

  public abstract PeopleApiLoaderItem build();

  /**
   * Returns this builder so calls can be strung together, e.g.
   * builder().setOrderedEmails(e).setOrderedPhones(p).
   */
  public final PeopleApiLoaderItem$Builder setOrderedEmails(ImmutableList<LoaderField> orderedEmails) {
    setOrderedEmails$ar$ds(orderedEmails);
    return this;
  }

  public final PeopleApiLoaderItem$Builder setOrderedPhones(ImmutableList<LoaderField> orderedPhones) {
    setOrderedPhones$ar$ds(orderedPhones);
    return this;
  }

  public final PeopleApiLoaderItem$Builder setOrderedIants(ImmutableList<InAppNotificationTarget> orderedIants) {
    setOrderedIants$ar$ds(orderedIants);
    return this;
  }
}
