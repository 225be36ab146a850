/*
 * Fluent builder: each setter stores its argument and returns this, so calls chain. build requires
 * fieldType, value, canonicalValue and metadata and lists each missing one in its message;
 * rankingFeatureSet and emailExtendedData may stay null.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.common.collect.ImmutableList;

public final class AutoValue_LoaderField$Builder extends LoaderField$Builder {
  public InternalFieldType fieldType;
  public String value;
  public String canonicalValue;
  public PersonFieldMetadata metadata;
  public RankingFeatureSet rankingFeatureSet;
  public Email$ExtendedData emailExtendedData;
  /**
   * Has no setter here and starts as an empty list, so a field built without touching it reports
   * no certificates rather than null.
   */
  public ImmutableList certificates = ImmutableList.of();

  @Override
  public LoaderField$Builder setFieldType(InternalFieldType fieldType) {
    this.fieldType = fieldType;
    return this;
  }

  @Override
  public LoaderField$Builder setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public LoaderField$Builder setCanonicalValue(String canonicalValue) {
    this.canonicalValue = canonicalValue;
    return this;
  }

  @Override
  public LoaderField$Builder setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  @Override
  public LoaderField$Builder setRankingFeatureSet(RankingFeatureSet rankingFeatureSet) {
    this.rankingFeatureSet = rankingFeatureSet;
    return this;
  }

  @Override
  public LoaderField$Builder setEmailExtendedData(Email$ExtendedData extendedData) {
    this.emailExtendedData = extendedData;
    return this;
  }

  @Override
  public LoaderField build() {
    // Example: with only fieldType and value set, the message reads "Missing required properties:
    // canonicalValue metadata".
    if (fieldType == null || value == null || canonicalValue == null || metadata == null) {
      throw new IllegalStateException("Missing required properties:"
          + (fieldType == null ? " fieldType" : "") + (value == null ? " value" : "")
          + (canonicalValue == null ? " canonicalValue" : "") + (metadata == null ? " metadata" : ""));
    }
    return new AutoValue_LoaderField(this);
  }
}
