/*
 * Guava Converter between the frontend RenderContext app block state and the logging
 * AppBlockStateLog enum. doForward maps frontend to log, and doBackward maps log to frontend. Both
 * match constants by ordinal, not by name, so the two enums must keep the same declaration order.
 * Reordering either enum silently remaps values, and an extra constant ends in the default
 * branch's exception.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import com.google.common.base.Converter;
import com.google.notifications.backend.logging.RenderContextLog$DeviceInfoLog$AppBlockStateLog;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$AppBlockState;

class AutoEnumConverter_AppBlockStateConverter extends Converter {
    public AutoEnumConverter_AppBlockStateConverter() {
    }

    @Override
    protected final Object doBackward(Object obj) {
        RenderContextLog$DeviceInfoLog$AppBlockStateLog appBlockStateLog = (RenderContextLog$DeviceInfoLog$AppBlockStateLog) obj;
        // Ordinals 0 to 2 map to UNKNOWN, ALLOWED and BANNED. Any other constant throws
        // IllegalArgumentException naming it. Guava's convert returns null for null input without
        // reaching this method.
        switch (appBlockStateLog.ordinal()) {
            case 0:
                return RenderContext$DeviceInfo$AppBlockState.APP_BLOCK_STATE_UNKNOWN;
            case 1:
                return RenderContext$DeviceInfo$AppBlockState.ALLOWED;
            case 2:
                return RenderContext$DeviceInfo$AppBlockState.BANNED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(appBlockStateLog.toString()));
        }
    }

    @Override
    protected final Object doForward(Object obj) {
        RenderContext$DeviceInfo$AppBlockState appBlockState = (RenderContext$DeviceInfo$AppBlockState) obj;
        // This mirrors doBackward exactly, so a round trip returns the starting constant. For
        // example, BANNED at ordinal 2 maps to the log's BANNED.
        switch (appBlockState.ordinal()) {
            case 0 /* APP_BLOCK_STATE_UNKNOWN */:
                return RenderContextLog$DeviceInfoLog$AppBlockStateLog.APP_BLOCK_STATE_UNKNOWN;
            case 1 /* ALLOWED */:
                return RenderContextLog$DeviceInfoLog$AppBlockStateLog.ALLOWED;
            case 2 /* BANNED */:
                return RenderContextLog$DeviceInfoLog$AppBlockStateLog.BANNED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(appBlockState.toString()));
        }
    }
}
