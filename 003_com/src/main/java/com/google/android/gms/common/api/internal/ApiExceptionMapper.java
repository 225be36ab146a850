package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Turns a failed Status into the exception a task fails with. */
public class ApiExceptionMapper {
    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
