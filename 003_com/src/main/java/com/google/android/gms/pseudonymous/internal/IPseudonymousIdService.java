package com.google.android.gms.pseudonymous.internal;

import android.os.IInterface;

/** The calls of the IPseudonymousIdService binder interface. */
public interface IPseudonymousIdService extends IInterface {
    void getToken(IPseudonymousIdCallbacks pseudonymousIdCallbacks);
}
