package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;
import com.google.common.collect.ComparisonChain;

/** Container type and Id for a given edge key. */
public abstract class EdgeKeyInfo implements Comparable, Parcelable {

  public abstract int getContainerType$ar$edu();

  public abstract String getContainerId();

  /** Edge keys sort by container id, then container type. */
  @Override
  public final int compareTo(Object other) {
    EdgeKeyInfo otherInfo = (EdgeKeyInfo) other;
    return ComparisonChain.start()
        .compare(getContainerId(), otherInfo.getContainerId())
        .compare(getContainerType$ar$edu(), otherInfo.getContainerType$ar$edu())
        .result();
  }

  /**
   * Package-private, so only classes in this package can subclass.
   */
  EdgeKeyInfo() {}
}
