/*
 * Callable that fetches the accounts having the features in GoogleAuthImpl.FEATURES_GOOGLE_ONE by
 * running a GoogleAuthUtilLight call against the token service, and returns them as a list. Start
 * times are taken before any check, so a failure anywhere in the try block can be logged with how
 * long it took.
 */
package com.google.android.libraries.onegoogle.owners;

import android.accounts.Account;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.auth.GAUTelemetryLogger;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GoogleAuthUtilLight;
import com.google.android.gms.auth.GoogleAuthUtilLight$$ExternalSyntheticLambda0;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class GoogleAuthImpl$$ExternalSyntheticLambda1 implements Callable {
    public final GoogleAuthImpl impl;

    public GoogleAuthImpl$$ExternalSyntheticLambda1(GoogleAuthImpl googleAuthImpl) {
        this.impl = googleAuthImpl;
    }

    @Override
    public final Object call() throws Exception {
        String[] features = GoogleAuthImpl.FEATURES_GOOGLE_ONE;
        int noOp = GoogleAuthUtil.GoogleAuthUtil$ar$NoOp;
        // Both the wall-clock and elapsed-realtime starts go to the account call and to the
        // failure log, so they are read before the try block.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Context context = this.impl.context;
        GAUTelemetryLogger telemetryLogger = GAUTelemetryLogger.getInstance(context);
        Account[] accounts;
        try {
            Preconditions.checkNotNull$ar$ds$ca384cd1_4(context);
            Preconditions.checkNotEmpty$ar$ds$53872b7c_0("com.google");
            GoogleAuthUtilLight.ensurePlayServicesAvailable(context, 8400000);
            GoogleAuthUtilLight$$ExternalSyntheticLambda0 accountsCall =
                    new GoogleAuthUtilLight$$ExternalSyntheticLambda0(features, telemetryLogger,
                            currentTimeMillis, elapsedRealtime);
            accounts =
                    (Account[]) GoogleAuthUtilLight.connectAndExecute$ar$ds(
                            context, GoogleAuthUtilLight.GET_TOKEN_SERVICE_COMPONENT_NAME,
                            accountsCall);
        } catch (Exception e) {
            // Any failure, including the precondition and Play services checks, is logged once
            // with start and end times and then rethrown unchanged, so the submitting future still
            // fails.
            telemetryLogger.logThrottledEvent(1708, 13, currentTimeMillis,
                    System.currentTimeMillis(), elapsedRealtime);
            throw e;
        }
        // Arrays.asList returns a fixed-size view of the array, so callers can't add or remove
        // entries.
        return Arrays.asList(accounts);
    }
}
