package com.google.android.libraries.notifications.internal.clearcut.impl;

import com.google.common.base.Converter;

/** Converts the thread interceptor's drop reasons to the logged ones, through the generated converter. */
public final class ChimeLogEventImpl$DropReasonEnumConverter {
    public static final Converter INSTANCE = new AutoEnumConverter_ChimeLogEventImpl_DropReasonEnumConverter();

    private ChimeLogEventImpl$DropReasonEnumConverter() {
    }
}
