package com.google.android.gms.pseudonymous.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

/** Where the pseudonymous id service answers a token request. */
public interface IPseudonymousIdCallbacks extends IInterface {
    void onGetToken(Status status, PseudonymousIdToken token);
}
