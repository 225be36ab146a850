/*
 * Builds a LoaderField: each abstract setter returns the builder for chaining, and build makes the
 * field. The final $ar$ds methods forward to the matching setter and drop its return value, so
 * callers can set fields as separate statements.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.Email$ExtendedData;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

public abstract class LoaderField$Builder {
  public abstract LoaderField$Builder setFieldType(InternalFieldType fieldType);

  public abstract LoaderField$Builder setValue(String value);

  /**
   * An empty canonical value makes the built field's key and person id use the plain value
   * instead.
   */
  public abstract LoaderField$Builder setCanonicalValue(String canonicalValue);

  public abstract LoaderField$Builder setMetadata(PersonFieldMetadata metadata);

  public abstract LoaderField$Builder setRankingFeatureSet(RankingFeatureSet rankingFeatureSet);

  public abstract LoaderField$Builder setEmailExtendedData(Email$ExtendedData extendedData);

  public final void setFieldType$ar$ds(InternalFieldType fieldType) {
    setFieldType(fieldType);
  }

  public final void setValue$ar$ds$e79c0d9c_0(String value) {
    setValue(value);
  }

  public final void setCanonicalValue$ar$ds(String canonicalValue) {
    setCanonicalValue(canonicalValue);
  }

  public abstract LoaderField build();
}
