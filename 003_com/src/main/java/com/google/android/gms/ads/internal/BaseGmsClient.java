/*
 * Subclasses the common-library client of the same simple name and adds nothing. Its constructor
 * passes every argument unchanged to the parent, so all connection behaviour comes from that
 * parent class.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;

public abstract class BaseGmsClient<T extends IInterface> extends com.google.android.gms.common.internal.BaseGmsClient<T> {
    protected BaseGmsClient(Context context, Looper looper, int clientId, BaseGmsClient$BaseConnectionCallbacks connectionCallbacks, BaseGmsClient$BaseOnConnectionFailedListener connectionFailedListener, String accountName) {
        super(context, looper, clientId, connectionCallbacks, connectionFailedListener, accountName);
    }
}
