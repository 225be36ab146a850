/*
 * Rebuilds an EditionImageItemsSource from a parcel by reading one parcelable and casting it to
 * CollectionEdition.
 */
package com.google.apps.dots.android.modules.media.imagesource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;

final class EditionImageItemsSource$1 implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new EditionImageItemsSource[size];
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    // Edition's class loader lets the parcel resolve the stored edition class; a value that is not
    // a CollectionEdition fails the cast.
    ClassLoader classLoader = Edition.class.getClassLoader();
    return new EditionImageItemsSource((CollectionEdition) source.readParcelable(classLoader));
  }
}
