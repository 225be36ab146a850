package com.google.android.gms.contextmanager.fence.internal;

import android.os.IInterface;

/** The calls of the IContextFenceListener binder interface. */
public interface IContextFenceListener extends IInterface {

}
