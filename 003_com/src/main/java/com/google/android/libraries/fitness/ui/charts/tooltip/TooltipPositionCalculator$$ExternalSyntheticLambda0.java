/*
 * A Consumer that captures a TooltipPosition builder, a ChartToCanvas and one double. For each
 * Double it accepts, it maps the pair (captured double, value) to a canvas y with toCanvasY and
 * appends the result to the builder as an indicator y, so the indicators keep the order of the
 * input.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import com.google.android.libraries.fitness.ui.charts.ChartToCanvas;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition$Builder;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TooltipPositionCalculator$$ExternalSyntheticLambda0 implements Consumer {
    public final TooltipPosition$Builder f$0;
    public final ChartToCanvas f$1;
    public final double f$2;

    public TooltipPositionCalculator$$ExternalSyntheticLambda0(TooltipPosition$Builder builder, ChartToCanvas chartToCanvas, double d) {
        this.f$0 = builder;
        this.f$1 = chartToCanvas;
        this.f$2 = d;
    }

    @Override
    public final void accept(Object obj) {
        // The input must be a Double; anything else throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        this.f$0.addIndicatorY(this.f$1.toCanvasY(this.f$2, ((Double) obj).doubleValue()));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
