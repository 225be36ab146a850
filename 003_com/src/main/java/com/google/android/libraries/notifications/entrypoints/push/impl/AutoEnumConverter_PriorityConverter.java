/*
 * Guava Converter between the two three-valued push priority enums, matching constants by
 * position: ordinal 0 is PRIORITY_UNKNOWN, 1 is PRIORITY_NORMAL and 2 is PRIORITY_HIGH on both
 * sides. doForward turns FcmMessage$Priority into FcmMessagePriority and doBackward does the
 * reverse, so reordering either enum silently changes the mapping.
 */
package com.google.android.libraries.notifications.entrypoints.push.impl;

import com.google.android.libraries.notifications.platform.entrypoints.push.FcmMessage$Priority;
import com.google.android.libraries.notifications.proxy.FcmMessagePriority;
import com.google.common.base.Converter;

class AutoEnumConverter_PriorityConverter extends Converter {
    public AutoEnumConverter_PriorityConverter() {
    }

    @Override
    protected final Object doBackward(Object enum_obj) {
        switch(((FcmMessagePriority)enum_obj).ordinal()){
            case 0:
                return FcmMessage$Priority.PRIORITY_UNKNOWN;
            case 1:
                return FcmMessage$Priority.PRIORITY_NORMAL;
            case 2:
                return FcmMessage$Priority.PRIORITY_HIGH;
            // Any ordinal past 2, such as a fourth constant in FcmMessagePriority, throws instead
            // of being matched to some other value.
            default:
                throw new IllegalArgumentException("unknown enum value: "+enum_obj.toString());
        }
    }

    @Override
    protected final Object doForward(Object enum_obj) {
        switch(((FcmMessage$Priority)enum_obj).ordinal()){
            case 0:
                return FcmMessagePriority.PRIORITY_UNKNOWN;
            case 1:
                return FcmMessagePriority.PRIORITY_NORMAL;
            case 2:
                return FcmMessagePriority.PRIORITY_HIGH;
            default:
                throw new IllegalArgumentException("unknown enum value: "+enum_obj.toString());
        }
    }
}
