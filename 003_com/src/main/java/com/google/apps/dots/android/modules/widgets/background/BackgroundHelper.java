/*
 * Turns a post background message into an Android drawable, or null when none can be built.
 * getBackgroundDrawable switches on the content the message holds. A color string and a palette
 * color both end in getColor, which parses a hex string. A gradient becomes color and position
 * arrays plus a line segment, handed to LinearGradientDrawable, which lays them out once its
 * bounds are known.
 */
package com.google.apps.dots.android.modules.widgets.background;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsPostRenderingCommon$LinearGradient;
import com.google.apps.dots.proto.DotsPostRenderingCommon$LinearGradient$ColorStop;
import com.google.apps.dots.proto.DotsPostRenderingCommon$LinearGradient$LineSegment;
import com.google.apps.dots.proto.DotsPostRenderingCommon$LinearGradient$LineSegment$Builder;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;

/**
 * Helper for building post background drawables.
 *
 */
public final class BackgroundHelper {
  /**
   * Used only by getColor, to warn about color strings that fail to parse.
   */
  private static final Logd LOGD = Logd.get(BackgroundHelper.class);

  private BackgroundHelper() {}

  /**
   * Returns a drawable for a post background.
   */
  public static Drawable getBackgroundDrawable(DotsPostRenderingStyle$Background background) {
    // Each case casts content_ to the type that case holds; any case not listed yields null.
    switch (background.contentCase_) {
      case 1:
        // Color string.
        return getColor((String) background.content_);

      case 9:
        // Client color palette.
        String colorHex = NSInject.get(ColorHelper.class)
            .getClientColorHex((DotsClientColor$ClientColor) background.content_);
        return getColor(colorHex);

      case 3:
        // Linear gradient.
        DotsPostRenderingCommon$LinearGradient linearGradient =
            (DotsPostRenderingCommon$LinearGradient) background.content_;
        // A gradient needs at least two stops; with fewer, no drawable is returned at all, not
        // even a solid color.
        if (linearGradient.colorStops_.size() < 2) {
          return null;
        }

        int[] colors = new int[linearGradient.colorStops_.size()];
        float[] positions = new float[linearGradient.colorStops_.size()];
        // For example, stops with positions 0.0, 0.5 and none end with positions set to null; once
        // it is null, hasPositions keeps later stops from writing into it.
        boolean hasPositions = true;
        for (int i = 0; i < linearGradient.colorStops_.size(); i++) {
          DotsPostRenderingCommon$LinearGradient$ColorStop currentStop =
              (DotsPostRenderingCommon$LinearGradient$ColorStop) linearGradient.colorStops_.get(i);
          colors[i] = Color.parseColor(currentStop.color_);
          if ((currentStop.bitField0_ & 2) != 0) {
            if (hasPositions) {
              positions[i] = currentStop.position_;
            }
          } else {
            // hasPositions is only true if every color stop has a position value.
            hasPositions = false;
            positions = null;
          }
        }
        DotsPostRenderingCommon$LinearGradient$LineSegment lineSegment = linearGradient.endPoints_;
        // An unset end-points message is read as the default instance, so the bit checks below
        // treat all of its fields as missing.
        if (lineSegment == null) {
          lineSegment = DotsPostRenderingCommon$LinearGradient$LineSegment.DEFAULT_INSTANCE;
        }
        // If the end points or any of x1, y1, x2 or y2 are missing, default to a vertical gradient.
        if ((linearGradient.bitField0_ & 2) == 0
            || (lineSegment.bitField0_ & 1) == 0 || (lineSegment.bitField0_ & 2) == 0
            || (lineSegment.bitField0_ & 4) == 0 || (lineSegment.bitField0_ & 8) == 0) {
          DotsPostRenderingCommon$LinearGradient$LineSegment$Builder builder =
              (DotsPostRenderingCommon$LinearGradient$LineSegment$Builder)
                  DotsPostRenderingCommon$LinearGradient$LineSegment.DEFAULT_INSTANCE.createBuilder();
          // copyOnWrite gives the builder its own copy before its instance is written directly, so
          // the shared default instance is left unchanged.
          builder.copyOnWrite();
          DotsPostRenderingCommon$LinearGradient$LineSegment instance =
              (DotsPostRenderingCommon$LinearGradient$LineSegment) builder.instance;
          // Only y2 is set to 1 and marked present, while the other coordinates keep their default
          // values. The result is a line in fractions of the bounds.
          instance.bitField0_ |= 8;
          instance.y2_ = 1.0F;
          lineSegment = (DotsPostRenderingCommon$LinearGradient$LineSegment) builder.build();
        }
        // positions may be null here, when some stop had no position.
        return new LinearGradientDrawable(lineSegment, colors, positions);

      default:
        return null;
    }
  }

  /**
   * Return a {@link ColorDrawable} from the color which is formatted as a string of the hexadecimal
   * color or {@code null} if the string is not parsable.
   */
  public static Drawable getColor(String color) {
    // A null string returns null without logging, and an unparsable one logs a warning and also
    // returns null.
    Integer parsedColor = null;
    if (color != null) {
      try {
        parsedColor = Color.parseColor(color);
      } catch (IllegalArgumentException e) {
        LOGD.w("Color not parsable: %s", color);
      }
    }
    return parsedColor != null ? new ColorDrawable(parsedColor) : null;
  }
}
