/*
 * Static API descriptor that ties the capping API's name, client builder and client key together.
 */
package com.google.android.gms.notifications.capping.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$ClientKey;

public final class InternalNotificationsCappingClientKt {
    private static final Api$ClientKey CLIENT_KEY = new Api$ClientKey<>();
    private static final InternalNotificationsCappingClientKt$clientBuilder$1 clientBuilder = new InternalNotificationsCappingClientKt$clientBuilder$1();
    /**
     * This is declared after its two parts, so static initialization has built both before this
     * constructor runs.
     */
    public static final Api API = new Api<>("NotificationsCapping.API", clientBuilder, CLIENT_KEY);
}
