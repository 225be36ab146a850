/*
 * Resolves theme attributes into TypedValues, colours, resource ids and dimensions, each variant
 * building on resolveAttributeOrThrow so an unset attribute ends in an IllegalArgumentException
 * naming it.
 */
package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.util.TypedValue;

/** Reads theme attributes, failing when the theme does not set them. */
public final class AttributeResolverHelper {
  private AttributeResolverHelper() {}

  public static TypedValue resolveAttributeOrThrow(Context context, int attr) {
    TypedValue value = new TypedValue();
    // resolveRefs true follows references, so value holds the final value, not an attribute
    // reference.
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      throw new IllegalArgumentException(
          "The theme does not set attribute " + context.getResources().getResourceName(attr));
    }
    return value;
  }

  public static int resolveAttributeToColorOrThrow(Context context, int attr) {
    TypedValue value = resolveAttributeOrThrow(context, attr);
    // A resource reference is loaded through getColor; an inline colour literal sits in data with
    // resourceId 0.
    return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
  }

  public static int resolveAttributeToResIdOrThrow(Context context, int attr) {
    return resolveAttributeOrThrow(context, attr).resourceId;
  }

  public static float resolveAttributeToDimensionOrThrow(Context context, int attr) {
    return resolveAttributeOrThrow(context, attr).getDimension(context.getResources().getDisplayMetrics());
  }

  public static int resolveAttributeToDimensionPixelSizeOrThrow(Context context, int attr) {
    // The cast truncates: a dimension of 10.7 px becomes 10.
    return (int) resolveAttributeToDimensionOrThrow(context, attr);
  }
}
