package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.FieldWithKey;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.common.collect.ImmutableList;

/**
 * One email or phone number of an internal result. Made from a loader's field; its metadata is
 * shared and merged in place when results are merged.
 */
public final class Field implements FieldWithKey, MetadataField {
  private final InternalFieldType fieldType;
  private final String value;
  private final String canonicalValue;
  private final PersonFieldMetadata metadata;
  private final Email$ExtendedData emailExtendedData;
  private final ImmutableList certificates;

  Field(InternalFieldType fieldType, String value, String canonicalValue,
      PersonFieldMetadata metadata, Email$ExtendedData emailExtendedData,
      ImmutableList certificates) {
    this.fieldType = fieldType;
    this.value = value;
    this.canonicalValue = canonicalValue;
    this.metadata = metadata;
    this.emailExtendedData = emailExtendedData;
    this.certificates = certificates;
  }

  /** A builder holding the loader field's type, values, metadata and email data. */
  public static Field$Builder builder(LoaderField loaderField) {
    return new Field$Builder(loaderField.getFieldType(), loaderField.getValue(),
        loaderField.getCanonicalValue(), loaderField.getMetadata(),
        loaderField.getEmailExtendedData(), loaderField.getCertificates());
  }

  public InternalFieldType getFieldType() {
    return fieldType;
  }

  public String getValue() {
    return value;
  }

  public String getCanonicalValue() {
    return canonicalValue;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public Email$ExtendedData getEmailExtendedData() {
    return emailExtendedData;
  }

  public ImmutableList getCertificates() {
    return certificates;
  }

  /** Fields with equal keys are the same field (same type, same canonical value). */
  @Override
  public String getKey() {
    return ContactMethodField.createKey(fieldType,
        canonicalValue == null || canonicalValue.isEmpty() ? value : canonicalValue);
  }

  @Override
  public String toString() {
    return "Field{" + fieldType + ", " + value + "}";
  }
}
