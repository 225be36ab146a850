/*
 * Callable behind GoogleAuthImpl.getAccounts: it reads the accounts for the owning instance's
 * context through GoogleAuthUtil and returns them as a list.
 */
package com.google.android.libraries.onegoogle.owners;

import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class GoogleAuthImpl$$ExternalSyntheticLambda2 implements Callable {
    public final GoogleAuthImpl impl;

    public GoogleAuthImpl$$ExternalSyntheticLambda2(GoogleAuthImpl impl) {
        this.impl = impl;
    }

    @Override
    public final Object call() throws RemoteException, GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException {
        // The list is a fixed-size view over the returned array; checked exceptions from the
        // lookup propagate into the submitting future.
        return Arrays.asList(GoogleAuthUtil.getAccounts$ar$ds(impl.context));
    }
}
