/*
 * Holds an in-app notification target: contact method type, metadata, optional name and photo, an
 * int target type, originating fields, a fallback profile id and the value text. The constructor
 * requires type, metadata and value. Equality compares the value by its characters rather than by
 * its class.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** Fields, accessors and value equality of {@link InAppNotificationTarget}. */
public abstract class $AutoValue_InAppNotificationTarget extends InAppNotificationTarget {
  public final ContactMethodField$ContactMethodType type;
  public final PersonFieldMetadata metadata;
  public final Optional name;
  public final Optional photo;
  public final int targetType$ar$edu;
  public final ImmutableList originatingFields;
  public final String fallbackProfileId;
  public final CharSequence value;

  $AutoValue_InAppNotificationTarget(
      ContactMethodField$ContactMethodType type,
      PersonFieldMetadata metadata,
      Optional name,
      Optional photo,
      int targetType,
      ImmutableList originatingFields,
      String fallbackProfileId,
      CharSequence value) {
    // Rejects a null type, metadata or value with one NullPointerException, which lets equals and
    // hashCode call methods on them without checks.
    if (type == null || metadata == null || value == null) {
      throw new NullPointerException("Null type, metadata or value");
    }
    this.type = type;
    this.metadata = metadata;
    this.name = name;
    this.photo = photo;
    this.targetType$ar$edu = targetType;
    this.originatingFields = originatingFields;
    this.fallbackProfileId = fallbackProfileId;
    this.value = value;
  }

  @Override
  public ContactMethodField$ContactMethodType getType() {
    return type;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public Optional getName() {
    return name;
  }

  @Override
  public Optional getPhoto() {
    return photo;
  }

  @Override
  public int getTargetType$ar$edu() {
    return targetType$ar$edu;
  }

  @Override
  public ImmutableList getOriginatingFields() {
    return originatingFields;
  }

  @Override
  public String getFallbackProfileId() {
    return fallbackProfileId;
  }

  @Override
  public CharSequence getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InAppNotificationTarget and reads its values through the getters.
    if (!(o instanceof InAppNotificationTarget)) {
      return false;
    }
    InAppNotificationTarget that = (InAppNotificationTarget) o;
    // Type is compared by reference. Name, photo and originatingFields have equals called on them
    // directly, so they must be non-null here, while the fallback id may be null. Value is
    // compared through toString, so a String "a" and a StringBuilder holding "a" match.
    return type == that.getType()
        && metadata.equals(that.getMetadata())
        && name.equals(that.getName())
        && photo.equals(that.getPhoto())
        && targetType$ar$edu == that.getTargetType$ar$edu()
        && originatingFields.equals(that.getOriginatingFields())
        && Objects.equals(fallbackProfileId, that.getFallbackProfileId())
        && value.toString().equals(that.getValue().toString());
  }

  @Override
  public int hashCode() {
    // Hashes value.toString() instead of value, so targets that are equal under the text
    // comparison in equals also hash alike.
    return Objects.hash(type, metadata, name, photo, targetType$ar$edu, originatingFields,
        fallbackProfileId, value.toString());
  }

  @Override
  public String toString() {
    return "InAppNotificationTarget{type=" + type + ", targetType=" + targetType$ar$edu
        + ", value=" + value + ", originatingFields=" + originatingFields + "}";
  }
}
