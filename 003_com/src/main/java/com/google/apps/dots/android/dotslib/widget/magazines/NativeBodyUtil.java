package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.RectF;

import com.google.protos.dots.DotsNativeBody;

/**
 * Utility class for interfacing with data encapsulated in the Dots proto NativeBody and
 * related classes.
 */
public class NativeBodyUtil {
  public static final int SUPPORTED_MAJOR_VERSION = 1;

  /**
   * Versions read "major.minor" (a bare number is a major version); any major version up to the
   * supported one is accepted. A version that can't be read is not supported.
   */
  public static boolean isSupportedVersion(String version) {
    if (version == null || version.isEmpty()) {
      return false;
    }
    try {
      int dot = version.indexOf('.');
      int major = Integer.parseInt(dot < 0 ? version : version.substring(0, dot));
      return major <= SUPPORTED_MAJOR_VERSION;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Converts the proto's x, y, width and height into left, top, right and bottom. The given output
   * is filled and returned.
   */
  public static RectF toRectF(DotsNativeBody.Rectangle rectproto, RectF output) {
    output.set(rectproto.getX(), rectproto.getY(),
        rectproto.getX() + rectproto.getWidth(), rectproto.getY() + rectproto.getHeight());
    return output;
  }
}
