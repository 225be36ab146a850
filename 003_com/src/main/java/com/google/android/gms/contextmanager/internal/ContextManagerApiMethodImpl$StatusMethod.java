/*
 * Base for Context Manager API calls whose result is a Status, bound to ContextManager.API through
 * the given client. A failure Status is returned as the result itself.
 */
package com.google.android.gms.contextmanager.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.contextmanager.ContextManager;

public abstract class ContextManagerApiMethodImpl$StatusMethod extends BaseImplementation$ApiMethodImpl {
    public ContextManagerApiMethodImpl$StatusMethod(GoogleApiClient googleApiClient) {
        super(ContextManager.API, googleApiClient);
    }

    public final void setResult(Object result) {
        // The cast narrows the untyped result to Result before handing it to the base class.
        super.setResult((Result) result);
    }

    public final Result createFailedResult(Status status) {
        return status;
    }
}
