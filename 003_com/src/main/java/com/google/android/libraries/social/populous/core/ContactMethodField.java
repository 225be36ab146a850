package com.google.android.libraries.social.populous.core;

import com.google.common.base.CharMatcher;
import com.google.common.collect.Ordering;

import java.util.Locale;

/** Base class representing a method to contact a person. */
public abstract class ContactMethodField implements MetadataField, FieldWithKey, Comparable, Loggable {

  public static final int ContactMethodField$ar$NoOp = 0;

  private static final CharMatcher DOT;

  static {
    Ordering.natural().onResultOf(ContactMethodField$$ExternalSyntheticLambda0.INSTANCE);
    DOT = CharMatcher.is('.');
  }

  public abstract String getKey();

  public abstract ContactMethodField$ContactMethodType getType();

  /** The type as the number its older callers use, counted from 1 (1 email, 2 phone, 3 in-app target). */
  public final int getType$ar$edu$28c803a9_0() {
    return getType().ordinal() + 1;
  }

  public abstract CharSequence getValue();

  @Override
  public abstract PersonFieldMetadata getMetadata();

  /**
   * Each as* method returns null, rather than throwing, when this field is a different subtype.
   */
  public final Email asEmail() {
    return this instanceof Email ? (Email) this : null;
  }

  public final Phone asPhone() {
    return this instanceof Phone ? (Phone) this : null;
  }

  public final InAppNotificationTarget asInAppNotificationTarget() {
    return this instanceof InAppNotificationTarget ? (InAppNotificationTarget) this : null;
  }

  public static String createKey(InternalFieldType type, String value) {
    if (type == InternalFieldType.EMAIL) {
      value = value.toLowerCase(Locale.ROOT).trim();
      // Both domains collapse to "@gmail.com" and dots before '@' are dropped, so aliases share
      // one key.
      if (value.endsWith("@gmail.com") || value.endsWith("@googlemail.com")) {
        value =
            DOT.removeFrom(value.substring(0, value.lastIndexOf('@'))) + "@gmail.com";
      }
    }

    return value + "," + type.toString();
  }

  /**
   * Compares this {@link ContactMethodField} with another {@link ContactMethodField} by the
   * field level position of their metadata.
   *
   * <p>A null position is sorted after a non-null one.
   */
  @Override
  public final int compareTo(Object other) {
    // Throws ClassCastException when compared with anything other than a ContactMethodField.
    ContactMethodField field = (ContactMethodField) other;
    Ordering ordering = Ordering.natural().nullsLast();
    return ordering.compare(
        getMetadata().fieldLevelPosition, field.getMetadata().fieldLevelPosition);
  }
}
