package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/** Where a call's outcome goes. */
public interface BaseImplementation$ResultHolder {
    void setResult(Object result);

    void setFailedResult(Status status);
}
