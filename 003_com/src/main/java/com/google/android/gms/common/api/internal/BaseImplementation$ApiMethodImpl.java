package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** A GoogleApiClient call: runs doExecute on the API's connected client, or ends failed. */
public abstract class BaseImplementation$ApiMethodImpl<R extends Result, A extends Api$AnyClient>
        extends BasePendingResult<R> implements BaseImplementation$ResultHolder {
    public final Api api;

    protected BaseImplementation$ApiMethodImpl(Api api, GoogleApiClient client) {
        super(client);
        this.api = api;
    }

    protected abstract void doExecute(A client) throws RemoteException;

    /** Runs the call on a connected client; a RemoteException ends it with INTERNAL_ERROR. */
    public final void run(A client) {
        try {
            doExecute(client);
        } catch (RemoteException e) {
            setFailedResult(new Status(8, e.getLocalizedMessage()));
        }
    }

    @Override
    public void setResult(Object result) {
        super.setResult((R) result);
    }
}
