/*
 * Decodes raw bytes into an AndroidPayload protobuf message and returns null instead of throwing
 * when the input is null or malformed. Parse failures are logged at severe level under the shared
 * GnpSdk tag.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import _COROUTINE._BOUNDARY;

import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.AndroidPayload;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PayloadProtoParser {
    public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

    public static final AndroidPayload parseAndroidPayload$ar$ds(byte[] androidPayload) {
        // An empty array is not treated like null: it parses to a message with every field at its
        // default.
        if (androidPayload == null) {
            return null;
        }
        try {
            // The generated registry lets registered extensions be parsed rather than kept as
            // unknown fields.
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
            return GeneratedMessageLite.parseFrom(AndroidPayload.DEFAULT_INSTANCE, androidPayload, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_19(logger.atSevere(), "Failed to parse AndroidPayload proto.", e);
            return null;
        }
    }
}
