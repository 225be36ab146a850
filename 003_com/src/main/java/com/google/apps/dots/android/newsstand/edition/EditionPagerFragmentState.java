/*
 * Holds the immutable, parcelable base state of an edition pager: the edition of the page last
 * shown and any preloaded articles for it. Equality and hashing use both fields, while toString
 * shows only the edition. EditionPagerFragment compares the pageEdition fields of old and new
 * states to decide whether to reload the page and header images.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;
import com.google.apps.dots.android.modules.model.Edition;

/** The State of an {@link EditionPagerFragment}. */
public abstract class EditionPagerFragmentState implements Parcelable {
  // Last displayed reading page of pageEdition.
  public final Edition pageEdition;

  // The preloaded articles, if any, for this reading position.
  public final EditionPreloadState preloadState;

  public EditionPagerFragmentState(
      Edition pageEdition, EditionPreloadState preloadState) {
    this.pageEdition = pageEdition;
    this.preloadState = preloadState;
  }

  @Override
  public int describeContents() {
    // Returns 0 because the base state declares no special parcel contents such as file
    // descriptors.
    return 0;
  }

  @Override
  public String toString() {
    // Locale.US keeps the formatting independent of the device locale.
    return String.format(Locale.US, "{EditionPagerFragmentState: %s}", pageEdition);
  }
  
  @Override
  public boolean equals(Object o) {
    // Any two EditionPagerFragmentState instances with equal fields are equal, even of different
    // subclasses, because only these two fields are compared.
    if (o instanceof EditionPagerFragmentState) {
      EditionPagerFragmentState that = (EditionPagerFragmentState) o;
      return Objects.equal(this.pageEdition, that.pageEdition) &&
        Objects.equal(this.preloadState, that.preloadState);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Objects.hashCode(pageEdition, preloadState);
  }
}
