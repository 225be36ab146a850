/*
 * Builds a render-context log message and sets its language, device info and time-zone name on the
 * builder. Each setter calls copyOnWrite before writing builder.instance, so earlier built
 * messages stay unchanged. Language and device info set presence bits 1 and 2, while the time-zone
 * name goes into a shared slot chosen by a case number.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;

/** Kotlin DSL helpers for building {@code RenderContextLog} messages. */
public final class RenderContextLogKt$Dsl {
    public static final RenderContextLog _build$ar$objectUnboxing$ec6ce463_0(RenderContextLog$Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        RenderContextLog renderContextLog = ((RenderContextLog) build);
        return renderContextLog;
    }

    public static final void setLanguageCode$ar$objectUnboxing(String value, RenderContextLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog renderContextLog = (RenderContextLog) setter.instance;
        RenderContextLog defaultInstance = RenderContextLog.DEFAULT_INSTANCE;
        renderContextLog.bitField0_ |= 1;

        renderContextLog.languageCode_ = value;
    }

    public static final void setDeviceInfo$ar$objectUnboxing(RenderContextLog$DeviceInfoLog value, RenderContextLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog renderContextLog = (RenderContextLog) setter.instance;
        RenderContextLog defaultInstance = RenderContextLog.DEFAULT_INSTANCE;
        // The nested message is stored without a null check, and bit 2 then marks it present.
        renderContextLog.deviceInfo_ = value;
        renderContextLog.bitField0_ |= 2;
    }

    public static final void setTimeZoneName$ar$objectUnboxing(String value, RenderContextLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog renderContextLog = (RenderContextLog) setter.instance;
        RenderContextLog defaultInstance = RenderContextLog.DEFAULT_INSTANCE;
        // Case 4 records that timezoneInfo_ holds the time-zone name; no bitField0_ bit is set,
        // and the previous contents of the shared slot are replaced.
        renderContextLog.timezoneInfoCase_ = 4;
        renderContextLog.timezoneInfo_ = value;
    }
}
