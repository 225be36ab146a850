/*
 * Binder proxy that only holds a remote IBinder and returns it unchanged from asBinder.
 */
package com.google.firebase.iid;

import android.os.IBinder;

public final class MessengerCompatProxy implements IMessengerCompat {
    public final IBinder remote;

    MessengerCompatProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
