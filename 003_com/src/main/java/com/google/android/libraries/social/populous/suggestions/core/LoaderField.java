package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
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

  /** The id of the person this field reaches: the field's kind and its canonical (else plain) value. */
  public final PersonId getPersonId() {
    PersonId$Builder builder = PersonId.builder();
    switch (getFieldType()) {
      case EMAIL:
        builder.setType(PersonId$Type.EMAIL);
        break;
      case PHONE_NUMBER:
        builder.setType(PersonId$Type.PHONE_NUMBER);
        break;
      case PROFILE_ID:
        builder.setType(PersonId$Type.PROFILE_ID);
        break;
      default:
        builder.setType(PersonId$Type.IN_APP_TARGET);
    }
    builder.setId(getCanonicalValue().isEmpty() ? getValue() : getCanonicalValue());
    return builder.build();
  }

  public static LoaderField$Builder builder() {
    return new AutoValue_LoaderField$Builder();
  }
}
