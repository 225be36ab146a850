/*
 * Callback contract through which the service returns a Status together with the impression count.
 */
package com.google.android.gms.notifications.capping.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface INotificationsCappingGetNotificationsCountCallback extends IInterface {
    void onGetNotificationImpressionsCount(Status status, int count);
}
