/*
 * Rebuilds a MagazineEditionFragmentState from a Parcel by reading the edition, lite-mode flag,
 * initial post id and initial page number in that fixed order, which has to match the order the
 * state was written in.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;

final class MagazineEditionFragmentStateCreator implements Parcelable.Creator<MagazineEditionFragmentState> {

  @Override
  public MagazineEditionFragmentState createFromParcel(Parcel source) {
    Edition edition = source.readParcelable(Edition.class.getClassLoader());
    // The flag is stored as an int, so any nonzero value reads as true.
    boolean inLiteMode = (source.readInt() != 0);
    String initialPostId = source.readString();
    int initialPageNumber = source.readInt();
    // -1 marks a missing page number.
    return new MagazineEditionFragmentState(edition, inLiteMode, initialPostId,
        initialPageNumber == -1 ? null : initialPageNumber);
  }

  @Override
  public MagazineEditionFragmentState[] newArray(int size) {
    return new MagazineEditionFragmentState[size];
  }
}
