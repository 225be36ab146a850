/*
 * Holds the measurements and icon drawables shared by element renderables, loaded once at
 * construction. The label baseline and icon size come from styled dimensions with resource
 * defaults. The up and down arrow drawables must both load, or construction fails verification.
 * hasImage tells renderables whether an element's image can be drawn from this set.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement$Image;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableMap;

/** Renders a TooltipElement. Handles common details for images, sizing, and positioning. */
final class TooltipElementRenderer {
  public final Context context;
  public final float labelBaseline;
  public final float imageSize;
  /**
   * Contains only the up and down arrows, so no other image value can be drawn.
   */
  public final ImmutableMap<TooltipElement$Image, Drawable> drawables;

  public TooltipElementRenderer(Context context, ResourceGetter getter) {
    this.context = context;
    // 19 and 14 are attribute indices within the TooltipView styleable.
    this.labelBaseline = getter.dimension(19, R.dimen.tooltip_label_baseline);
    this.imageSize = getter.dimension(14, R.dimen.tooltip_glyph_size);
    Drawable upArrow = getter.drawable(R.drawable.quantum_ic_keyboard_arrow_up_vd_theme_24);
    Verify.verifyNotNull$ar$ds(upArrow);
    Drawable downArrow = getter.drawable(R.drawable.quantum_ic_keyboard_arrow_down_vd_theme_24);
    Verify.verifyNotNull$ar$ds(downArrow);
    this.drawables =
        ImmutableMap.of(
            TooltipElement$Image.UP_ARROW,
            upArrow,
            TooltipElement$Image.DOWN_ARROW,
            downArrow);
  }

  /**
   * Returns true only for an image present in drawables; unknown image numbers map to NONE and,
   * like UNKNOWN_IMAGE, yield false.
   */
  final boolean hasImage(TooltipElement element) {
    TooltipElement$Image image = TooltipElement$Image.forNumber(element.image_);
    if (image == null) {
      image = TooltipElement$Image.NONE;
    }
    return (image != TooltipElement$Image.NONE)
        && (image != TooltipElement$Image.UNKNOWN_IMAGE)
        && drawables.containsKey(image);
  }

}
