/*
 * Base for handlers that react to Chime notification threads. Subclasses must decide interception
 * and may override the click-intent, lifecycle and event-conversion hooks, whose defaults do
 * nothing or return empty. The shared getRenderPayload decodes the thread's Any payload bytes as a
 * GnewsChimeRenderPayload. It returns empty and logs a warning when the payload is absent or fails
 * to parse.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.proto.DotsShared$GnewsChimeRenderPayload;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.Optional;

public abstract class ChimeNotificationHandler {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/notifications/chime/handlers/ChimeNotificationHandler");

    /**
     * This is the only abstract hook, so every concrete handler must decide whether a thread is
     * shown or dropped.
     */
    public abstract ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(ChimeThread thread);

    public Optional getClickIntent$ar$ds(ChimeThread thread) {
        return Optional.empty();
    }

    public void onNotificationClickedFromActivityIntent$ar$ds(ChimeThread thread) {
    }

    public void onNotificationCreated$ar$ds$ar$edu(ChimeThread thread, boolean isGrouped, int statusBarNotificationId) {
    }

    public void onNotificationRemoved$ar$ds(ChimeThread thread, boolean isGrouped) {
    }

    public Optional toNotificationEvent(ChimeThread thread, boolean isGrouped) {
        return Optional.empty();
    }

    /**
     * Only value_ of the Any is read; its type URL is not consulted. Each call parses anew with
     * the generated extension registry, and the parsed message is wrapped in a non-empty Optional.
     */
    public final Optional getRenderPayload(ChimeThread chimeThread) {
        Any any = chimeThread.payload;
        if (any != null) {
            try {
                ByteString byteString = any.value_;
                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
                return Optional.of(GeneratedMessageLite.parseFrom(DotsShared$GnewsChimeRenderPayload.DEFAULT_INSTANCE, byteString, extensionRegistryLite));
            } catch (InvalidProtocolBufferException e) {
                // Parse failures are logged together with the exception and reported as empty;
                // they are never rethrown to the caller.
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atWarning(), "Skipping Chime notification, unable to parse render payload", "com/google/apps/dots/android/modules/notifications/chime/handlers/ChimeNotificationHandler", "getRenderPayload", ']', "ChimeNotificationHandler.java", e);
                return Optional.empty();
            }
        }
        // Reached only when the thread carries no payload at all.
        logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/handlers/ChimeNotificationHandler", "getRenderPayload", 84, "ChimeNotificationHandler.java").log("Skipping Chime notification, missing render payload");
        return Optional.empty();
    }
}
