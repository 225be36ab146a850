/*
 * Requests a ProgramResponse from the service, keyed by an architecture value and two checksum
 * strings, and reports timed events to an AdShield2Logger. The constructor records startTime,
 * starts a handler thread and begins connecting. onConnected sends transaction 3, logs success and
 * queues the decoded response. Failure and suspension each log their own event code and queue an
 * empty ProgramResponse. Every logged duration is measured from startTime, so it covers connecting
 * as well as the exchange.
 */
package com.google.android.gms.gass;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;
import com.google.android.gms.gass.internal.GassGmsClient;
import com.google.android.gms.gass.internal.IGassService$Stub$Proxy;
import com.google.android.gms.gass.internal.ProgramRequest;
import com.google.android.gms.gass.internal.ProgramResponse;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassDGClient$GassDGClientTask implements BaseGmsClient$BaseConnectionCallbacks, BaseGmsClient$BaseOnConnectionFailedListener {
    private final String vmChecksum;
    private final int architecture;
    private final String bytecodeChecksum;
    private final AdShield2Logger logger;
    private final HandlerThread handlerThread;
    /**
     * Set before connecting, so even early failure callbacks measure their duration from this
     * point.
     */
    public final long startTime;
    protected final GassGmsClient gmsClient;
    public final LinkedBlockingQueue<Object> resultQueue;

   public GassDGClient$GassDGClientTask(Context context, int architecture, String vmChecksum, String bytecodeChecksum, AdShield2Logger logger) {
        this.vmChecksum = vmChecksum;
        this.architecture = architecture;
        this.bytecodeChecksum = bytecodeChecksum;
        this.logger = logger;
        handlerThread = new HandlerThread("GassDGClient");
        handlerThread.start();

        startTime = System.currentTimeMillis();
       gmsClient = new GassGmsClient(context, handlerThread.getLooper(), this, this, 19621000);
       resultQueue = new LinkedBlockingQueue<>();
       // Connecting last ensures the queue exists before a callback on the handler thread can use
       // it.
       gmsClient.checkAvailabilityAndConnect();
    }

    public final void disconnectFromService() {
       GassGmsClient client = gmsClient;
       if (client != null && (client.isConnected() || client.isConnecting())) {
           client.disconnect();
        }
    }

   protected final IGassService$Stub$Proxy getGassService() {
        IGassService$Stub$Proxy service;
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (DeadObjectException) null;
            }
            service = gmsClient.getServiceInterface$ar$class_merging();
        } catch (IllegalStateException | DeadObjectException e) {
            service = null;
        }
        return service;
    }

    /**
     * Form for events that carry no exception.
     */
    public final void logEvent(int eventCode, long startTime) {
        logEvent(eventCode, startTime, null);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        IGassService$Stub$Proxy service = getGassService();
        // When no service interface is available, nothing is logged or queued.
        if (service != null) {
            try {
                // architecture is sent minus one, so a value of 1 goes out as 0.
                ProgramRequest programRequest = new ProgramRequest(1, 1, architecture - 1, this.vmChecksum, bytecodeChecksum);
                Parcel requestParcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(requestParcel, programRequest);
               Parcel replyParcel = service.transactAndReadException(3, requestParcel);
                ProgramResponse response = (ProgramResponse) Codecs.createParcelable(replyParcel, ProgramResponse.CREATOR);
                replyParcel.recycle();

               // Logging comes before the put, so if the logger throws, control reaches the catch
               // below without the response being queued.
               logEvent(5011, startTime);
                resultQueue.put(response);
            } catch (Throwable th) {
                try {
                   logEvent(2010, startTime, new Exception(th));
                } catch (Throwable th2) {
                    disconnectFromService();
                    handlerThread.quit();
                    throw th2;
                }
            }
            // Disconnect and thread shutdown follow both success and a logged failure.
            disconnectFromService();
             handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
           logEvent(4012, startTime);
             // The empty response gives a waiting reader a value even though no connection was
             // made.
             resultQueue.put(new ProgramResponse());
        } catch (InterruptedException e) { // die silently
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            logEvent(4011, startTime);
            resultQueue.put(new ProgramResponse());
        } catch (InterruptedException e) { // die silently
        }
    }

    /**
     * Passes the elapsed milliseconds since the given start: a start of 1000 and a current time of
     * 1250 logs 250.
     */
    public final void logEvent(int eventCode, long startTime, Exception e) {
        long currentTime = System.currentTimeMillis();
        logger.logException$ar$ds(eventCode, currentTime - startTime, e);
    }
}
