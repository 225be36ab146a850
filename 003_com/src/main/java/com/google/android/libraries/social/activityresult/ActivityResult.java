package com.google.android.libraries.social.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One result an activity returned through
 * {@link android.app.Activity#onActivityResult(int, int, Intent)}, kept by
 * {@link ActivityResultReceiver} (in a {@link ParcelableMap}) until a listener takes it.
 */
public final class ActivityResult implements Parcelable {
  public static final Parcelable.Creator<ActivityResult> CREATOR =
      new Parcelable.Creator<ActivityResult>() {
    @Override
    public ActivityResult createFromParcel(Parcel in) {
      return new ActivityResult(in);
    }

    @Override
    public ActivityResult[] newArray(int size) {
      return new ActivityResult[size];
    }
  };

  final int requestCode;
  final int resultCode;
  final Intent data;

  ActivityResult(int requestCode, int resultCode, Intent data) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.data = data;
  }

  /** Reads in the order writeToParcel writes: request code, result code, data. */
  private ActivityResult(Parcel in) {
    this.requestCode = in.readInt();
    this.resultCode = in.readInt();
    this.data = in.readParcelable(Intent.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(requestCode);
    parcel.writeInt(resultCode);
    parcel.writeParcelable(data, flags);
  }
}
