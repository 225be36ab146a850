/*
 * Implements GoogleAuth by running each account call as a Callable on the given executor, so
 * callers get a ListenableFuture instead of blocking. Each Callable holds this instance and reads
 * its context only when it runs, which is why context is exposed as a field.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;

import com.google.android.gsf.GoogleLoginServiceConstants;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

public final class GoogleAuthImpl implements GoogleAuth {
    /**
     * Single-entry feature list passed along by the feature-filtered account query; fixed when the
     * class loads.
     */
    public static final String[] FEATURES_GOOGLE_ONE;
    public final Context context;
    public final ListeningExecutorService listeningExecutorService;

    static {
        int noOp = GoogleLoginServiceConstants.GoogleLoginServiceConstants$ar$NoOp;
        FEATURES_GOOGLE_ONE = new String[]{"service_googleone"};
    }

    public GoogleAuthImpl(Context context, ExecutorService executorService) {
        this.context = context;
        // Wrapping lets submit return ListenableFutures while tasks still run on the caller's
        // executor.
        this.listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
    }

    @Override
    public final ListenableFuture getAccounts() {
        return PropagatedFutures.submit(
                new GoogleAuthImpl$$ExternalSyntheticLambda2(this),
                this.listeningExecutorService);
    }

    @Override
    public final ListenableFuture requestGoogleAccountsAccess() {
        return PropagatedFutures.submit(
                new GoogleAuthImpl$$ExternalSyntheticLambda0(this),
                this.listeningExecutorService);
    }
}
