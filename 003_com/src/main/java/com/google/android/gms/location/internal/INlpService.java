/*
 * Declares one binder call, getCellBasedLocation, which takes a request and metadata and answers
 * through an ILocationStatusCallback.
 */
package com.google.android.gms.location.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.location.NlpLocationRequest;

/** The network location service's binder calls. */
public interface INlpService extends IInterface {
    void getCellBasedLocation(NlpLocationRequest request, ILocationStatusCallback callback, ApiMetadata metadata);
}
