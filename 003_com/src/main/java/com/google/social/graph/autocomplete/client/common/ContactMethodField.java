package com.google.social.graph.autocomplete.client.common;

import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.common.base.CharMatcher;

import java.util.Locale;

/** A field a person can be reached by: an email, a phone, a profile id or an in-app target. */
public abstract class ContactMethodField implements MetadataField, FieldWithKey {

  private static final CharMatcher DOT = CharMatcher.is('.');

  /** The kinds of contact method. */
  public enum ContactMethodType {
    EMAIL,
    PHONE,
    PROFILE_ID,
    IN_APP_NOTIFICATION_TARGET
  }

  @Override
  public abstract String getKey();

  public abstract ContactMethodType getType();

  public abstract CharSequence getValue();

  @Override
  public abstract PersonFieldMetadata getMetadata();

  /**
   * The key of a value of the given type. Emails are lower-cased and trimmed; gmail.com and
   * googlemail.com addresses collapse to "@gmail.com" without dots before the '@', so aliases
   * share one key.
   */
  public static String createKey(InternalFieldType type, String value) {
    if (type == InternalFieldType.EMAIL) {
      value = value.toLowerCase(Locale.ROOT).trim();
      if (value.endsWith("@gmail.com") || value.endsWith("@googlemail.com")) {
        value = DOT.removeFrom(value.substring(0, value.lastIndexOf('@'))) + "@gmail.com";
      }
    }
    return value + "," + type.toString();
  }
}
