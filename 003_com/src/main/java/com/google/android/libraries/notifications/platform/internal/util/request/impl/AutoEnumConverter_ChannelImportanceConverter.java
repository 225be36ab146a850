/*
 * Guava Converter between the frontend channel Importance enum and the logging ChannelLog
 * Importance enum, covering seven constants in each direction. doForward maps frontend to log, and
 * doBackward maps log to frontend. Constants are matched by ordinal, so both enums must list them
 * in the same order. That order is UNSPECIFIED, NONE, DEFAULT, HIGH, LOW, MAX, MIN, which is not
 * ascending importance.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import com.google.common.base.Converter;
import com.google.notifications.backend.logging.ChannelLog$Importance;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Channel$Importance;

class AutoEnumConverter_ChannelImportanceConverter extends Converter {
    public AutoEnumConverter_ChannelImportanceConverter() {
    }

    @Override
    protected final Object doBackward(Object obj) {
        ChannelLog$Importance importance = (ChannelLog$Importance) obj;
        // The ordinal is a position, not a level. HIGH is 3 while LOW is 4, so ordinals must never
        // be compared to rank importance. Any ordinal past 6 throws IllegalArgumentException.
        switch (importance.ordinal()) {
            case 0:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_UNSPECIFIED;
            case 1:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_NONE;
            case 2:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_DEFAULT;
            case 3:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_HIGH;
            case 4:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_LOW;
            case 5:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_MAX;
            case 6:
                return RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_MIN;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(importance.toString()));
        }
    }

    @Override
    protected final Object doForward(Object obj) {
        RenderContext$DeviceInfo$Channel$Importance importance = (RenderContext$DeviceInfo$Channel$Importance) obj;
        // This mirrors doBackward one for one. For example, IMPORTANCE_MAX at ordinal 5 maps to
        // the log's IMPORTANCE_MAX, and a round trip returns the same constant. If a new constant
        // is added to one enum only, the other side has no matching position and the default
        // branch throws.
        switch (importance.ordinal()) {
            case 0:
                return ChannelLog$Importance.IMPORTANCE_UNSPECIFIED;
            case 1:
                return ChannelLog$Importance.IMPORTANCE_NONE;
            case 2:
                return ChannelLog$Importance.IMPORTANCE_DEFAULT;
            case 3:
                return ChannelLog$Importance.IMPORTANCE_HIGH;
            case 4:
                return ChannelLog$Importance.IMPORTANCE_LOW;
            case 5:
                return ChannelLog$Importance.IMPORTANCE_MAX;
            case 6:
                return ChannelLog$Importance.IMPORTANCE_MIN;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(importance.toString()));
        }
    }
}
