/*
 * Holds a search query, an optional array of entity mids and an int result type in final fields,
 * and compares two states by content. It also round-trips through a Parcel so Android components
 * can pass it along. writeToParcel and CREATOR must keep the same field order.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Lightweight holder for the state of a unified search: query, entity mids and result type.
 */
public class UnifiedSearchFragmentState implements Parcelable {
  public final String query;

  public final String[] entityMids;

  public final int resultType;

  /**
   * Query-only form. entityMids stays null and resultType is 0, so this equals the three-argument
   * constructor called with (query, null, 0).
   */
  public UnifiedSearchFragmentState(String query) {
    this.query = query;
    this.entityMids = null;
    this.resultType = 0;
  }

  public UnifiedSearchFragmentState(String query, String[] entityMids, int resultType) {
    this.query = query;
    this.entityMids = entityMids;
    this.resultType = resultType;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UnifiedSearchFragmentState) {
      UnifiedSearchFragmentState searchFragmentState = (UnifiedSearchFragmentState) o;
      // Arrays.equals compares mids element by element and treats two null arrays as equal, so a
      // copy read back from a Parcel still matches the original.
      return Objects.equal(query, searchFragmentState.query)
          && Arrays.equals(entityMids, searchFragmentState.entityMids)
          && resultType == searchFragmentState.resultType;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the array contents rather than its identity, which keeps hashCode consistent with
    // equals.
    return Objects.hashCode(query, Arrays.hashCode(entityMids), resultType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<UnifiedSearchFragmentState> CREATOR =
      new Creator<UnifiedSearchFragmentState>() {
        @Override
        public UnifiedSearchFragmentState createFromParcel(Parcel parcel) {
          // Reads in the same order writeToParcel writes: string, string array, int. A null array
          // written by writeStringArray comes back as null.
          String query = parcel.readString();
          String[] entityMidsArray = parcel.createStringArray();
          int resultType = parcel.readInt();
          return new UnifiedSearchFragmentState(query, entityMidsArray, resultType);
        }

        @Override
        public UnifiedSearchFragmentState[] newArray(int size) {
          return new UnifiedSearchFragmentState[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(query);
    parcel.writeStringArray(entityMids);
    parcel.writeInt(resultType);
  }
}
