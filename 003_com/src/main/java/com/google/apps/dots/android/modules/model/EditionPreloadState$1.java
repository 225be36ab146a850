/*
 * Parcel creator for EditionPreloadState. createFromParcel fills two fresh lists from the parcel
 * and hands them to the constructor, and newArray serves Parcelable array creation.
 */
package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads an EditionPreloadState in the order writeToParcel writes it: header image ids, then sections. */
final class EditionPreloadState$1 implements Parcelable.Creator<EditionPreloadState> {
  @Override
  public final EditionPreloadState createFromParcel(Parcel parcel) {
    ArrayList headerImageIds = new ArrayList();
    // The class loader lets readList rebuild parcelable entries, and the two reads must keep
    // writeToParcel's order or each list gets the other's data.
    parcel.readList(headerImageIds, EditionPreloadState.class.getClassLoader());
    ArrayList sections = new ArrayList();
    parcel.readList(sections, EditionPreloadState.class.getClassLoader());
    return new EditionPreloadState(headerImageIds, sections);
  }

  @Override
  public final EditionPreloadState[] newArray(int size) {
    return new EditionPreloadState[size];
  }
}
