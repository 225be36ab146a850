/*
 * Holds five strings naming a web part and its local url, and writes them to and reads them from a
 * Parcel so the state can travel inside an intent or bundle. Equality and hash code use all five
 * fields, and any of them may be null.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

/**
 * State of {@link WebPartFragment}: the web part to show (the post field of an edition's section)
 * and the local url it loads from. WebPartIntentBuilder puts it under "WebPartFragment_state".
 */
public final class WebPartState implements Parcelable {
  /**
   * Rebuilds a state from a parcel written by writeToParcel.
   */
  public static final Parcelable.Creator<WebPartState> CREATOR =
      new Parcelable.Creator<WebPartState>() {
        @Override
        public WebPartState createFromParcel(Parcel in) {
          // Read in the order writeToParcel writes.
          return new WebPartState(in.readString(), in.readString(), in.readString(),
              in.readString(), in.readString());
        }

        @Override
        public WebPartState[] newArray(int size) {
          return new WebPartState[size];
        }
      };

  public final String appId;
  public final String sectionId;
  public final String postId;
  public final String fieldId;
  public final String localUrl;

  public WebPartState(String appId, String sectionId, String postId, String fieldId,
      String localUrl) {
    this.appId = appId;
    this.sectionId = sectionId;
    this.postId = postId;
    this.fieldId = fieldId;
    this.localUrl = localUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebPartState)) {
      return false;
    }
    WebPartState state = (WebPartState) o;
    // Objects.equals treats two nulls as equal, so states with the same missing fields still
    // compare equal.
    return Objects.equals(appId, state.appId) && Objects.equals(sectionId, state.sectionId)
        && Objects.equals(postId, state.postId) && Objects.equals(fieldId, state.fieldId)
        && Objects.equals(localUrl, state.localUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal states hash alike.
    return Objects.hash(appId, sectionId, postId, fieldId, localUrl);
  }

  @Override
  public int describeContents() {
    // Zero: the parcel carries only strings, no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in CREATOR; a field added here has to be read at
    // the same position there, or every later field shifts.
    dest.writeString(appId);
    dest.writeString(sectionId);
    dest.writeString(postId);
    dest.writeString(fieldId);
    dest.writeString(localUrl);
  }
}
