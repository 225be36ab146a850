/*
 * Parcelable holder for the single app family id that selects whose issues the title fragment
 * shows. Equality and hashing depend only on that id, including null, and parceling writes and
 * reads just that one string.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

/**
 * {@link Fragment#onSaveInstanceState} state for the {@link TitleIssuesFragment}.
 */
public class TitleIssuesFragmentState implements Parcelable {
  public final String appFamilyId;

  public TitleIssuesFragmentState(String appFamilyId) {
    this.appFamilyId = appFamilyId;
  }

  @Override
  public String toString() {
    return String.format(Locale.ENGLISH, "%s: %s}", "titleIssuesFragmentState", appFamilyId);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof TitleIssuesFragmentState) {
      TitleIssuesFragmentState titleIssuesFragmentState = (TitleIssuesFragmentState) o;
      // Objects.equal counts two null ids as equal, which matches hashCode returning the same
      // value for a null id.
      return Objects.equal(appFamilyId, titleIssuesFragmentState.appFamilyId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(appFamilyId);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in step with createFromParcel, which reads the same single string back in the same
    // order.
    dest.writeString(appFamilyId);
  }

  public static final Parcelable.Creator<TitleIssuesFragmentState> CREATOR =
      new Parcelable.Creator<TitleIssuesFragmentState>() {
        public TitleIssuesFragmentState createFromParcel(Parcel source) {
          String appFamilyId = source.readString();
          return new TitleIssuesFragmentState(appFamilyId);
        }

        public TitleIssuesFragmentState[] newArray(int size) {
          return new TitleIssuesFragmentState[size];
        }
  };
}
