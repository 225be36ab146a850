/*
 * Guava Converter between the frontend channel CanShowBadge enum and the logging ChannelLog
 * CanShowBadge enum. doForward maps frontend to log, and doBackward maps log to frontend. The
 * mapping is positional: ordinals 0, 1 and 2 pair UNSPECIFIED, TRUE and FALSE on both sides. Both
 * enums must keep that order.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import com.google.common.base.Converter;
import com.google.notifications.backend.logging.ChannelLog$CanShowBadge;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Channel$CanShowBadge;

class AutoEnumConverter_ChannelCanShowBadgeConverter extends Converter {
    public AutoEnumConverter_ChannelCanShowBadgeConverter() {
    }

    @Override
    protected final Object doBackward(Object obj) {
        ChannelLog$CanShowBadge canShowBadge = (ChannelLog$CanShowBadge) obj;
        // Anything beyond ordinal 2 throws IllegalArgumentException with the constant's name
        // rather than guessing a value.
        switch (canShowBadge.ordinal()) {
            case 0:
                return RenderContext$DeviceInfo$Channel$CanShowBadge.UNSPECIFIED;
            case 1:
                return RenderContext$DeviceInfo$Channel$CanShowBadge.TRUE;
            case 2:
                return RenderContext$DeviceInfo$Channel$CanShowBadge.FALSE;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(canShowBadge.toString()));
        }
    }

    @Override
    protected final Object doForward(Object obj) {
        RenderContext$DeviceInfo$Channel$CanShowBadge canShowBadge = (RenderContext$DeviceInfo$Channel$CanShowBadge) obj;
        // The reverse of doBackward. TRUE at ordinal 1 comes back as the log's TRUE, so a round
        // trip is lossless for these three states.
        switch (canShowBadge.ordinal()) {
            case 0 /* UNSPECIFIED */:
                return ChannelLog$CanShowBadge.UNSPECIFIED;
            case 1 /* TRUE */:
                return ChannelLog$CanShowBadge.TRUE;
            case 2 /* FALSE */:
                return ChannelLog$CanShowBadge.FALSE;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(canShowBadge.toString()));
        }
    }
}
