package com.google.apps.dots.proto;

public enum DotsNativeBody$WebDetails$ScrollType {
  NATIVE(0),
  SNAP_TO_PAGES(1);

  public final int value;

  DotsNativeBody$WebDetails$ScrollType(int value) {
    this.value = value;
  }

  // Maps a wire number to a 1-based ordinal; 0 means unknown.
  public static int forNumber$ar$edu$36cdada6_0(int value) {
    // Example: wire 1 gives ordinal 2, and wire 5 gives 0.
    switch (value) {
      case 0: return 1;
      case 1: return 2;
      default: return 0;
    }
  }
}
