package com.google.android.play.onboard;

import android.os.Parcel;

/** Parcel helpers of the onboarding library: a boolean travels as an int (1 = true, 0 = false). */
public final class OnboardUtils {

  private OnboardUtils() {}

  public static void writeBoolean(Parcel dest, boolean value) {
    dest.writeInt(value ? 1 : 0);
  }

  public static boolean readBoolean(Parcel source) {
    return source.readInt() != 0;
  }
}
