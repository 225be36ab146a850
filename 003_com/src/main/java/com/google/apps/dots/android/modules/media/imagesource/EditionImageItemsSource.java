/*
 * Supplies the images of one edition: its card list, filtered down to rows that carry an image
 * item, with the edition alone deciding equality, hashing and what is parcelled.
 */
package com.google.apps.dots.android.modules.media.imagesource;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;

import j$.util.Objects;

import java.util.Locale;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;

/**
 * {@link ImageItemsSource} that loads from an edition.
 */
public class EditionImageItemsSource implements ImageItemsSource {
  public static final Creator<EditionImageItemsSource> CREATOR =
      new EditionImageItemsSource$1();

  private final CollectionEdition edition;

  public EditionImageItemsSource(CollectionEdition edition) {
    this.edition = edition;
  }

  @Override
  public final DataList getImageList(NSActivity c, Account account) {
    // Builds the list from the edition's card list on each call; the filter keys its output rows
    // by DK_IMAGE_ITEM and is given the ImageItemsFilter equality fields along with the filter
    // itself.
    return edition.getEditionCardList(c, account)
        .dataList()
        .filter(
            ImageItemsFilter.IMAGE_EQUALITY_FIELDS,
            ImageItemsSource.DK_IMAGE_ITEM.key,
            new ImageItemsFilter());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EditionImageItemsSource)) {
      return false;
    }

    EditionImageItemsSource that = (EditionImageItemsSource) o;
    // Two sources with equal editions are equal, which matches hashCode, since it hashes only the
    // edition.
    return this.edition.equals(that.edition);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(edition);
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{edition: %s}", edition);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the edition is written, so it is the whole of the source's parcelled state.
    dest.writeParcelable(edition, flags);
  }
}
