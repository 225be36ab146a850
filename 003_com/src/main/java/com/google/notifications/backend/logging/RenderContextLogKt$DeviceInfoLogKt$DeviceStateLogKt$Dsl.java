/*
 * Finishes a device-state log builder by calling build(), null-checking the result through
 * getClass(), and narrowing it to the device-state message type.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;

/** Kotlin DSL helpers for building {@code RenderContextLog$DeviceInfoLog$DeviceStateLog} messages. */
public final class RenderContextLogKt$DeviceInfoLogKt$DeviceStateLogKt$Dsl {
    public static final RenderContextLog$DeviceInfoLog$DeviceStateLog _build$ar$objectUnboxing$4e4d67c6_0(RenderContextLog$DeviceInfoLog$DeviceStateLog$Builder builder) {
        GeneratedMessageLite build = builder.build();
        // getClass() throws NullPointerException on a null result before the cast runs.
        build.getClass();
        RenderContextLog$DeviceInfoLog$DeviceStateLog deviceStateLog = ((RenderContextLog$DeviceInfoLog$DeviceStateLog) build);

        return deviceStateLog;
    }
}
