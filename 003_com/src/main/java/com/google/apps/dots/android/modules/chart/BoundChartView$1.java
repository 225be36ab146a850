/*
 * Drives the chart view's single tooltip view as chart selections change. Hiding resets the
 * tooltip to default data. Showing sizes and places it, gives haptic and spoken feedback when the
 * selection changed, then stores the new data and position. Both paths get the view through
 * ensureTooltipView on the owning chart view and end with redrawTooltip and then invalidate, so
 * the new state is drawn on the next frame. Positions are treated as screen coordinates, because
 * on-screen view locations are subtracted from them.
 */
package com.google.apps.dots.android.modules.chart;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition$Builder;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipChartSelectionListener;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipChartSelectionListener$TooltipFormatter;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipFrameLayout;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipPositionCalculator;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipStyleConfigs$StyleConfig;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipView;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipView$$ExternalSyntheticLambda0;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipView$$ExternalSyntheticLambda1;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.Collections;

/**
 * Tied to one BoundChartView, whose tooltip view it updates; the formatter and iterable go
 * unchanged to the parent listener.
 */
final class BoundChartView$1 extends TooltipChartSelectionListener {
    final BoundChartView chartView;

    public BoundChartView$1(BoundChartView boundChartView, TooltipChartSelectionListener$TooltipFormatter tooltipFormatter, Iterable iterable) {
        super(tooltipFormatter, iterable);
        this.chartView = boundChartView;
    }

    @Override
    protected final void onHideTooltip$ar$ds() {
        // Hiding replaces the data with the default instance and sets mode 1, where showing sets
        // 2; the stored position is left as it was.
        TooltipView ensureTooltipView = this.chartView.ensureTooltipView();
        ensureTooltipView.data = TooltipData.DEFAULT_INSTANCE;
        ensureTooltipView.tooltipMode$ar$edu = 1;
        ensureTooltipView.redrawTooltip();
        ensureTooltipView.invalidate();
    }

    @Override
    protected final void onShowTooltip$ar$ds(TooltipData tooltipData, TooltipPosition tooltipPosition) {
        // The incoming position is not modified. A builder copy gets connectorStartY moved 50
        // further down, and its has-bit is set so the field counts as present.
        TooltipPosition$Builder builder = (TooltipPosition$Builder) tooltipPosition.toBuilder();
        float floatValue = tooltipPosition.connectorStartY_;
        builder.copyOnWrite();
        TooltipPosition positionInstance = (TooltipPosition) builder.instance;
        positionInstance.bitField0_ |= 2;
        positionInstance.connectorStartY_ = floatValue + 50.0f;
        TooltipPosition shiftedPosition = (TooltipPosition) builder.build();
        TooltipFrameLayout tooltipFrameLayout = this.chartView;
        TooltipView tooltipView = tooltipFrameLayout.ensureTooltipView();
        // maxIndexY ends as the lowest y the tooltip draws: the connector end, or the lowest
        // indicator circle if that reaches further.
        float maxIndexY = shiftedPosition.connectorEndY_;
        // Make room for the lowest indicator circle, including half of its outline stroke.
        if (shiftedPosition.indicatorY_.size() > 0) {
            // Example: a stroke width of 4 and an outer radius of 10 give an extent of 12, so an
            // indicator at y 390 reaches 402 and beats a connector end at 400.
            float indicatorExtent = tooltipView.styleConfig.outerCirclePaint.getStrokeWidth() / 2.0f + tooltipView.bubbleRenderer.outerCircleRadius;
            maxIndexY = Math.max(maxIndexY, ((Float) Collections.max(shiftedPosition.indicatorY_)).floatValue() + indicatorExtent);
        }
        int[] layoutLocation = new int[2];
        tooltipFrameLayout.getLocationOnScreen(layoutLocation);
        // Turns that y into a height measured from the frame's top on screen. With maxIndexY 401.3
        // the ceiling is 402, and with the frame top at 100 the height is 302.
        double tooltipBottom = Math.ceil((double) maxIndexY) - layoutLocation[1];
        int currentHeight = tooltipFrameLayout.ensureTooltipView().getHeight();
        int tooltipHeight = (int) tooltipBottom;
        // Layout params are replaced only when the height differs, so repeated selections at the
        // same depth request no new layout.
        if (currentHeight != tooltipHeight) {
            tooltipFrameLayout.ensureTooltipView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tooltipHeight));
        }
        int[] tooltipLocation = new int[2];
        // The tooltip view's screen location is read after any resize. Its negation goes to
        // transformPosition, and the returned position is what is compared and stored below.
        tooltipFrameLayout.ensureTooltipView().getLocationOnScreen(tooltipLocation);
        TooltipView positionedView = tooltipFrameLayout.ensureTooltipView();
        TooltipPosition transformPosition = TooltipPositionCalculator.transformPosition(-tooltipLocation[0], -tooltipLocation[1], shiftedPosition);
        // Feedback runs only when the data or the transformed position differs from what the view
        // holds, so a repeated call for the same selection neither vibrates nor re-announces.
        if (!(tooltipData.equals(positionedView.data) && transformPosition.equals(positionedView.position))) {
            Vibrator vibrator = positionedView.vibrator;
            // Needs a vibrator that reports hardware and a system haptic setting that is not 0,
            // with 1 as the default when the setting is absent. On API 26 and later the view's
            // prepared effect is used when present; otherwise the vibration lasts 15 ms.
            if (!(vibrator == null || !vibrator.hasVibrator() || Settings.System.getInt(positionedView.contentResolver, "haptic_feedback_enabled", 1) == 0)) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.O) {
                    VibrationEffect vibrationEffect = positionedView.vibrationEffect;
                    if (vibrationEffect != null) {
                        vibrator.vibrate(vibrationEffect);
                    } else {
                        vibrator.vibrate(15L);
                    }
                } else {
                    vibrator.vibrate(15L);
                }
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) positionedView.getContext().getSystemService("accessibility");
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                // Interrupting first stops speech in progress so the new value is read at once.
                accessibilityManager.interrupt();
                AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                // The announcement is every segment flattened and mapped through the view's two
                // functions, joined with single spaces.
                event.getText().add((CharSequence) Collection$_EL.stream(tooltipData.segments_).flatMap(new TooltipView$$ExternalSyntheticLambda0()).map(new TooltipView$$ExternalSyntheticLambda1()).collect(Collectors.joining(" ")));
                accessibilityManager.sendAccessibilityEvent(event);
            }
        }
        // State is stored even when nothing changed, and the mode becomes 2.
        positionedView.data = tooltipData;
        positionedView.position = transformPosition;
        positionedView.tooltipMode$ar$edu = 2;
        // A style config with a nonzero styleResId is replaced by a new one built from
        // tooltipStyleConfigs with 0; one already at 0 is kept.
        if (positionedView.styleConfig.styleResId != 0) {
            positionedView.styleConfig = new TooltipStyleConfigs$StyleConfig(positionedView.tooltipStyleConfigs, 0);
        }
        positionedView.redrawTooltip();
        positionedView.invalidate();
    }
}
