/*
 * Concrete parcelable search-fragment state. The constructor hands all nine values to the
 * superclass. writeToParcel flattens them into a Parcel in one fixed order: booleans as 1 or 0,
 * the result type by its constant name, and the query, originating client and metadata each behind
 * a presence marker.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import java.util.List;

public final class AutoValue_SearchFragmentState extends $AutoValue_SearchFragmentState {

  /**
   * Parcel reader for this class; it must read fields in the same order writeToParcel writes them.
   */
  public static final Parcelable.Creator<AutoValue_SearchFragmentState> CREATOR
      = new AutoValue_SearchFragmentState$1();

  @Override
  public final int describeContents() {
    return 0;
  }

  /** Writes in the order the creator reads; a marker of 0 comes before a nullable value that follows. */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    String string = optQuery;
    if (string == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(string);
    }
    // writeList accepts a null list, so entity mids need no marker of their own.
    dest.writeList(optEntityMids);
    // resultType must be non-null here, since name() is called on it.
    dest.writeString(resultType.name());
    dest.writeInt(useFavoriteZeroState ? 1 : 0);
    // searchType goes out as a raw int; no check on its range is made here.
    dest.writeInt(searchType);
    dest.writeString(hint);
    dest.writeInt(allowNavigationToLandingPage ? 1 : 0);
    Integer num = originatingClient;
    if (num == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(num);
    }
    String string2 = originatingClientMetadata;
    if (string2 == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(string2);
    }
  }

  public AutoValue_SearchFragmentState(
      String optQuery,
      List optEntityMids,
      DotsShared$ClientLink$SearchOptions$ResultType resultType,
      boolean useFavoriteZeroState,
      int searchType,
      String hint,
      boolean allowNavigationToLandingPage,
      Integer originatingClient,
      String originatingClientMetadata) {
    super(optQuery, optEntityMids, resultType, useFavoriteZeroState, searchType, hint,
        allowNavigationToLandingPage, originatingClient, originatingClientMetadata);
  }
}
