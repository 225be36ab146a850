package com.google.android.gms.inappreach.internal;

import android.os.IInterface;

/** The calls of the IOnAccountMessagesListener binder interface. */
public interface IOnAccountMessagesListener extends IInterface {

}
