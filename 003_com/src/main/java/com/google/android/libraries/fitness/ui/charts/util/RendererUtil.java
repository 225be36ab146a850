/*
 * Static chart drawing helpers: spacing between items, widening zero-sized areas, line counts of
 * axis labels, copying drawables before mutation, and lookup of the curve renderer for a smoothing
 * type. The renderers come from a map built once in the static initializer, which also sets noOp
 * so other classes can force that initialization by reading it.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.fitness.ui.charts.proto.SmoothingType;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.common.base.CharMatcher;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.CollectCollectors$$ExternalSyntheticLambda46;
import com.google.common.collect.CollectCollectors$$ExternalSyntheticLambda47;
import com.google.common.collect.CollectCollectors$$ExternalSyntheticLambda48;
import com.google.common.collect.CollectCollectors$$ExternalSyntheticLambda49;
import com.google.common.collect.ImmutableMap;
import com.google.common.labs.collect.BiStream$$ExternalSyntheticLambda27;
import com.google.common.labs.collect.BiStream$$ExternalSyntheticLambda28;
import com.google.common.labs.collect.BiStream$Builder;
import com.google.common.labs.collect.BiStream$GenericEntryStream;
import com.google.common.labs.collect.BiStream$GenericEntryStream$$ExternalSyntheticLambda1;

import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/** Contains utilities useful for drawing charts. */
public final class RendererUtil {
  /**
   * One shared renderer per supported SmoothingType, so every lookup for a type returns the same
   * instance.
   */
  private static final ImmutableMap CURVE_RENDERERS;

  /**
   * Spreads leftover space evenly into the gaps between items: maxSpace 100, itemSize 20 and 3
   * items give (100 - 60) / 2 = 20. Items that overfill the space give 0, and fewer than two items
   * have no gap, so 0 as well.
   */
  public static float calculateSpacing(float maxSpace, float itemSize, int numItems) {
    float spacing = 0f;
    if (numItems > 1) {
      spacing = Math.max(maxSpace - numItems * itemSize, 0f) / (numItems - 1);
    }
    return spacing;
  }

  /** Ensures that width and height of an area cannot be zero. */

  public static void expandAreaIfEmpty(RectF area) {
    // Grows a zero extent by 0.5 on each side, centered on the old edge: left and right both 5
    // become 4.5 and 5.5, a width of 1.
    if (area.width() == 0f) {
      area.left -= 0.5f;
      area.right += 0.5f;
    }
    if (area.height() == 0f) {
      area.top -= 0.5f;
      area.bottom += 0.5f;
    }
  }

  /** Gets a {@link CurveRenderer} for a given {@link SmoothingType}. */

  public static CurveRenderer getCurveRenderer(SmoothingType smoothing) {
    // ImmutableMap returns null for a missing or null key, so unsupported types and null both end
    // in the exception.
    CurveRenderer renderer = (CurveRenderer) CURVE_RENDERERS.get(smoothing);
    if (renderer == null) {
      throw new IllegalArgumentException("unsupported smoothing type");
    }
    return renderer;
  }

  /**
   * Returns the longest count of lines of any label in a collection.
   *
   * <p>Lines are delimited by \n characters. The result is always at least 1, because a label
   * without line delimiters is a single line.
   */
  public static float getLabelLineCount(List labels) {
    CharMatcher newlineMatcher = CharMatcher.is('\n');
    int maxLines = 1; 
    Iterator labelIterator = labels.iterator();
    while (labelIterator.hasNext()) {
      XAxisValue label = (XAxisValue) labelIterator.next();
      int lines = 0;
      CharSequence labelText = label.label_;
      int n = 0;
      while (n < labelText.length()) {
        if (newlineMatcher.matches(labelText.charAt(n))) {
          ++lines;
        }
        ++n;
      }

      // One more line than newlines: "a\nb" has one newline and 2 lines, and an empty label counts
      // as 1, as does an empty list.
      ++lines;
      maxLines = Math.max(maxLines, lines);
    }
    return maxLines;
  }

  /** Read by other classes to make sure this class is initialized. */
  public static final int noOp;
  static {
    noOp = 0;
    // Pairs each SmoothingType with its renderer, so the map covers exactly NONE, CORNERS, SPLINES
    // and TOP_BOTTOM_SPLINES.
    Stream.Builder builder = Stream.builder();
    BiStream$Builder.add$ar$ds$34f172d3_0$ar$objectUnboxing(SmoothingType.NONE, new SimpleCurveRenderer(false), builder);
    BiStream$Builder.add$ar$ds$34f172d3_0$ar$objectUnboxing(SmoothingType.CORNERS, new SimpleCurveRenderer(true), builder);
    BiStream$Builder.add$ar$ds$34f172d3_0$ar$objectUnboxing(SmoothingType.SPLINES, new CatmullRomCurveRenderer(true), builder);
    BiStream$Builder.add$ar$ds$34f172d3_0$ar$objectUnboxing(SmoothingType.TOP_BOTTOM_SPLINES, new CatmullRomCurveRenderer(false), builder);
    ImmutableMap immutableMap;
    Stream underlying = builder.build();
    BiStream$$ExternalSyntheticLambda27 keyCollector = new BiStream$$ExternalSyntheticLambda27();
    BiStream$$ExternalSyntheticLambda28 valueCollector = new BiStream$$ExternalSyntheticLambda28();
    BiStream$GenericEntryStream entryStream = new BiStream$GenericEntryStream(underlying, keyCollector, valueCollector);
    Stream underlying2 = entryStream.underlying;
    Function toKey = entryStream.toKey;
    BiStream$GenericEntryStream$$ExternalSyntheticLambda1 keyToEntry = new BiStream$GenericEntryStream$$ExternalSyntheticLambda1(toKey);
    Function toValue = entryStream.toValue;
    BiStream$GenericEntryStream$$ExternalSyntheticLambda1 valueToEntry = new BiStream$GenericEntryStream$$ExternalSyntheticLambda1(toValue);
    java.util.stream.Collector collector = CollectCollectors.TO_IMMUTABLE_LIST;
    // Collects the key and value pairs into the ImmutableMap held in CURVE_RENDERERS.
    immutableMap = (ImmutableMap) underlying2.collect(Collector.of(new CollectCollectors$$ExternalSyntheticLambda46(), new CollectCollectors$$ExternalSyntheticLambda47(keyToEntry, valueToEntry), new CollectCollectors$$ExternalSyntheticLambda48(), new CollectCollectors$$ExternalSyntheticLambda49(), Collector.Characteristics.UNORDERED));
    CURVE_RENDERERS = immutableMap;
  }

  /**
   * Returns a drawable that can be changed without touching others: a new instance from the
   * constant state when there is one, otherwise the given drawable itself, and mutate() then stops
   * it sharing state with other drawables.
   */
  public static Drawable mutate(Context context, Drawable drawable) {
    Drawable.ConstantState state = drawable.getConstantState();
    Drawable copy = state != null
            ? state.newDrawable(context.getResources())
            : drawable;
    return copy.mutate();
  }
}
