/*
 * Draws one tooltip element as its label text, followed by a tinted icon when the element has a
 * supported image. render places both relative to the horizontal offset it is given. width reports
 * the previously measured text width plus the icon size when an icon is drawn.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda1;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.TextDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement$Image;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList$Builder;

/**
 * Renders a {@link TooltipElement}.
 */
final class TooltipElementRenderable implements TooltipDataRenderer$Renderable {

  /**
   * Label width measured beforehand with paint; it is not recomputed here.
   */
  final float textWidth;
  final TooltipElement element;
  final Paint paint;
  final TooltipStyleConfigs$StyleConfig styleConfig;
  final TooltipElementRenderer renderer;

  public TooltipElementRenderable(
      TooltipElementRenderer renderer, float textWidth, TooltipElement element, Paint paint,
      TooltipStyleConfigs$StyleConfig styleConfig) {
    this.textWidth = textWidth;
    this.element = element;
    this.paint = paint;
    this.styleConfig = styleConfig;
    this.renderer = renderer;
  }

  @Override
  public DrawCommand render(float width, RectF canvasArea) {
    ImmutableList$Builder builder = new ImmutableList$Builder();
    // The width argument acts as the horizontal offset from the area's left edge, and the label is
    // drawn there on the renderer's fixed baseline below the area's top.
    builder.add$ar$ds$4f674a09_0(
        new TextDrawCommand(
            element.label_,
            canvasArea.left + width, canvasArea.top + renderer.labelBaseline,
            paint));
    if (renderer.hasImage(element)) {
      float imageLeft = width + textWidth;
      // The icon starts right after the text and is centred vertically: in an area 40 high, a
      // 24-pixel icon gets its top 8 below the area's top.
      float imageTop =
          canvasArea.top + ((canvasArea.height() - renderer.imageSize) / 2.0f);
      float left = canvasArea.left + imageLeft;

      float right = left + renderer.imageSize;
      float bottom = imageTop + renderer.imageSize;
      // hasImage already guaranteed that the image is a key of drawables, so the NONE fallback
      // here does not lead to a failed null check.
      TooltipElement$Image image = TooltipElement$Image.forNumber(element.image_);
      Drawable drawable =
          renderer.drawables.get(image == null ? TooltipElement$Image.NONE : image);
      Verify.verifyNotNull$ar$ds(drawable);

      // The drawable must be mutate()ed, otherwise every instance of the image will share the same
      // instance and have the same tint.
      drawable = RendererUtil.mutate(renderer.context, drawable);
      // Colour uses the same PRIMARY fallback as the paint choice, and verification fails if
      // PRIMARY has no colour either.
      DisplayStyle style = DisplayStyle.forNumber(element.displayStyle_);
      if (style == null) {
        style = DisplayStyle.PRIMARY;
      }
      Integer color = (Integer) styleConfig.stylesToColors.get(style);
      if (color == null) {
        color = (Integer) styleConfig.stylesToColors.get(DisplayStyle.PRIMARY);
        Verify.verifyNotNull$ar$ds(color);
      }
      drawable.setTint(color);
      builder.add$ar$ds$4f674a09_0(
          new DrawCommands$$ExternalSyntheticLambda1(drawable, left, imageTop, right, bottom));
    }
    return new ListDrawCommand(builder.build());
  }

  @Override
  public float width() {
    // The icon is counted only when hasImage is true, matching what render draws.
    float imageWidth = renderer.hasImage(element) ? renderer.imageSize : 0;
    return textWidth + imageWidth;
  }
}
