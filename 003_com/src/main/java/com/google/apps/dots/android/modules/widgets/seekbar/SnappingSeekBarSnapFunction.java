package com.google.apps.dots.android.modules.widgets.seekbar;

import android.util.SparseIntArray;

/**
 * Where a SnappingSeekBar snaps: each tick value (key, ascending) with the distance (value) within
 * which progress snaps to it.
 */
final class SnappingSeekBarSnapFunction {
  final SparseIntArray snapDistances;

  SnappingSeekBarSnapFunction(SparseIntArray snapDistances) {
    this.snapDistances = snapDistances;
  }
}
