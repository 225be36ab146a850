package com.google.android.gms.notifications.capping.internal;

import android.os.IInterface;

/** The calls of the INotificationsCappingService binder interface. */
public interface INotificationsCappingService extends IInterface {

}
