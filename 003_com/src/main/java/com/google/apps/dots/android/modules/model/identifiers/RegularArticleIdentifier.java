/*
 * Holds a plain article id string and, through ArticleIdentifier, reports it as denylisted; both
 * value getters, equals, hashCode, toString and the parcel form all read the one value field.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Locale;

import unnamed.RegularArticleIdentifierCreator;

/**
 * Identifier which should be used to identify a pointer to a "base" Article.
 *
 * <p>Note: this identifier should not be used to identify Videos.
 */
public class RegularArticleIdentifier extends ArticleIdentifier {

  final String value;

  public RegularArticleIdentifier(String value) {
    // No check here: PageIdentifier.ofArticle calls Checks.checkArgument on a non-empty id first,
    // but a direct call can store null or an empty string.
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
    return this == obj
        || obj instanceof RegularArticleIdentifier
            && Objects.equals(value, ((RegularArticleIdentifier) obj).value);
  }

  @Override
  public final int hashCode() {
    // Objects.hash wraps value in a one-element array, so "abc" (hashCode 96354) hashes to 31 +
    // 96354 = 96385, and a null value hashes to 31.
    return Objects.hash(value);
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{%s}", value);
  }

  public static final Parcelable.Creator<RegularArticleIdentifier> CREATOR =
      new RegularArticleIdentifierCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }
}
