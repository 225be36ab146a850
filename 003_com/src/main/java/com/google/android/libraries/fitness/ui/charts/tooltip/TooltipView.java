package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.LineAsPathDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.common.collect.ImmutableList;

/**
 * A `View` that renders a tooltip: a connector line, circle indicators, a bubble and the
 * data segments inside it. Its contents come from {@link #data}, {@link #position} and
 * {@link #tooltipMode}, and are recomputed by {@link #redrawTooltip()}.
 */
public final class TooltipView extends View {

  /** The tooltip data supplied to the view. */
  public TooltipData data = TooltipData.DEFAULT_INSTANCE;

  /** The tooltip position set on the view. */
  public TooltipPosition position = TooltipPosition.DEFAULT_INSTANCE;

  /** The current mode of the tooltip: 1 draws nothing, 2 draws the full tooltip. */
  public int tooltipMode = 1;

  /**
   * The draw commands used to render the entire tooltip. Computed in
   * {@link #redrawTooltip()}, which {@link #onSizeChanged(int, int, int, int)} calls.
   */
  private DrawCommand drawCommands = DrawCommands.DO_NOTHING;

  /** The area in the view that can be freely used for drawing. */
  private RectF tooltipArea = new RectF();

  /** The configuration of the styling of the tooltip. */
  public TooltipStyleConfigs$StyleConfig styleConfig;

  /** Used for rendering all the data segments in the tooltip. */
  private final TooltipDataRenderer dataRenderer;

  /** Used for rendering all the elements of the tooltip's bubble. */
  public final TooltipBubbleRenderer bubbleRenderer;

  // These fields are resolved from the styled attributes in the constructor.
  private final float outerPadding;
  private final float tipHeight;
  private final float bubbleHeight;

  /** The content resolver of the view's context. */
  public final ContentResolver contentResolver;

  /** The system vibrator service. */
  public final Vibrator vibrator;

  /** The one-shot vibration effect, only set on sdk 26+. */
  public VibrationEffect vibrationEffect;

  /** The set of currently defined styles. */
  public final TooltipStyleConfigs tooltipStyleConfigs;

  public TooltipView(Context context) {
    super(context, null, 0, R.style.TooltipView);

    contentResolver = context.getContentResolver();
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Amplitude 128 is about the middle of the 1..255 range, for a 15 ms pulse. createOneShot
      // exists only from API 26, so below that vibrationEffect stays null.
      vibrationEffect = VibrationEffect.createOneShot(15L, 128);
    }

    setLayerType(LAYER_TYPE_SOFTWARE, null);
    TypedArray styledAttributes =
        context.getTheme().obtainStyledAttributes(null, R.styleable.TooltipView, 0, R.style.TooltipView);
    try {
      ResourceGetter res = new ResourceGetter(context, styledAttributes);
      tooltipStyleConfigs = new TooltipStyleConfigs(res, context);
      styleConfig = new TooltipStyleConfigs$StyleConfig(tooltipStyleConfigs, R.style.TooltipView);
      TooltipElementRenderer elementRenderer = new TooltipElementRenderer(context, res);
      TooltipSeparatorRenderer separatorRenderer = new TooltipSeparatorRenderer(res);
      dataRenderer = new TooltipDataRenderer(res, elementRenderer, separatorRenderer);
      bubbleRenderer = new TooltipBubbleRenderer(res);
      // The first arguments are indices into the TooltipView styleable.
      outerPadding = res.dimension(24, R.dimen.tooltip_outer_padding);
      tipHeight = res.dimension(34, R.dimen.tooltip_tip_height);
      bubbleHeight = res.dimension(11, R.dimen.tooltip_bubble_height);
    } finally {
      // Recycled in finally so the TypedArray is returned even if a resource lookup throws.
      styledAttributes.recycle();
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Only replays precomputed commands, so changes to data, position or mode show up only after
    // redrawTooltip() runs.
    drawCommands.apply(canvas);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The usable area excludes padding, and the bubble is clamped to it.
    tooltipArea = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    redrawTooltip();
  }

