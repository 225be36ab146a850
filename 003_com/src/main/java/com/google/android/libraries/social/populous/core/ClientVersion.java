package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Represents the version of a client application. */
public abstract class ClientVersion implements Parcelable {

  /**
   * Parcelable, so instances can be passed between Android components; only abstract accessors
   * live here.
   */
  public abstract String getClientName();

  public abstract String getClientVersion();

  public abstract String getPackageName();

  public abstract int getPlatform$ar$edu();
}
