/*
 * Carries the type, values, metadata, email data and certificates taken from a loader field into a
 * new Field. All its fields are final and it has no setters, so it is filled once and then built.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.common.collect.ImmutableList;

public final class Field$Builder {
  private final InternalFieldType fieldType;
  private final String value;
  private final String canonicalValue;
  private final PersonFieldMetadata metadata;
  private final Email$ExtendedData emailExtendedData;
  private final ImmutableList certificates;

  /**
   * Package-private; Field.builder(LoaderField) fills it from the loader field's getters.
   */
  Field$Builder(InternalFieldType fieldType, String value, String canonicalValue,
      PersonFieldMetadata metadata, Email$ExtendedData emailExtendedData,
      ImmutableList certificates) {
    this.fieldType = fieldType;
    this.value = value;
    this.canonicalValue = canonicalValue;
    this.metadata = metadata;
    this.emailExtendedData = emailExtendedData;
    this.certificates = certificates;
  }

  public Field build() {
    // A null certificate list becomes an empty one, so a Field built here never has null
    // certificates; the other values pass through as given, null included.
    return new Field(fieldType, value, canonicalValue, metadata, emailExtendedData,
        certificates == null ? ImmutableList.of() : certificates);
  }
}
