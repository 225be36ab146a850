/*
 * Requests a pseudonymous id token through the Google API task framework. getToken builds a task
 * call whose body runs against the connected PseudonymousIdClientImpl and sends the remote service
 * a callback binder plus API metadata in a one-way transaction. The callback is given the task's
 * completion source, so any result reaches the caller through that binder, not through a reply to
 * the transaction.
 */
package com.google.android.gms.pseudonymous;

import android.content.Context;
import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.pseudonymous.internal.IPseudonymousIdService$Stub$Proxy;
import com.google.android.gms.pseudonymous.internal.PseudonymousIdClientImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PseudonymousIdClient extends GoogleApi {

    /**
     * No options and the default settings are used, so instances differ only in their context.
     */
    public PseudonymousIdClient(Context context) {
        super(context, PseudonymousId.API, Api$ApiOptions.NO_OPTIONS,
                GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public final Task getToken() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The framework calls this with the connected client and the TaskCompletionSource of the
        // Task that doRead returns.
        builder.execute = (Object anObject, Object anObject2) -> {
                PseudonymousIdClientImpl clientImpl = (PseudonymousIdClientImpl)anObject;
                IPseudonymousIdService$Stub$Proxy asIPseudonymousIdService =
                (IPseudonymousIdService$Stub$Proxy) clientImpl.getService();

                PseudonymousIdClient$1 callback =
                    new PseudonymousIdClient$1((TaskCompletionSource)anObject2);

                // One-way transaction 1 hands the callback and API metadata to the service
                {
                    clientImpl.getContext();
                    ApiMetadata apiMetadata =
                        BinderUtils.getApiMetadata$ar$ds();
                    Parcel sendParcel =
                        asIPseudonymousIdService.obtainAndWriteInterfaceToken();
                    Codecs.writeStrongBinder(sendParcel, callback);
                    Codecs.writeParcelable(sendParcel, apiMetadata);
                    // A one-way transaction returns without waiting for the service and reads no
                    // reply parcel, so the callback written above is the only way back.
                    asIPseudonymousIdService.transactOneway(1, sendParcel);
                }
            };
        builder.methodKey = 3901;
        // doRead hands the built call to the API framework and returns the Task the callback is
        // meant to complete.
        return this.doRead(builder.build());
    }
}
