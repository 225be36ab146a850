/*
 * Stateless ActionData kept as one shared INSTANCE behind a private constructor. All instances
 * compare equal and share a fixed hash. Parceling writes a single int so that CREATOR can hand
 * back INSTANCE.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoOpOnResult implements ActionData {
  public static final NoOpOnResult INSTANCE;

  public static final Parcelable.Creator<NoOpOnResult> CREATOR = new NoOpOnResult$Creator();

  static {
    NoOpOnResult noOpOnResult = new NoOpOnResult();
    INSTANCE = noOpOnResult;
  }

  private NoOpOnResult() {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    return this == o || (o instanceof NoOpOnResult);
  }

  @Override
  public final int hashCode() {
    return -962738605;
  }

  @Override
  public final String toString() {
    return "NoOpOnResult";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.getClass();
    // The value itself is never inspected. createFromParcel reads exactly one int and discards it,
    // so this write and that read must stay paired.
    parcel.writeInt(1);
  }
}
