/*
 * Holds a video page's id string under ArticleIdentifier, so it reports as denylisted too; its
 * getters, equality, hash, text and parcel form all read the public value field.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Locale;

import unnamed.RegularVideoIdentifierCreator;

/** Identifier which should be used to identify a pointer to a Video Page. */
public class RegularVideoIdentifier extends ArticleIdentifier {

  public final String value;

  public RegularVideoIdentifier(String value) {
    // Stores the id unchecked; only the PageIdentifier.ofVideo path runs the null-or-empty check
    // first.
    this.value = value;
  }

  /** {@inheritDoc} */
  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final String getIdentifierString() {
    return value;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only another RegularVideoIdentifier matches, so a RegularArticleIdentifier with the same id
    // is not equal, even though toString prints both as "{id}".
    return this == obj
        || obj instanceof RegularVideoIdentifier
            && Objects.equals(value, ((RegularVideoIdentifier) obj).value);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(value);
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{%s}", value);
  }

  public static final Parcelable.Creator<RegularVideoIdentifier> CREATOR =
      new RegularVideoIdentifierCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }
}
