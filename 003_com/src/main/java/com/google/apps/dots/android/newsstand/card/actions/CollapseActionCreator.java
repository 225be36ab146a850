/*
 * Parcelable creator for CollapseAction.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

final class CollapseActionCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    try {
      return new CollapseAction(in);
    } catch (InvalidProtocolBufferException e) {
      // A proto parse failure while reading the parcel yields null instead of an exception.
      return null;
    }
  }

  @Override
  public Object[] newArray(int size) {
    return new CollapseAction[size];
  }
}
