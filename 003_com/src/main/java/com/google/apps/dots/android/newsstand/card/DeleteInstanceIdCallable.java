/*
 * Deletes the Firebase instance ID and reports the outcome as a Boolean: true on success, false
 * when deletion throws IOException. Either case is logged through CardGcmRegistrationDebug.logger.
 */
package com.google.apps.dots.android.newsstand.card;

import _COROUTINE._BOUNDARY;

import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

final class DeleteInstanceIdCallable implements Callable {
    public final Object call() {
        // Fails the state check before touching Firebase when GcmUtil disallows GCM registration;
        // that failure is not caught below, so call ends with an exception rather than returning
        // false.
        Preconditions.checkState(((GcmUtil) NSInject.get(GcmUtil.class)).isGcmRegistrationAllowed());
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        try {
            instance.deleteInstanceId();
            ((GoogleLogger$Api) ((GoogleLogger$Api) CardGcmRegistrationDebug.logger.atInfo()).withInjectedLogSite("com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug$6", "call", 519, "CardGcmRegistrationDebug.java")).log("Deleted InstanceId");
            return true;
        } catch (IOException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(CardGcmRegistrationDebug.logger.atWarning(), "Failed to delete InstanceId", "com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug$6", "call", '\u0203', "CardGcmRegistrationDebug.java", e);
            return false;
        }
    }

    public DeleteInstanceIdCallable() {
    }
}
