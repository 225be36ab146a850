/*
 * Mutable holder for the parts of a photo, which build passes to the AutoValue_Photo constructor.
 * The glyph starts absent, isDefault false and source 0, and an unset value or metadata makes that
 * constructor throw NullPointerException.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

/** Builder holding the fields of {@link AutoValue_Photo}. */
public class $AutoValue_Photo$Builder extends Photo$Builder {
  public String value;
  public boolean isDefault;
  public int source;
  public Optional glyph = Optional.absent();
  public PersonFieldMetadata metadata;

  @Override
  public void setIsDefault$ar$ds(boolean isDefault) {
    this.isDefault = isDefault;
  }

  @Override
  public void setSource$ar$ds(int source) {
    this.source = source;
  }

  @Override
  public void setValue$ar$ds$18a12219_0(String value) {
    this.value = value;
  }

  @Override
  public Photo build() {
    return new AutoValue_Photo(value, isDefault, source, glyph, metadata);
  }
}
