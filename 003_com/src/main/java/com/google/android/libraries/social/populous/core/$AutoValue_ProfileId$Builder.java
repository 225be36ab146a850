/*
 * Collects a profile id's value, metadata, name and photo, and autoBuild passes them to the
 * AutoValue_ProfileId constructor. Name and photo start absent, and setting either to null keeps
 * it absent through Optional.fromNullable.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

/** Builder holding the values of {@link AutoValue_ProfileId}. */
public class $AutoValue_ProfileId$Builder extends ProfileId$Builder {
  public CharSequence value;
  public PersonFieldMetadata metadata;
  public Optional name = Optional.absent();
  public Optional photo = Optional.absent();

  @Override
  public void setValue$ar$ds$16c355b0_0(CharSequence value) {
    this.value = value;
  }

  @Override
  public void setMetadata$ar$ds$ace7ae78_0(PersonFieldMetadata metadata) {
    this.metadata = metadata;
  }

  @Override
  protected Optional getMetadata() {
    // Lets a caller see whether metadata was set before building. The result is absent while
    // metadata is still null.
    return Optional.fromNullable(metadata);
  }

  @Override
  protected ProfileId autoBuild() {
    return new AutoValue_ProfileId(value, metadata, name, photo);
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
