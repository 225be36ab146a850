/*
 * Collects an email's fields and passes them to the AutoValue_Email constructor when autoBuild
 * runs; no field is checked here. Name, photo and type label are kept as Optionals that start
 * absent.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Builder holding the fields of {@link AutoValue_Email}. */
public class $AutoValue_Email$Builder extends Email$Builder {
  public CharSequence value;
  public PersonFieldMetadata metadata;
  public Optional typeLabel = Optional.absent();
  public Optional name = Optional.absent();
  public Optional photo = Optional.absent();
  public Email$ExtendedData extendedData;
  public ImmutableList certificates;

  @Override
  public void setValue$ar$ds$338dbae1_0(CharSequence value) {
    this.value = value;
  }

  @Override
  public void setCertificates$ar$ds(ImmutableList certificates) {
    this.certificates = certificates;
  }

  @Override
  public void setMetadata$ar$ds(PersonFieldMetadata metadata) {
    this.metadata = metadata;
  }

  @Override
  public Optional getMetadata() {
    // Wraps the possibly null metadata so callers can test whether metadata has been set yet; null
    // gives absent.
    return Optional.fromNullable(metadata);
  }

  @Override
  public Email autoBuild() {
    return new AutoValue_Email(value, metadata, typeLabel, name, photo, extendedData, certificates);
  }

  @Override
  public void setName$ar$ds$1e43af0f_0(Name name) {
    // A null name becomes Optional.absent() rather than a null field; setPhoto below treats a null
    // photo the same way.
    this.name = Optional.fromNullable(name);
  }

  @Override
  public void setPhoto$ar$ds(Photo photo) {
    this.photo = Optional.fromNullable(photo);
  }
}
