/*
 * Contract for acting on the parts of a push message that affect the system tray: deleted threads,
 * new notification threads, unread-count info and sync instructions. Every method takes a Kotlin
 * Continuation and returns Object, the form a Kotlin suspend function has when seen from Java, so
 * callers resume through the continuation rather than relying on the return value alone.
 */
package com.google.android.libraries.notifications.entrypoints.push;

import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.entrypoints.push.FcmMessage;
import com.google.android.libraries.notifications.platform.entrypoints.push.PushPayloadType;
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog;
import com.google.notifications.frontend.data.common.AndroidPayload;
import com.google.notifications.frontend.data.common.NotificationsCountInfo;
import com.google.notifications.frontend.data.common.SyncInstruction;

import java.util.Set;

import kotlin.coroutines.Continuation;

public interface SystemTrayPushHandler {
    Object handleDeletedMessage(Set thread_keys, Continuation continuation);
    /**
     * Both timestamps are plain long milliseconds; the timeout and payload type travel alongside
     * the decoded AndroidPayload and the FcmMessage it belongs to.
     */
    Object handleNotificationThread(GnpAccount account,
                                    FcmMessage fcmMessage,
                                    AndroidPayload payload,
                                    PushPayloadType payloadType,
                                    Timeout timeout,
                                    long receivedTimeMillis,
                                    long deliveryTimeMillis,
                                    Continuation continuation
    );
    Object handleNotificationsCountInfo(GnpAccount account, NotificationsCountInfo notificationsCountInfo, Timeout timeout, Continuation continuation);
    Object handleSystemTraySyncInstruction(GnpAccount account, SyncInstruction syncInstruction, GcmDeliveryMetadataLog deliveryMetadata, Timeout timeout, Continuation continuation);
}
