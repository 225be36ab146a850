/*
 * Abstract builder for Person, with one setter per field and chained calls before build(). The
 * list setters supply the data behind the arrays that Person converts and caches on first access.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.Email;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.Name;
import com.google.social.graph.autocomplete.client.common.PersonExtendedData;
import com.google.social.graph.autocomplete.client.common.Phone;
import com.google.social.graph.autocomplete.client.common.Photo;

/** A builder class for {@link Person}. */
public abstract class Person$Builder {

  Person$Builder() {}

  public abstract Person build();

  public abstract Person$Builder setPersonId(String value);

  public abstract Person$Builder setNamesList(ImmutableList<Name> value);

  public abstract Person$Builder setEmailsList(ImmutableList<Email> value);

  public abstract Person$Builder setPhonesList(ImmutableList<Phone> value);

  public abstract Person$Builder setInAppNotificationTargetsList(
      ImmutableList<InAppNotificationTarget> value);

  public abstract Person$Builder setPhotosList(ImmutableList<Photo> value);

  /**
   * When true, Person.getNames and getPhotos move the entry whose metadata matches the first
   * sorted contact method to the front. If nothing matches, the order stays as given.
   */
  public abstract Person$Builder setToPromoteNameAndPhotoForFirstContactMethod(boolean value);

  public abstract Person$Builder setMetadata(PersonMetadata metadata);

  public abstract Person$Builder setExtendedData(PersonExtendedData extendedData);
}
