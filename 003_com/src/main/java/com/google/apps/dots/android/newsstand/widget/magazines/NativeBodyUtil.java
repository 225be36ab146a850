/*
 * Reads native-body protos. A version number packs major*1000+minor: 3012 is major 3, minor 12 and
 * supported, while 4000 is major 4 and rejected. Rectangles convert from origin and size into
 * edges.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.RectF;

import com.google.apps.dots.proto.DotsNativeBody$Rectangle;

/**
 * Utility class for interfacing with data encapsulated in the Dots proto NativeBody and
 * related classes.
 */
public class NativeBodyUtil {

  public static final int SUPPORTED_MAJOR_VERSION = 3;

  public static boolean isSupportedVersion(int version) {
    return getMajorVersion(version) <= SUPPORTED_MAJOR_VERSION;
  }

  public static int getMajorVersion(int version) {
    return version / 1000;
  }

  public static int getMinorVersion(int version) {
    return version % 1000;
  }

  /**
   * Writes into the caller's RectF and returns it, so one instance can be reused; x,y=10,20 with
   * size 5x8 gives 10,20,15,28.
   */
  public static RectF toRectF(DotsNativeBody$Rectangle rectproto, RectF output) {
    output.set(rectproto.x_, rectproto.y_,
        rectproto.x_ + rectproto.width_, rectproto.y_ + rectproto.height_);
    return output;
  }
}
