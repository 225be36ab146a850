package com.google.apps.dots.android.modules.revamp.carddata;

/** Describes the dividers to be applied top and bottom of a view. */
public interface Dividable {
  DividerStyles getDividerStyles();

  /**
   * Override this only when large screens need different dividers.
   */
  default DividerStyles getLargeScreenDividerStyles() {
    return getDividerStyles();
  }
}
