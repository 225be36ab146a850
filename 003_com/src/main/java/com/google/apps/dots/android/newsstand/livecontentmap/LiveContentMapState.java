/*
 * An immutable snapshot of the live content map's view state, made of a required edition, an
 * optional highlighted post id and two flags, which can travel as a Parcelable, for example as an
 * Intent extra. writeToParcel and CREATOR must keep the same field order. equals and hashCode both
 * cover all four fields, so states can be compared or used as keys by value.
 */
package com.google.apps.dots.android.newsstand.livecontentmap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A Parcelable state class for the live content map: the edition, the highlighted post and the
 * swipe mode and marker click flags.
 */
public class LiveContentMapState implements Parcelable {
  public final GeoLocationEdition edition;
  public final String highlightedPostId;
  public final boolean swipeModeEnabled;
  public final boolean mapMarkerClicked;

  public LiveContentMapState(
      GeoLocationEdition edition, String highlightedPostId,
      boolean swipeModeEnabled, boolean mapMarkerClicked) {
    // A null edition throws NullPointerException here, including when createFromParcel reads back
    // a null edition; highlightedPostId may be null.
    this.edition = Preconditions.checkNotNull(edition);
    this.highlightedPostId = highlightedPostId;
    this.swipeModeEnabled = swipeModeEnabled;
    this.mapMarkerClicked = mapMarkerClicked;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (edition, post id, swipe byte, marker byte) must match the read order in
    // createFromParcel, or fields would be read into the wrong slots.
    dest.writeParcelable(edition, flags);
    dest.writeString(highlightedPostId);
    // Booleans travel as one byte each, 1 or 0; the reader treats only 1 as true, so any other
    // byte reads as false.
    dest.writeByte((byte) (swipeModeEnabled ? 1 : 0));
    dest.writeByte((byte) (mapMarkerClicked ? 1 : 0));
  }

  public static final Parcelable.Creator<LiveContentMapState> CREATOR =
      new Parcelable.Creator<LiveContentMapState>() {
        @Override
        public LiveContentMapState createFromParcel(Parcel source) {
          // The class loader of GeoLocationEdition lets the parcel find that class's creator when
          // rebuilding the edition.
          GeoLocationEdition edition = source.readParcelable(GeoLocationEdition.class.getClassLoader());
          String highlightedPostId = source.readString();
          boolean swipeModeEnabled = source.readByte() == 1;
          boolean mapMarkerClicked = source.readByte() == 1;
          return new LiveContentMapState(edition, highlightedPostId,
              swipeModeEnabled, mapMarkerClicked);
        }

        @Override
        public LiveContentMapState[] newArray(int size) {
          return new LiveContentMapState[size];
        }
      };

  @Override
  public boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false without a cast.
    boolean isEqual = object instanceof LiveContentMapState;
    if (isEqual) {
      LiveContentMapState other = (LiveContentMapState) object;
      return Objects.equal(this.edition, other.edition)
          && Objects.equal(this.highlightedPostId, other.highlightedPostId)
          && this.swipeModeEnabled == other.swipeModeEnabled
          && this.mapMarkerClicked == other.mapMarkerClicked;
    }
    return isEqual;
  }

  @Override
  public int hashCode() {
    // The same four fields as equals, so equal states always hash alike.
    return Objects.hashCode(edition, highlightedPostId, swipeModeEnabled,
        mapMarkerClicked);
  }

  @Override
  public String toString() {
    // A fixed locale keeps the format stable; a state with no post and both flags off prints as
    // "{<edition> - null/false/false}".
    return String.format(Locale.ENGLISH, "{%s - %s/%b/%b}",
        this.edition,
        this.highlightedPostId,
        this.swipeModeEnabled,
        this.mapMarkerClicked);
  }
}
