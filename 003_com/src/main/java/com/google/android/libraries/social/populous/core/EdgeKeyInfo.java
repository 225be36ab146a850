package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Container type and Id for a given edge key. */
public abstract class EdgeKeyInfo implements Comparable, Parcelable {

  public abstract int getContainerType$ar$edu();

  public abstract String getContainerId();

  /** Ordering is not supported; every call throws. */
  @Override
  public final int compareTo(Object other) {
    throw new NullPointerException();
  }

  /**
   * Package-private, so only classes in this package can subclass.
   */
  EdgeKeyInfo() {}
}
