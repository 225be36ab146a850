/*
 * Mutable builder for Person: fields are set directly or through the list setters, and build
 * passes them all to the Person constructor in one call. Nothing is checked, so a field that was
 * never set reaches Person as null, or as an empty list for the list fields.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Builds a {@link Person} from its metadata, its contact method, name and photo lists. */
public final class Person$Builder {
  public PersonMetadata metadata;
  public PersonExtendedData extendedData;
  public String personId;
  public boolean promoteNameAndPhotoForFirstContactMethod;
  /**
   * Each list starts as an empty ImmutableList, so a list whose setter is never called reaches
   * Person as empty rather than null; a setter that is given null still stores null.
   */
  private List emails = ImmutableList.of();
  private List phones = ImmutableList.of();
  private List inAppNotificationTargets = ImmutableList.of();
  private List names = ImmutableList.of();
  private List photos = ImmutableList.of();

  Person$Builder() {}

  public void setNamesList$ar$ds(List names) {
    this.names = names;
  }

  public void setEmailsList$ar$ds(List emails) {
    this.emails = emails;
  }

  public void setPhonesList$ar$ds(List phones) {
    this.phones = phones;
  }

  public void setPhotosList$ar$ds(List photos) {
    this.photos = photos;
  }

  public void setInAppNotificationTargetsList$ar$ds(List inAppNotificationTargets) {
    this.inAppNotificationTargets = inAppNotificationTargets;
  }

  /**
   * The setters keep the caller's list references, and build passes them on as they are. The last
   * three constructor arguments are always null here.
   */
  public Person build() {
    return new Person(metadata, emails, phones, inAppNotificationTargets, names, photos, personId,
        promoteNameAndPhotoForFirstContactMethod, extendedData, null, null, null);
  }
}
