package com.google.android.libraries.bind.bidi;

/** A pager adapter whose pages run right to left when isRtl says so. */
public interface BidiAwarePagerAdapter {
  boolean isRtl();
}
