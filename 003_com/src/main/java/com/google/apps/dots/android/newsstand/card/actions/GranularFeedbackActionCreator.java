package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Recreates a GranularFeedbackAction from a parcel; an unparsable message yields null rather than
 * an exception.
 */
final class GranularFeedbackActionCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    try {
      return new GranularFeedbackAction(in);
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  @Override
  public Object[] newArray(int size) {
    return new GranularFeedbackAction[size];
  }
}
