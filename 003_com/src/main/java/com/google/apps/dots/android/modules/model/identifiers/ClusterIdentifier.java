/*
 * Wraps a cluster's id string as a parcelable identifier that, unlike the article identifiers,
 * never reports itself as denylisted; equality, hashing, printing and parceling all use only that
 * one string.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Locale;

import unnamed.Checks;
import unnamed.ClusterIdentifierCreator;

/** Identifier which points to a Cluster. */
public class ClusterIdentifier implements DenylistIdentifier {

  private final String value;

  public ClusterIdentifier(String value) {
    Checks.checkNotNull(value);
    this.value = value;
  }

  @Override
  public final boolean isDenylisted() {
    // Always false, so a cluster never counts as a denylisted id even though the class implements
    // DenylistIdentifier.
    return false;
  }

  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // An identifier of another type holding the same string never matches, because the instanceof
    // check comes first.
    return this == obj || obj instanceof ClusterIdentifier && Objects.equals(value, ((ClusterIdentifier) obj).value);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(value);
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{%s}", value);
  }

  public static final Parcelable.Creator<ClusterIdentifier> CREATOR =
      new ClusterIdentifierCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }
}
