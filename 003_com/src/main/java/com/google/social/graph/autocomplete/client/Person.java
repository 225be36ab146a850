package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.Email;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.MetadataField;
import com.google.social.graph.autocomplete.client.common.Name;
import com.google.social.graph.autocomplete.client.common.PersonExtendedData;
import com.google.social.graph.autocomplete.client.common.Phone;
import com.google.social.graph.autocomplete.client.common.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A class representing a person. */
public abstract class Person {
  /**
   * Each array is built lazily on first access and then reused, so every caller gets the same
   * array instance.
   */
  private Name[] cachedNames = null;
  private Email[] cachedEmails = null;
  private Photo[] cachedPhotos = null;
  // The lists are converted to arrays once and cached here so there is no need to
  // re-convert them every time.
  private InAppNotificationTarget[] iants = null;
  /**
   * Stays null until the first call to getSortedContactMethods().
   */
  private ImmutableList<ContactMethodField> sortedContactMethods;

  /** Returns the unique identifier of the person. */
  public abstract String getPersonId();

  /** Returns the names for this person. */
  public final Name[] getNames() {
    // A name matching the first sorted contact method is moved to the front, so it is displayed
    // with that contact method.
    if (this.cachedNames == null) {
      this.cachedNames =
          promotePrimaryFieldForCurrentAccount(getNamesList()).toArray(new Name[0]);
    }
    return this.cachedNames;
  }

  abstract ImmutableList<Name> getNamesList();

  /** Returns the email addresses for this person. */
  public final Email[] getEmails() {
    if (this.cachedEmails == null) {
      // Emails keep their original order; only names and photos are promoted.
      this.cachedEmails = getEmailsList().toArray(new Email[0]);
    }
    return this.cachedEmails;
  }

  abstract ImmutableList<Email> getEmailsList();

  /** Returns the photos for this person. */
  public final Photo[] getPhotos() {
    if (this.cachedPhotos == null) {
      this.cachedPhotos =
          promotePrimaryFieldForCurrentAccount(getPhotosList()).toArray(new Photo[0]);
    }
    return this.cachedPhotos;
  }

  /*
   * Promote the matching photo and name of the first contact method so the person can be displayed
   * correctly. Otherwise, other names/photos that don't match the contact method could be displayed
   * with that contact method.
   */
  private final <T extends MetadataField> List<T> promotePrimaryFieldForCurrentAccount(
      ImmutableList<T> metadataFields) {
    // Skipped when promotion is off or the person has no email, phone or in-app target. The input
    // list is then returned unchanged.
    if (getToPromoteNameAndPhotoForFirstContactMethod() && !getSortedContactMethods().isEmpty()) {
      ContactMethodField firstContactMethod = getSortedContactMethods().get(0);
      // Only the first matching field moves. Example: [A, B, C] with only C matching becomes [C,
      // A, B].
      for (int i = 0; i < metadataFields.size(); i++) {
        T metadataField = metadataFields.get(i);
        if (firstContactMethod.getMetadata()
            .hasContainerMatchedTo(metadataField.getMetadata())) {
          // The input is an immutable list, so the reordering is done on a copy.
          List<T> result = Lists.newArrayList(metadataFields);
          result.remove(i);
          result.add(0, metadataField);
          return result;
        }
      }
    }
    return metadataFields;
  }

  abstract ImmutableList<Photo> getPhotosList();

  abstract ImmutableList<Phone> getPhonesList();

  public final InAppNotificationTarget[] getInAppNotificationTargets() {
    if (this.iants == null) {
      this.iants = getInAppNotificationTargetsList().toArray(new InAppNotificationTarget[0]);
    }
    return this.iants;
  }

  abstract ImmutableList<InAppNotificationTarget> getInAppNotificationTargetsList();

  /** Returns whether to promote the name and photo matching the first contact method. */
  abstract boolean getToPromoteNameAndPhotoForFirstContactMethod();

  public abstract PersonMetadata getMetadata();

  public abstract PersonExtendedData getExtendedData();

  public final ImmutableList<ContactMethodField> getSortedContactMethods() {
    if (this.sortedContactMethods == null) {
      ImmutableList<Email> emails = getEmailsList();
      ImmutableList<Phone> phones = getPhonesList();
      ImmutableList<InAppNotificationTarget> iants = getInAppNotificationTargetsList();
      List<ContactMethodField> contactMethods =
          new ArrayList<>(emails.size() + phones.size() + iants.size());

      // Emails, phones and in-app targets are merged and then sorted by natural order, so the
      // first contact method can be of any kind.
      contactMethods.addAll(emails);
      contactMethods.addAll(phones);
      contactMethods.addAll(iants);
      Collections.sort(contactMethods);

      // Kept as an immutable copy, so later calls return the same list without sorting again.
      this.sortedContactMethods = ImmutableList.copyOf(contactMethods);
    }
    return this.sortedContactMethods;
  }

  Person() {}
}
