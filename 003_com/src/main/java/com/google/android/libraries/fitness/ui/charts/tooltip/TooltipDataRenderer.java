/*
 * Flattens a TooltipData into an ordered list of renderables. Segments are separated by the shared
 * separator renderer. An element that follows one with an image gets a padding renderable in
 * between. Each element becomes a TooltipElementRenderable that carries its label width, measured
 * with the paint for its display style. Example: segments [A with image, B] and [C] give A,
 * padding, B, separator, C.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.graphics.Paint;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipSegment;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

/**
 * Returns a list of renderables, given a specific {@link TooltipData}. A renderable is a class that
 * stores text and image attributes and is responsible converting those into a more concrete {@link
 * DrawCommand}.
 */
final class TooltipDataRenderer {

  private final TooltipSeparatorRenderer separatorRenderer;
  private final TooltipElementRenderer elementRenderer;
  /**
   * Gap inserted between an element that has an image and the next element in the same segment.
   */
  private final float imageToTextPadding;

  public TooltipDataRenderer(
      ResourceGetter getter,
      TooltipElementRenderer elementRenderer,
      TooltipSeparatorRenderer separatorRenderer) {
    this.separatorRenderer = separatorRenderer;
    this.elementRenderer = elementRenderer;
    // 18 is the attribute index within the TooltipView styleable.
    this.imageToTextPadding = getter.dimension(18, R.dimen.tooltip_inner_padding);
  }

  public final ImmutableList<TooltipDataRenderer$Renderable> getRenderableList(
      TooltipData data, TooltipStyleConfigs$StyleConfig styleConfig) {
    ImmutableList$Builder builder = new ImmutableList$Builder();
    for (int segmentIndex = 0; segmentIndex < data.segments_.size(); segmentIndex++) {
      TooltipSegment segment = (TooltipSegment) data.segments_.get(segmentIndex);
      // Separators go only between segments, never before the first segment or after the last.
      if (segmentIndex > 0) {
        builder.add$ar$ds$4f674a09_0(separatorRenderer);
      }
      for (int elementIndex = 0; elementIndex < segment.elements_.size(); elementIndex++) {
        TooltipElement element = (TooltipElement) segment.elements_.get(elementIndex);
        // Padding depends on the previous element having an image, so it is never added before the
        // first element of a segment.
        if (elementIndex > 0
            && elementRenderer.hasImage((TooltipElement) segment.elements_.get(elementIndex - 1))) {
          builder.add$ar$ds$4f674a09_0(new TooltipDataRenderer$1(imageToTextPadding));
        }

        DisplayStyle style = DisplayStyle.forNumber(element.displayStyle_);
        // Unrecognised style numbers fall back to PRIMARY. A style with no configured paint also
        // uses the PRIMARY paint, and verification fails if that paint is missing too.
        if (style == null) {
          style = DisplayStyle.PRIMARY;
        }
        Paint paint = (Paint) styleConfig.stylesToPaints.get(style);
        if (paint == null) {
          paint = (Paint) styleConfig.stylesToPaints.get(DisplayStyle.PRIMARY);
          Verify.verifyNotNull$ar$ds(paint);
        }

        // The width is measured once here and reused by the renderable both to place the image and
        // to report its own width.
        float labelWidth = paint.measureText(element.label_);
        builder.add$ar$ds$4f674a09_0(
            new TooltipElementRenderable(elementRenderer, labelWidth, element, paint, styleConfig));
      }
    }
    return builder.build();
  }
}
