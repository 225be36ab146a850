/*
 * Collects the parts of a phone field in public mutable fields and passes all of them to the
 * AutoValue_Phone constructor in autoBuild. The type label, name and photo start absent, so any of
 * them left unset builds as absent rather than null.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

/** Builder holding the fields of {@link AutoValue_Phone}. */
public class $AutoValue_Phone$Builder extends Phone$Builder {
  public CharSequence value;
  public CharSequence canonicalValue;
  public PersonFieldMetadata metadata;
  public Optional typeLabel = Optional.absent();
  public Optional name = Optional.absent();
  public Optional photo = Optional.absent();

  @Override
  public void setValue$ar$ds$88165cc5_0(CharSequence value) {
    this.value = value;
  }

  @Override
  public void setMetadata$ar$ds$3707c3be_0(PersonFieldMetadata metadata) {
    this.metadata = metadata;
  }

  @Override
  protected Optional getMetadata() {
    // Lets a caller check whether metadata was set before building. The result is absent while
    // metadata is still null.
    return Optional.fromNullable(metadata);
  }

  @Override
  protected Phone autoBuild() {
    // No check happens here; the superclass constructor throws NullPointerException when value or
    // metadata is still null.
    return new AutoValue_Phone(value, canonicalValue, metadata, typeLabel, name, photo);
  }

  @Override
  public void setName$ar$ds$1e43af0f_0(Name name) {
    this.name = Optional.fromNullable(name);
  }

  @Override
  public void setPhoto$ar$ds(Photo photo) {
    this.photo = Optional.fromNullable(photo);
  }
}
