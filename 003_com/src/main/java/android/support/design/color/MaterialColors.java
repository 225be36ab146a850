package android.support.design.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.resources.MaterialAttributes;
import android.support.v4.graphics.ColorUtils;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Provides access to and utilities for color attribute values specified in themes.
 *
 * @see MaterialAttributes
 */
public class MaterialColors {

  /**
   * Returns a color int for the given {@code attr} resource, or throws if {@code attr} does not
   * resolve for the theme in {@code view}.
   */
  public static int getColor(View view, int attr) {
    // Throws rather than falling back, so a theme that lacks the attribute fails at once.
    return MaterialAttributes.resolveOrThrow(view, attr);
  }

  /**
   * Returns a color int for the given {@code attr} resource, or throws with the given
   * {@code errorString} if {@code attr} does not resolve for the theme in {@code context}.
   */
  public static int getColor(Context context, int attr, String errorString) {
    return MaterialAttributes.resolveOrThrow(context, attr, errorString);
  }

  /**
   * Returns a color int for the given {@code attr} resource, or {@code defaultValue} if it does not
   * resolve for the theme in {@code view}.
   */
  public static int getColor(View view, int attr, int defaultValue) {
    return getColor(view.getContext(), attr, defaultValue);
  }

  /**
   * Returns a color int for the given {@code attr} resource, or {@code defaultValue} if it does not
   * resolve for the theme in {@code context}.
   */
  public static int getColor(Context context, int attr, int defaultValue) {
    TypedValue tv = MaterialAttributes.resolve(context, attr);
    // A null result means the attribute did not resolve, and only then is defaultValue returned.
    return tv != null ? tv.data : defaultValue;
  }

  /**
   * Layers the overlay color over the background color with the given fraction of the overlay's
   * alpha.
   *
   * <p>In this case, the color attributes are obtained from the theme in {@code view}.
   */
  public static int layer(View view, int backgroundAttr, int overlayAttr, float overlayAlphaFraction) {
    // Both attributes must resolve in the view's theme, or this throws.
    return layer(
            getColor(view, backgroundAttr), getColor(view, overlayAttr), overlayAlphaFraction);
  }

  /**
   * Layers the overlay int over the background int with the given fraction of the overlay's alpha.
   *
   * <p>Note that for colors to get layered properly, it's important to not do any other operations
   * on the overlay color (especially alpha changes) before passing it into this method.
   */
  public static int layer(int background, int overlay, float overlayAlphaFraction) {
    // Scales the overlay's own alpha rather than replacing it: alpha 200 with fraction 0.5 gives
    // round(100.0) = 100. Keep the fraction within 0..1 so the result stays in the 0–255 alpha
    // range.
    int calculatedAlpha = Math.round(Color.alpha(overlay) * overlayAlphaFraction);
    return layer(background, ColorUtils.setAlphaComponent(overlay, calculatedAlpha));
  }

  /**
   * Layers the overlay int over the background int.
   *
   * <p>Note that if the default alpha of the overlay int is not used, it's important to set the
   * appropriate alpha before passing it into this method. See the other {@code #layer} method for
   * applying a multiplier to a current alpha value.
   */
  public static int layer(int background, int overlay) {
    // compositeColors takes the foreground first, so the overlay must come before the background.
    return ColorUtils.compositeColors(overlay, background);
  }

  /**
   * Layers the overlay {@link ColorStateList} over the background {@link ColorStateList} for each
   * of the given {@code stateSpecs}, skipping states whose resulting color is already covered by a
   * matching state.
   */
  public static ColorStateList layer(
          ColorStateList backgroundColors,
          int defaultBackgroundColor,
          ColorStateList overlayColors,
          int defaultOverlayColor,
          int[][] stateSpecs) {
    ArrayList<Integer> colors = new ArrayList<>();
    List<int[]> colorStateSpecs = new ArrayList<>();
    // Walks the specs from last to first and inserts each kept entry at the front, so the result
    // keeps the caller's order. ColorStateList uses the first spec that matches, so order decides
    // which color wins. An empty stateSpecs gives an empty list.
    for (int i = stateSpecs.length - 1; i >= 0; i--) {
      int[] stateSpec = stateSpecs[i];
      int backgroundColor = backgroundColors.getColorForState(stateSpec, defaultBackgroundColor);
      int overlayColor = overlayColors.getColorForState(stateSpec, defaultOverlayColor);
      int overlayedColor = layer(backgroundColor, overlayColor);
      // Only the later specs, already kept, are checked for a duplicate.
      if (shouldAddColorForState(colors, overlayedColor, colorStateSpecs, stateSpec)) {
        colors.add(0, overlayedColor);
        colorStateSpecs.add(0, stateSpec);
      }
    }
    int size = colors.size();
    int[] colorArray = new int[size];
    int[][] stateSpecArray = new int[size][];
    for (int i = 0; i < size; i++) {
      colorArray[i] = colors.get(i);
      stateSpecArray[i] = colorStateSpecs.get(i);
    }
    return new ColorStateList(stateSpecArray, colorArray);
  }

  /**
   * Returns false only when the color is already kept and the first kept spec that these states
   * satisfy has the same color. Dropping this spec then changes nothing for those states.
   */
  private static boolean shouldAddColorForState(
          List<Integer> colors, int overlayedColor, List<int[]> colorStateSpecs, int[] stateSpec) {
    HashSet<Integer> overlayColorSet = new HashSet<>(colors);
    if (!overlayColorSet.contains(overlayedColor)) {
      return true;
    }
    // Kept specs stay in original order, so the first match is the one ColorStateList would fall
    // through to.
    for (int[] otherStateSpec : colorStateSpecs) {
      if (StateSet.stateSetMatches(otherStateSpec, stateSpec)) {
        int index = colorStateSpecs.indexOf(otherStateSpec);
        return colors.get(index) != overlayedColor;
      }
    }
    return true;
  }
}
