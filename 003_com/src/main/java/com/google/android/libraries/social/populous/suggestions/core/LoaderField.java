package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.common.collect.ImmutableList;

/** One email or phone number of a loaded contact, with its canonical form and ranking features. */
public abstract class LoaderField {

  public abstract InternalFieldType getFieldType();

  public abstract String getValue();

  /** The form fields are compared by: a canonical email, or an E.164 phone number. */
  public abstract String getCanonicalValue();

  public abstract PersonFieldMetadata getMetadata();

  /** May be null: the field was not ranked on the device. */
  public abstract RankingFeatureSet getRankingFeatureSet();

  /** May be null. */
  public abstract Email$ExtendedData getEmailExtendedData();

  public abstract ImmutableList getCertificates();

  /** Fields with equal keys are the same field (same type, same canonical value). */
  public final String getKey() {
    return ContactMethodField.createKey(getFieldType(),
        getCanonicalValue().isEmpty() ? getValue() : getCanonicalValue());
  }

  public static LoaderField$Builder builder() {
    return new AutoValue_LoaderField$Builder();
  }
}
