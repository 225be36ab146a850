/*
 * Holds shared helpers for native body parts: a fixed set of image field IDs and a converter from
 * a proto rectangle to a RectF.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.RectF;

import com.google.apps.dots.proto.DotsNativeBody$Rectangle;
import com.google.common.collect.ImmutableSet;

public final class NativeBodyUtil {

  public static final ImmutableSet REPLICA_REPUB_IMAGE_FIELD_IDS = ImmutableSet.of(
      "portrait_image", "image_0", "image_1");

  public static void toRectF(DotsNativeBody$Rectangle r, RectF rf) {
    // Origin plus size gives the far edges: x 10, y 20, width 30, height 40 becomes (10, 20, 40,
    // 60).
    rf.set(r.x_, r.y_, r.x_ + r.width_, r.y_ + r.height_);
  }
}