  /**
   * Resets the draw commands that fully renders the tooltip view. To do this, it computes
   * all the boundaries of the different parts of the tooltips (e.g the bubble, connector,
   * labels, indicators...), extracts the draw commands for each rendered element, and
   * aggregates them.
   */
  public final void redrawTooltip() {
    // In mode 1 there is nothing to render. In mode 2 there is only something to render when
    // the data has at least one segment.
    if (tooltipMode == 1
        || (tooltipMode == 2 && data.segments_.size() == 0)) {
      // Any mode other than 1 or 2 falls through and draws only the indicators, with no connector,
      // bubble or data.
      drawCommands = DrawCommands.DO_NOTHING;
      return;
    }

    // Compute the width of the bubble
    float contentWidth = 0f;
    // This width pass and the render pass below must see the same renderable list, or the content
    // will not fit the bubble.
    for (TooltipDataRenderer$Renderable d :
        dataRenderer.getRenderableList(data, styleConfig)) {
      contentWidth += d.width();
    }
    // For example, content 100 and padding 8 give a bubble 116 wide.
    float bubbleW = contentWidth + 2 * outerPadding;

    // Determine the bubble's bounding box. It is centered on the connector's x and sits above
    // the connector's start point, separated from it by the tip height.
    RectF bubbleRect =
        new RectF(
            position.connectorX_ - bubbleW / 2f,
            position.connectorStartY_ - tipHeight - bubbleHeight,
            position.connectorX_ + bubbleW / 2f,
            position.connectorStartY_ - tipHeight);

    // Ensure the bubble is constrained to the view.
    if (bubbleRect.left < tooltipArea.left) {
      // Left takes precedence, so a bubble wider than the area is aligned left and overflows on
      // the right.
      bubbleRect.offset(tooltipArea.left - bubbleRect.left, 0);
    } else if (bubbleRect.right > tooltipArea.right) {
      bubbleRect.offset(tooltipArea.right - bubbleRect.right, 0);
    }

    // Get the draw commands for the connector line, the circle indicators and the bubble's
    // outline, and add them to the shared builder.
    ImmutableList.Builder<DrawCommand> drawCommandsBuilder = new ImmutableList.Builder<>();
    ImmutableList.Builder<DrawCommand> bubbleCommands = new ImmutableList.Builder<>();
    float connectorX = position.connectorX_;
    float connectorStartY = position.connectorStartY_;
    if (tooltipMode == 2) {
      bubbleCommands.add(
          new LineAsPathDrawCommand(
              connectorX, connectorStartY, connectorX, position.connectorEndY_,
              bubbleRenderer.linePaint));
    }
    // Draw order per indicator is outer circle, fill, then stroke, so the stroke sits on top of
    // the fill. Radii are read now, so later changes need another redrawTooltip().
    for (float indicatorY : position.indicatorY_) {
      // Each indicator is an outer circle, a filled inner circle and a stroked inner circle.
      float outerCircleRadius = bubbleRenderer.outerCircleRadius;
      Paint outerCirclePaint = styleConfig.outerCirclePaint;
      DrawCommand outerCircle =
          canvas -> canvas.drawCircle(connectorX, indicatorY, outerCircleRadius, outerCirclePaint);
      float innerCircleRadius = bubbleRenderer.innerCircleRadius;
      Paint innerCircleFillPaint = bubbleRenderer.innerCircleFillPaint;
      DrawCommand innerCircleFill =
          canvas ->
              canvas.drawCircle(connectorX, indicatorY, innerCircleRadius, innerCircleFillPaint);
      Paint innerCircleStrokePaint = styleConfig.innerCircleStrokePaint;
      DrawCommand innerCircleStroke =
          canvas ->
              canvas.drawCircle(connectorX, indicatorY, innerCircleRadius, innerCircleStrokePaint);
      bubbleCommands.add(outerCircle, innerCircleFill, innerCircleStroke);
    }
    if (tooltipMode == 2) {
      // The bubble's outline: a rounded rectangle with a triangular tip pointing at the
      // connector.
      float cornerRadius = bubbleRect.height() / 2f;
      Path path = new Path();
      path.moveTo(bubbleRect.left + cornerRadius, bubbleRect.top);
      path.lineTo(bubbleRect.right - cornerRadius, bubbleRect.top);
      float cornerDiameter = cornerRadius + cornerRadius;
      // Sweeps from the top (270°) clockwise through 180° to the bottom, forming the right end.
      path.arcTo(
          bubbleRect.right - cornerDiameter, bubbleRect.top, bubbleRect.right, bubbleRect.bottom,
          270f, 180f, false);
      float tipWidth = bubbleRenderer.tipWidth;
      // The tip is centered on connectorX, not the bubble center, so it still points at the
      // connector after clamping. It uses the renderer's tipHeight, not this view's tipHeight,
      // which only offsets the bubble.
      path.lineTo(connectorX + tipWidth / 2f, bubbleRect.bottom);
      float bubbleTipHeight = bubbleRenderer.tipHeight;
      float tipStepX = -tipWidth / 2f;
      // Two steps of -tipWidth/2, down then back up. For example, tipWidth 12 goes from x+6 to the
      // apex at x, then to x-6.
      path.rLineTo(tipStepX, bubbleTipHeight);
      path.rLineTo(tipStepX, -bubbleTipHeight);
      path.lineTo(bubbleRect.left + cornerRadius, bubbleRect.bottom);
      // Left end, from the bottom (90°) through 180° back up to the top. close() then joins it to
      // the starting point.
      path.arcTo(
          bubbleRect.left, bubbleRect.top, bubbleRect.left + cornerDiameter, bubbleRect.bottom,
          90f, 180f, false);
      path.close();
      Paint tooltipPaint = bubbleRenderer.tooltipPaint;
      bubbleCommands.add(canvas -> canvas.drawPath(path, tooltipPaint));
    }
    // Added before the data so the text is drawn over the bubble. The connector line comes first,
    // under the circles and the bubble.
    drawCommandsBuilder.addAll(bubbleCommands.build());
    if (tooltipMode == 2) {
      // Add the data elements of the tooltip, placed in the bubble left to right.
      RectF boundedBubbleRect = new RectF(bubbleRect);
      // Add left and right padding before computing data segment Xs.
      boundedBubbleRect.left += outerPadding;
      // With bubbleW = contentWidth + 2 * outerPadding, the inner rect is exactly contentWidth
      // wide unless the renderables change between passes.
      boundedBubbleRect.right -= outerPadding;

      ImmutableList.Builder<DrawCommand> dataElementsDrawCommands =
          new ImmutableList.Builder<>();
      // This is an offset that starts at 0 and accumulates each segment's width; it is not an
      // absolute x.
      float segmentStartX = 0f;
      for (TooltipDataRenderer$Renderable d :
          dataRenderer.getRenderableList(data, styleConfig)) {
        dataElementsDrawCommands.add(d.render(segmentStartX, boundedBubbleRect));
        segmentStartX += d.width();
      }
      drawCommandsBuilder.addAll(dataElementsDrawCommands.build());
    }
    this.drawCommands = new ListDrawCommand(drawCommandsBuilder.build());
  }
}
