/*
 * Runs one task on the service's worker thread. It calls onRunTask with the tag and extras, writes
 * the result code into a binder call on the callback, and finally tells the service that the tag
 * is done.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

/** Runs one task of a GcmTaskService and sends its result code back through the callback binder. */
public final class GcmTaskService$TaskRunner implements Runnable {
    private final GcmTaskService service;
    private final String tag;
    private final IBinder callback;
    private final Bundle extras;

    public GcmTaskService$TaskRunner(GcmTaskService service, String tag, IBinder callback, Bundle extras) {
        this.service = service;
        this.tag = tag;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void run() {
        int result = service.onRunTask(new TaskParams(tag, extras));
        try {
            if (callback != null) {
                INetworkTaskCallback$Stub$Proxy proxy = new INetworkTaskCallback$Stub$Proxy(callback);
                Parcel data = proxy.obtainAndWriteInterfaceToken();
                data.writeInt(result);
                // A RuntimeException from building or sending this call is logged, not rethrown,
                // so the finally block below still runs.
                proxy.transactAndReadExceptionReturnVoid(2, data);
            }
        } catch (RuntimeException e) {
            Log.e("GcmTaskService", "Error reporting result of operation to scheduler for " + tag, e);
        } finally {
            // onRunTask runs before the try, so this runs only once it has returned; it frees the
            // tag and lets the service stop itself.
            service.finishTask(tag);
        }
    }
}
