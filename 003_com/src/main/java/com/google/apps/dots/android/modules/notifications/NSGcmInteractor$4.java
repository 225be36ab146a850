/*
 * Fetches a push messaging token from FirebaseInstanceId for the captured sender id, logging
 * whether registration succeeded.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

final class NSGcmInteractor$4 implements Callable {
    final String val$gcmSenderId;

    public NSGcmInteractor$4(String gcmSenderId) {
        this.val$gcmSenderId = gcmSenderId;
    }

    @Override
    public final Object call() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        try {
            // FCM is the scope passed with the sender id.
            String token = instance.getToken(this.val$gcmSenderId, "FCM");
            NSGcmInteractor.LOGD.i("Registered with GCM service.");
            return token;
        } catch (IOException e) {
            NSGcmInteractor.LOGD.w(e, "Failed to register with GCM service.", new Object[0]);
            // The IOException is logged and swallowed, so a failed fetch gives null rather than an
            // exception.
            return null;
        }
    }
}
