/*
 * Moves an existing tooltip position by pixel offsets without changing the original.
 * transformPosition copies the position into a fresh builder and shifts connector x by deltaX. It
 * shifts connector start y, connector end y and every indicator y by deltaY.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition$Builder;
import com.google.common.flogger.GoogleLogger;

import java.util.Iterator;

public final class TooltipPositionCalculator {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/fitness/ui/charts/tooltip/TooltipPositionCalculator");

    /**
     * Example: connector x 10 with deltaX 5 becomes 15; indicators [20, 40] with deltaY -3 become
     * [17, 37], in the same order. Both offsets are whole pixels, widened to float before they are
     * added.
     */
    public static TooltipPosition transformPosition(int deltaX, int deltaY, TooltipPosition original) {
        TooltipPosition$Builder builder = (TooltipPosition$Builder) TooltipPosition.DEFAULT_INSTANCE.createBuilder();
        float connectorX = original.connectorX_ + ((float) deltaX);
        // The builder can still point at the shared default instance, so it must copy before the
        // first write or it would change DEFAULT_INSTANCE. The check is repeated before each field
        // write.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        TooltipPosition tooltipPosition = (TooltipPosition) builder.instance;
        // The presence bits 1, 2 and 4 mark connector x, start y and end y as set, even when a
        // shifted value is 0.
        tooltipPosition.bitField0_ |= 1;
        tooltipPosition.connectorX_ = connectorX;
        float connectorStartY = original.connectorStartY_ + ((float) deltaY);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        TooltipPosition startYPosition = (TooltipPosition) builder.instance;
        startYPosition.bitField0_ |= 2;
        startYPosition.connectorStartY_ = connectorStartY;
        float connectorEndY = original.connectorEndY_ + ((float) deltaY);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        TooltipPosition endYPosition = (TooltipPosition) builder.instance;
        endYPosition.bitField0_ |= 4;
        endYPosition.connectorEndY_ = connectorEndY;
        Iterator iterator = original.indicatorY_.iterator();
        while (iterator.hasNext()) {
            builder.addIndicatorY(((Float) iterator.next()).floatValue() + ((float) deltaY));
        }
        return (TooltipPosition) builder.build();
    }
}
