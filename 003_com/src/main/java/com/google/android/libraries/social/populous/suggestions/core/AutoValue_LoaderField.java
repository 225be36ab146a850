/*
 * Immutable field value that copies all seven builder fields at construction and returns them from
 * plain getters; later changes to the builder do not reach it.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.common.collect.ImmutableList;

final class AutoValue_LoaderField extends LoaderField {
  private final InternalFieldType fieldType;
  private final String value;
  private final String canonicalValue;
  private final PersonFieldMetadata metadata;
  private final RankingFeatureSet rankingFeatureSet;
  private final Email$ExtendedData emailExtendedData;
  private final ImmutableList certificates;

  AutoValue_LoaderField(AutoValue_LoaderField$Builder b) {
    this.fieldType = b.fieldType;
    this.value = b.value;
    this.canonicalValue = b.canonicalValue;
    this.metadata = b.metadata;
    this.rankingFeatureSet = b.rankingFeatureSet;
    this.emailExtendedData = b.emailExtendedData;
    this.certificates = b.certificates;
  }

  @Override public InternalFieldType getFieldType() { return fieldType; }
  @Override public String getValue() { return value; }
  @Override public String getCanonicalValue() { return canonicalValue; }
  @Override public PersonFieldMetadata getMetadata() { return metadata; }
  /**
   * This and the email extended data are null when the builder never set them.
   */
  @Override public RankingFeatureSet getRankingFeatureSet() { return rankingFeatureSet; }
  @Override public Email$ExtendedData getEmailExtendedData() { return emailExtendedData; }
  @Override public ImmutableList getCertificates() { return certificates; }

  @Override
  public String toString() {
    // Prints only the field type and value; this is also how each entry in PeopleApiLoaderItem's
    // email and phone lists prints.
    return "LoaderField{" + fieldType + " " + value + "}";
  }
}
