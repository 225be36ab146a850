/*
 * Callable behind GoogleAuthImpl.requestGoogleAccountsAccess: when run on the executor, it asks
 * GoogleAuthUtilLight to request Google account access for the owning instance's context and
 * returns that result as the future's value.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GoogleAuthUtilLight;

import java.util.concurrent.Callable;

public final class GoogleAuthImpl$$ExternalSyntheticLambda0 implements Callable {
    public final GoogleAuthImpl impl;

    public GoogleAuthImpl$$ExternalSyntheticLambda0(GoogleAuthImpl impl) {
        this.impl = impl;
    }

    @Override
    public final Object call() throws Exception {
        int noOp = GoogleAuthUtil.GoogleAuthUtil$ar$NoOp;
        return GoogleAuthUtilLight.requestGoogleAccountsAccess(impl.context);
    }
}
