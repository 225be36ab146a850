package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.api.localnotifications.ChimeLocalNotificationsApi;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentationUtil;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.protobuf.Any;

import java.util.concurrent.Callable;

/**
 * The sender's queued send: creates the local notification through the library's local
 * notifications API, for the current account, with the tag as the notification id, the id as the
 * type id and the category as the payload type (the API's parameters in the order the sender hands
 * them on). Yields the created notification's id.
 */
public final /* synthetic */ class ChimeLocalNotificationSender$$ExternalSyntheticLambda0 implements Callable {
    public final /* synthetic */ ChimeLocalNotificationSender f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ AndroidSdkMessage f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ Any f$5;
    public final /* synthetic */ Timeout f$6;

    public /* synthetic */ ChimeLocalNotificationSender$$ExternalSyntheticLambda0(
            ChimeLocalNotificationSender sender, String tag, String id, AndroidSdkMessage notification,
            String category, Any extra, Timeout timeout) {
        this.f$0 = sender;
        this.f$1 = tag;
        this.f$2 = id;
        this.f$3 = notification;
        this.f$4 = category;
        this.f$5 = extra;
        this.f$6 = timeout;
    }

    @Override
    public final Object call() {
        ChimeLocalNotificationSender sender = this.f$0;
        return ((ChimeLocalNotificationsApi) sender.chimeLocalNotifications.get())
            .createLocalChimeNotification(
                AccountRepresentationUtil.toAccountRepresentation(
                    sender.preferences.global().getCurrentAccount().name),
                this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6);
    }
}
