/*
 * Answers a capability check by validating the request, then connecting to the token service
 * component and running a call built from the request, the context and two start timestamps. The
 * integer the call yields is wrapped in a completed Task. An IOException or GoogleAuthException
 * becomes a failed Task instead of propagating. All work runs synchronously inside
 * hasCapabilities, which must not be called on the main thread.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.auth.aang.migration.GoogleAuthClientWrapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.common.base.Suppliers;

import java.io.IOException;

/**
 * Implementation of {@link GoogleAuthUtilWrapper} that queries capabilities through the token
 * service.
 */
@Deprecated
public final class GoogleAuthUtilWrapperImpl implements GoogleAuthUtilWrapper {
    private final Context context;

    public GoogleAuthUtilWrapperImpl(Context context) {
        this.context = context;
        Suppliers.memoize(() -> {
            return new GoogleAuthClientWrapper(context);
        });
    }

    @Override // com.google.android.gms.auth.GoogleAuthUtilWrapper
    public final Task hasCapabilities(HasCapabilitiesRequest request) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (GoogleAuthException) null;
            }
            int unused = GoogleAuthUtil.GoogleAuthUtil$ar$NoOp;
            Account account = request.account;
            // The account must be non-null with a non-empty name, or the check throws before any
            // connection is attempted.
            Preconditions.checkNotNull$ar$ds$ca384cd1_4(account);
            Preconditions.checkNotEmpty$ar$ds$53872b7c_0(account.name);
            // Throws on the main thread, because connecting may block on a network request.
            Preconditions.checkNotMainThread("This call can involve network request. It is unsafe to call from main thread.");
            PhenotypeFlag.maybeInit(context);
            // Both clocks are read before connecting, so the call receives the moment the
            // operation started.
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            GoogleAuthUtilLight$$ExternalSyntheticLambda1 call = new GoogleAuthUtilLight$$ExternalSyntheticLambda1(request,
                    context, currentTimeMillis, elapsedRealtime);
            int result = (Integer) GoogleAuthUtilLight.connectAndExecute$ar$ds(context,
                    GoogleAuthUtilLight.GET_TOKEN_SERVICE_COMPONENT_NAME, call);
            return Tasks.forResult(result);
        } catch (IOException | GoogleAuthException e) {
            return Tasks.forException(e);
        }
    }
}
