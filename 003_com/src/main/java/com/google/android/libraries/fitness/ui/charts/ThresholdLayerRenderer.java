/*
 * Renders a chart layer's thresholds as shaded rectangles with optional borders on any of their
 * four sides. No drawing is cached until show runs: draw keeps returning DO_NOTHING until then,
 * and each later show call rebuilds the whole command list. show converts each threshold's bounds
 * to canvas coordinates, falling back to the canvas edges for any bound that is not set. It then
 * queues a fill, with square or rounded corners, followed by border lines inset by half their
 * stroke width. The layer contributes no value renderers, no matchable values and no required
 * size. Hiding reports completion at once.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda4;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda6;
import com.google.android.libraries.fitness.ui.charts.draw.LineAsPathDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.Threshold;
import com.google.android.libraries.fitness.ui.charts.proto.Threshold$Border;
import com.google.android.libraries.fitness.ui.charts.proto.Threshold$Bounds;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

final class ThresholdLayerRenderer implements ChartLayerRenderer {
    private final ChartLayer chartLayer;
    /**
     * Replaced by a fresh ListDrawCommand on every show call; draw only returns whatever was built
     * last.
     */
    private DrawCommand drawCommand = DrawCommands.DO_NOTHING;

    public ThresholdLayerRenderer(ChartLayer chartLayer2) {
        this.chartLayer = chartLayer2;
    }

    /**
     * A dash pattern of zero-length dashes with round caps draws dots, each one stroke width
     * across, repeated every dashSpacing. The pattern applies only when bit 2 marks the spacing as
     * present; otherwise the line is solid.
     */
    private static final Paint createBorderPaint(Threshold$Border border) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(border.strokeWidth_));
        if ((border.bitField0_ & 2) != 0) {
            paint.setPathEffect(new DashPathEffect(new float[]{0.0f, dpToPx(border.dashSpacing_)}, 0.0f));
        }
        paint.setColor(border.color_);
        return paint;
    }

    /**
     * Converts dp to pixels using the system display density; for example, 2 dp at density 3 gives
     * 6 px.
     */
    private static float dpToPx(float f) {
        return f * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public final DrawCommand draw() {
        return this.drawCommand;
    }

    @Override
    public final ImmutableList getChartValueRenderers() {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final float getRequiredHeight$ar$ds(List list) {
        return 0.0f;
    }

    @Override
    public final float getRequiredWidth$ar$ds() {
        return 0.0f;
    }

    @Override
    public final ImmutableList getValuesForMatching() {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final void hide(ImmutableList immutableList, HideHelper$OnHiddenListener onHiddenListener) {
        // There is no hide animation, so the listener is notified immediately.
        onHiddenListener.onHidden();
    }

    @Override
    public final void setOnInvalidateListener(OnInvalidatedListener onInvalidatedListener) {
    }

    @Override
    public final void setTransitionInfo(TransitionInfo transitionInfo) {
    }

    @Override
    public final void show(RectF rectF, ChartToCanvas chartToCanvas, boolean z) {
        float f;
        int i = ImmutableList.ImmutableList$ar$NoOp;
        ImmutableList$Builder builder = new ImmutableList$Builder();
        // Thresholds are handled in list order and their commands are appended in that order, so a
        // later threshold draws over an earlier one.
        for (int i2 = 0; i2 < this.chartLayer.threshold_.size(); i2++) {
            Threshold threshold = (Threshold) this.chartLayer.threshold_.get(i2);
            Threshold$Bounds bounds = threshold.bounds_;
            if (bounds == null) {
                bounds = Threshold$Bounds.DEFAULT_INSTANCE;
            }
            // Each unset bound falls back to a canvas edge: start and end default to the minimum
            // and maximum canvas x, and top and bottom default to the maximum and minimum canvas
            // y. A threshold with no bounds therefore covers the whole canvas.
            float canvasX = (bounds.bitField0_ & 1) != 0 ? chartToCanvas.toCanvasX(bounds.startTimestamp_) : chartToCanvas.minCanvasX();
            float canvasY = (bounds.bitField0_ & 4) != 0 ? chartToCanvas.toCanvasY(bounds.topValue_) : chartToCanvas.maxCanvasY();
            float canvasX2 = (bounds.bitField0_ & 2) != 0 ? chartToCanvas.toCanvasX(bounds.endTimestamp_) : chartToCanvas.maxCanvasX();
            float canvasY2 = (bounds.bitField0_ & 8) != 0 ? chartToCanvas.toCanvasY(bounds.bottomValue_) : chartToCanvas.minCanvasY();
            RectF rectF2 = new RectF(canvasX, canvasY, canvasX2, canvasY2);
            // The background fill is drawn only when bit 64 is set. It is also skipped when the
            // rectangle has zero or negative width or height.
            if ((threshold.bitField0_ & 64) != 0) {
                if (!rectF2.isEmpty()) {
                    float dpToPx = (threshold.bitField0_ & 2) != 0 ? dpToPx((threshold.topBorder_ == null ? Threshold$Border.DEFAULT_INSTANCE : threshold.topBorder_).strokeWidth_) / 2.0f : 0.0f;
                    if ((threshold.bitField0_ & 4) != 0) {
                        f = dpToPx((threshold.bottomBorder_ == null ? Threshold$Border.DEFAULT_INSTANCE : threshold.bottomBorder_).strokeWidth_) / 2.0f;
                    } else {
                        f = 0.0f;
                    }
                    // The fill is shrunk by half of each horizontal border's stroke so it stops at
                    // the border's centre line, which is where the border is drawn. For example, a
                    // 2 dp top border at density 3 trims 3 px off the top.
                    RectF rectF3 = new RectF(rectF2.left, rectF2.top + dpToPx, rectF2.right, rectF2.bottom - f);
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    paint.setColor(threshold.backgroundColor_);
                    float[] fArr = null;
                    if ((threshold.bitField0_ & 128) != 0 || (threshold.bitField0_ & 256) != 0) {
                        float dpToPx2 = dpToPx(threshold.topCornerRadius_);
                        float dpToPx3 = dpToPx(threshold.bottomCornerRadius_);
                        // Path.addRoundRect reads x and y radius pairs for the top-left,
                        // top-right, bottom-right and bottom-left corners in turn. The first four
                        // entries therefore round the top corners and the last four the bottom. A
                        // radius that is not set still reads as its proto default.
                        fArr = new float[]{dpToPx2, dpToPx2, dpToPx2, dpToPx2, dpToPx3, dpToPx3, dpToPx3, dpToPx3};
                    }
                    if (fArr != null) {
                        Path path = new Path();
                        path.addRoundRect(rectF3, fArr, Path.Direction.CW);
                        builder.add$ar$ds$4f674a09_0(new DrawCommands$$ExternalSyntheticLambda6(path, new Paint(paint)));
                    } else {
                        builder.add$ar$ds$4f674a09_0(new DrawCommands$$ExternalSyntheticLambda4(rectF3, paint));
                    }
                }
            }
            if ((threshold.bitField0_ & 2) != 0) {
                Threshold$Border border = threshold.topBorder_;
                if (border == null) {
                    border = Threshold$Border.DEFAULT_INSTANCE;
                }
                Paint createBorderPaint = createBorderPaint(border);
                Threshold$Border border2 = threshold.topBorder_;
                if (border2 == null) {
                    border2 = Threshold$Border.DEFAULT_INSTANCE;
                }
                float dpToPx2 = dpToPx(border2.strokeWidth_) / 2.0f;
                // The horizontal border is inset by half its stroke at each end so its round caps
                // stay within the rectangle's left and right edges.
                builder.add$ar$ds$4f674a09_0(new LineAsPathDrawCommand(rectF2.left + dpToPx2, rectF2.top, rectF2.right - dpToPx2, rectF2.top, createBorderPaint));
            }
            if ((threshold.bitField0_ & 4) != 0) {
                Threshold$Border border3 = threshold.bottomBorder_;
                if (border3 == null) {
                    border3 = Threshold$Border.DEFAULT_INSTANCE;
                }
                Paint createBorderPaint2 = createBorderPaint(border3);
                Threshold$Border border4 = threshold.bottomBorder_;
                if (border4 == null) {
                    border4 = Threshold$Border.DEFAULT_INSTANCE;
                }
                float dpToPx3 = dpToPx(border4.strokeWidth_) / 2.0f;
                builder.add$ar$ds$4f674a09_0(new LineAsPathDrawCommand(rectF2.left + dpToPx3, rectF2.bottom, rectF2.right - dpToPx3, rectF2.bottom, createBorderPaint2));
            }
            if ((threshold.bitField0_ & 8) != 0) {
                Threshold$Border border5 = threshold.leftBorder_;
                if (border5 == null) {
                    border5 = Threshold$Border.DEFAULT_INSTANCE;
                }
                Paint createBorderPaint3 = createBorderPaint(border5);
                Threshold$Border border6 = threshold.leftBorder_;
                if (border6 == null) {
                    border6 = Threshold$Border.DEFAULT_INSTANCE;
                }
                float dpToPx4 = dpToPx(border6.strokeWidth_) / 2.0f;
                // Vertical borders run from bottom to top and are inset by half their stroke at
                // each end, the same way the horizontal borders are inset left and right.
                builder.add$ar$ds$4f674a09_0(new LineAsPathDrawCommand(rectF2.left, rectF2.bottom - dpToPx4, rectF2.left, rectF2.top + dpToPx4, createBorderPaint3));
            }
            if ((threshold.bitField0_ & 16) != 0) {
                Threshold$Border border7 = threshold.rightBorder_;
                if (border7 == null) {
                    border7 = Threshold$Border.DEFAULT_INSTANCE;
                }
                Paint createBorderPaint4 = createBorderPaint(border7);
                Threshold$Border border8 = threshold.rightBorder_;
                if (border8 == null) {
                    border8 = Threshold$Border.DEFAULT_INSTANCE;
                }
                float dpToPx5 = dpToPx(border8.strokeWidth_) / 2.0f;
                builder.add$ar$ds$4f674a09_0(new LineAsPathDrawCommand(rectF2.right, rectF2.bottom - dpToPx5, rectF2.right, rectF2.top + dpToPx5, createBorderPaint4));
            }
        }
        // The collected commands are stored rather than drawn here; the host picks them up through
        // draw.
        this.drawCommand = new ListDrawCommand(builder.build());
    }
}
