/*
 * Client-side binder proxy for the capping service; calls build parcels with this interface token
 * and transact through the BaseProxy methods.
 */
package com.google.android.gms.notifications.capping.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class INotificationsCappingService$Stub$Proxy extends BaseProxy implements IInterface {
    public INotificationsCappingService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.notifications.capping.internal.INotificationsCappingService");
    }
}
