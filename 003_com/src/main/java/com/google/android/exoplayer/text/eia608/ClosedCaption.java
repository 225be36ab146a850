/*
 * Abstract base for closed-caption items, each holding a fixed integer type.
 */
package com.google.android.exoplayer.text.eia608;

abstract class ClosedCaption {
  public final int type;

  protected ClosedCaption(int type) {
    this.type = type;
  }
}
