/*
 * Holds the home screen's selected tab, an optional fragment id, and the optional client that
 * opened the screen with that client's metadata. The state is compared by value and written to a
 * Parcel, and HomeFragmentStateCreator rebuilds it. Tab and fragment id are fixed when the state
 * is built, while the two originating-client fields are public and can be assigned later.
 */
package com.google.apps.dots.android.modules.home;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j$.util.Objects;

import java.util.Locale;


/**
 * Parcelable state of the home screen: the selected tab and the client that opened it.
 */
public class HomeFragmentState implements Parcelable {
  public final HomeTab tab;
  public final String fragmentId;

  // Client that opened this state, and extra data it passed along.
  public Integer originatingClient;
  public String originatingClientMetadata;

  /** A state for the tab with no fragment id. */
  public HomeFragmentState(@NonNull HomeTab tab) {
    this(tab, null);
  }

  /**
   * The tab must not be null, because hashCode reads its type; the fragment id may be null.
   */
  public HomeFragmentState(@NonNull HomeTab tab, @Nullable String fragmentId) {
    this.tab = tab;
    this.fragmentId = fragmentId;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object thatObject) {
    if (this == thatObject) {
      return true;
    } else if (thatObject instanceof HomeFragmentState) {
      HomeFragmentState that = (HomeFragmentState) thatObject;
      // Two states are equal only when all four fields match, and any of them may be null on both
      // sides.
      return Objects.equals(this.tab, that.tab)
          && Objects.equals(this.fragmentId, that.fragmentId)
          && Objects.equals(this.originatingClient, that.originatingClient)
          && Objects.equals(this.originatingClientMetadata, that.originatingClientMetadata);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // This hashes the tab's type instead of the tab itself. HomeTab.equals also compares only the
    // type, so equal states still get equal hashes.
    return Objects.hash(tab.type, fragmentId,
        originatingClient, originatingClientMetadata);
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{HomeFragmentState: %s, originatingClient: %s, "
            + "originatingClientMetadata: %s}",
        tab,
        originatingClient,
        originatingClientMetadata);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(tab, flags);
    dest.writeString(fragmentId);
    // The Integer is written as its decimal string, or as a null string when it is unset.
    dest.writeString(originatingClient == null ? null : originatingClient.toString());
    dest.writeString(originatingClientMetadata);
  }

  public static final Parcelable.Creator<HomeFragmentState> CREATOR =
      new HomeFragmentStateCreator();

}
