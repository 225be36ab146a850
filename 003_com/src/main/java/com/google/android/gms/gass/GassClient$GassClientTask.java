/*
 * Fetches a signals proto from a bound service for one package name and version string, and hands
 * the result to a waiting thread through a blocking queue. The constructor starts a dedicated
 * handler thread and begins connecting, so the callbacks run later on that thread. onConnected
 * sends one request, parses the reply into AfmaSignals, queues it, then disconnects and stops the
 * thread. Connection failure, suspension and exceptions while talking to the service instead queue
 * the fixed fallback from createEmptySignals. If the service interface is unavailable, nothing is
 * queued at all.
 */
package com.google.android.gms.gass;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;
import com.google.android.gms.gass.internal.GassGmsClient;
import com.google.android.gms.gass.internal.GassRequestParcel;
import com.google.android.gms.gass.internal.GassResponseParcel;
import com.google.android.gms.gass.internal.IGassService$Stub$Proxy;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.LinkedBlockingQueue;

final class GassClient$GassClientTask implements BaseGmsClient$BaseConnectionCallbacks, BaseGmsClient$BaseOnConnectionFailedListener {
    private final String packageName;
    private final String versionCode;
    private final HandlerThread handlerThread;
    protected final GassGmsClient gmsClient;
    /**
     * The callback thread puts into this queue and the caller polls it. The queue is unbounded, so
     * put never waits for space.
     */
    public final LinkedBlockingQueue<Object> resultQueue;

    public GassClient$GassClientTask(Context context, String packageName, String versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        // Started first because getLooper returns null for a thread that is not alive. All
        // connection callbacks then run on this thread rather than on the constructing thread.
        handlerThread = new HandlerThread("GassClient");
        handlerThread.start();

        gmsClient = new GassGmsClient(context, handlerThread.getLooper(), this, this, 9200000);
        resultQueue = new LinkedBlockingQueue<>();
        // Connecting last ensures resultQueue is assigned before any callback on the handler
        // thread can put into it.
        gmsClient.checkAvailabilityAndConnect();
    }

    /**
     * Builds the fallback result: a default message with one presence bit set in bitField0_ and
     * its long field set to a fixed value. Used whenever no reply can be obtained, both here and
     * by GassClient after its poll times out.
     */
    static AfmaSignals$AFMASignals createEmptySignals() {
        AfmaSignals$AFMASignals$Builder builder = (AfmaSignals$AFMASignals$Builder) AfmaSignals$AFMASignals.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives builder.instance a private mutable copy, so the direct field writes
        // below do not alter DEFAULT_INSTANCE.
        builder.copyOnWrite();
        ((AfmaSignals$AFMASignals) builder.instance).bitField0_ |= 0x80000;
        ((AfmaSignals$AFMASignals)builder.instance).psnSignal_ = 32768L;
        return (AfmaSignals$AFMASignals) builder.build();
    }

    /**
     * Disconnects only while a connection exists or is in progress, so calling this again
     * afterwards does nothing.
     */
    public final void disconnectFromService() {
        GassGmsClient client = gmsClient;
        if (client != null && (client.isConnected() || client.isConnecting())) {
            client.disconnect();
        }
    }

    /**
     * Converts IllegalStateException or DeadObjectException from the client into a null return, so
     * callers test for null instead of catching.
     */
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

    @Override
    public final void onConnected(Bundle bundle) {
        // When the service is null nothing is queued here, and GassClient's 5000 ms poll then
        // returns null and supplies the fallback itself.
        IGassService$Stub$Proxy service = getGassService();
        if (service != null) {
            try {
                GassRequestParcel gassRequestParcel = new GassRequestParcel(1, packageName, versionCode);
                // The request follows the interface token and goes out as transaction 1. The reply
                // parcel is recycled only after the response object has been read from it.
                Parcel requestParcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(requestParcel, gassRequestParcel);
                Parcel replyParcel = service.transactAndReadException(1, requestParcel);
                GassResponseParcel gassResponseParcel = (GassResponseParcel) Codecs.createParcelable(replyParcel, GassResponseParcel.CREATOR);
                replyParcel.recycle();

                // The reply carries either a parsed message or raw proto bytes. Bytes are parsed
                // once and then cleared, so only the parsed form remains. Null bytes or a
                // malformed proto become IllegalStateException, which the outer catch turns into
                // the fallback.
                if (gassResponseParcel.afmaSignals == null) {
                    try {
                        // keeps the checked catch below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        byte[] protoBytes = gassResponseParcel.afmaSignalsProtoBytes;
                        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                        gassResponseParcel.afmaSignals = GeneratedMessageLite.parseFrom(AfmaSignals$AFMASignals.DEFAULT_INSTANCE, protoBytes, registry);
                        gassResponseParcel.afmaSignalsProtoBytes = null;
                    } catch (InvalidProtocolBufferException | NullPointerException e) {
                        throw new IllegalStateException(e);
                    }
                }
                // If validate throws, the outer catch queues the fallback instead of this reply.
                gassResponseParcel.validate();

                AfmaSignals$AFMASignals afmaSignals = gassResponseParcel.afmaSignals;
                resultQueue.put(afmaSignals);
            } catch (Throwable th) {
                try {
                    resultQueue.put(createEmptySignals());
                } catch (InterruptedException e) { // die silently
                } catch (Throwable th2) {
                    disconnectFromService();
                    handlerThread.quit();
                    throw th2;
                }
            }
            // Runs after both success and a handled failure: disconnect first, then stop the
            // looper thread that delivered this callback.
            disconnectFromService();
            handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            resultQueue.put(createEmptySignals());
        } catch (InterruptedException e) { // die silently
        }
        handlerThread.quit();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            resultQueue.put(createEmptySignals());
        } catch (InterruptedException e) { // die silently
        }
    }
}
