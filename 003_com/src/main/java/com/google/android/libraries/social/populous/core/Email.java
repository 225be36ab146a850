/*
 * An email contact method whose key is derived from its canonicalized value and cached in the
 * instance after first use.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Representation of an email address and associated metadata. */
public abstract class Email extends ContactMethodField implements Parcelable {

  private String key;

  @Override
  public abstract CharSequence getValue();

  public abstract Optional getName();

  public abstract Optional getPhoto();

  public abstract ImmutableList getCertificates();

  public abstract Optional getTypeLabel();

  /** Returns the email's extended data. */
  public abstract Email$ExtendedData getExtendedData();

  @Override
  public abstract PersonFieldMetadata getMetadata();

  @Override
  public final String getKey() {
    if (key == null) {
      key = createKey(InternalFieldType.EMAIL, Emails.canonicalize(getValue().toString()));
    }

    return key;
  }

  @Override
  public final ContactMethodField$ContactMethodType getType() {
    return ContactMethodField$ContactMethodType.EMAIL;
  }

  public static Email$Builder builder() {
    $AutoValue_Email$Builder builder = new $AutoValue_Email$Builder();
    // Certificates default to an empty list, so building without setting them never leaves them
    // unset.
    builder.setCertificates$ar$ds(ImmutableList.of());
    return builder;
  }
}
