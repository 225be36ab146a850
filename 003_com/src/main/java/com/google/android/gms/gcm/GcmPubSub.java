/*
 * Hands out one shared GcmPubSub per process, and both subscribing and unsubscribing always fail
 * with an IOException whose message is SERVICE_NOT_AVAILABLE.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/** Topic subscriptions of the old GCM client; they need Play services, absent here (IOException). */
public class GcmPubSub {
    private static GcmPubSub instance;

    /**
     * Synchronized so that racing first calls still make one instance; the context is neither kept
     * nor used.
     */
    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        throw new IOException(GoogleCloudMessaging.ERROR_SERVICE_NOT_AVAILABLE);
    }

    public void unsubscribe(String registrationToken, String topic) throws IOException {
        throw new IOException(GoogleCloudMessaging.ERROR_SERVICE_NOT_AVAILABLE);
    }
}
