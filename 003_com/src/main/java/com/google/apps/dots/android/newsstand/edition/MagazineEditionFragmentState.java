/*
 * Parcelable state for a magazine edition screen: the edition, a lite-mode flag, an optional
 * starting post id and page number, and an int mode. Every constructor chains to the five-argument
 * one, which throws IllegalArgumentException unless the edition is a standard MagazineEdition.
 * writeToParcel and createFromParcel must keep the same field order: edition, lite flag as 1/0,
 * post id, page number with -1 for null. equals and hashCode compare the same four fields and
 * leave out mode.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Locale;

/**
 * Encapsulates a {@link Edition} and additional magazine-specific state.
 */
public class MagazineEditionFragmentState implements Parcelable {
  public static final Creator<MagazineEditionFragmentState> CREATOR =
      new Creator<MagazineEditionFragmentState>() {
        public MagazineEditionFragmentState createFromParcel(Parcel source) {
          Edition edition =
              source.readParcelable(MagazineEditionFragmentState.class.getClassLoader());
          // Written as 1 or 0 by writeToParcel; any other value reads as false.
          boolean inLiteMode = source.readInt() == 1;
          String initialPostId = source.readString();
          // -1 stands for a null page number, so a page number of -1 itself comes back as null.
          int initialPageNumber = source.readInt();
          // Mode is not in the parcel; the four-argument constructor gives a restored state mode
          // 4. Restoring also reruns the edition checks.
          return new MagazineEditionFragmentState(edition, inLiteMode, initialPostId,
              initialPageNumber == -1 ? null : Integer.valueOf(initialPageNumber));
        }

        public MagazineEditionFragmentState[] newArray(int size) {
          return new MagazineEditionFragmentState[size];
        }
      };

  public final Edition edition;
  public final boolean inLiteMode;
  public final String initialPostId;
  public final Integer initialPageNumber;
  /**
   * Package-private and left out of equals, hashCode, toString and the parcel, so two states that
   * differ only in mode are equal.
   */
  final int mode;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof MagazineEditionFragmentState) {
      MagazineEditionFragmentState that = (MagazineEditionFragmentState) o;
      return Objects.equal(this.edition, that.edition)
          && Objects.equal(this.inLiteMode, that.inLiteMode)
          && Objects.equal(this.initialPostId, that.initialPostId)
          && Objects.equal(this.initialPageNumber, that.initialPageNumber);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal objects' hashes equal.
    return Arrays.hashCode(new Object[]{edition, inLiteMode, initialPostId, initialPageNumber});
  }

  @Override
  public final String toString() {
    // Prints the edition, "Lite mode" or an empty string, and the post id; the page number and
    // mode are not shown.
    return String.format(Locale.ENGLISH, "{MagazineEditionFragmentState: %s %s - %s}",
        edition, inLiteMode ? "Lite mode" : "", initialPostId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The field order must match createFromParcel exactly, or restored fields shift into the wrong
    // slots.
    dest.writeParcelable(edition, flags);
    dest.writeInt(inLiteMode ? 1 : 0);
    dest.writeString(initialPostId);
    dest.writeInt(initialPageNumber != null ? initialPageNumber : -1);
  }

  public MagazineEditionFragmentState(Edition edition, boolean inLiteMode) {
    // Mode 4 is the default used by the constructors that take no mode.
    this(edition, inLiteMode, 4);
  }

  public MagazineEditionFragmentState(Edition edition, boolean inLiteMode, int mode) {
    this(edition, inLiteMode, null, null, mode);
  }

  public MagazineEditionFragmentState(
      Edition edition, boolean inLiteMode, String initialPostId, Integer initialPageNumber) {
    this(edition, inLiteMode, initialPostId, initialPageNumber, 4);
  }

  public MagazineEditionFragmentState(Edition edition, boolean inLiteMode, String initialPostId,
      Integer initialPageNumber, int mode) {
    // Both checks throw IllegalArgumentException, so a non-magazine or non-standard edition cannot
    // be wrapped.
    Preconditions.checkArgument(edition instanceof MagazineEdition);
    Preconditions.checkArgument(NSInject.get(MagazineUtil.class).isStandardMagazineEdition(
        (MagazineEdition) edition));
    this.edition = edition;
    this.inLiteMode = inLiteMode;
    this.initialPostId = initialPostId;
    this.initialPageNumber = initialPageNumber;
    this.mode = mode;
  }
}
