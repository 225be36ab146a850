/*
 * Dagger factory producing a Handler: it reuses an injected lightweight executor Looper when
 * present, otherwise it starts a dedicated thread named "Primes-Jank" and uses that thread's
 * Looper.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesJankDaggerModule_HandlerForFrameMetricsFactory implements Factory {
    private final Provider lightweightExecutorLooperProvider;

    public PrimesJankDaggerModule_HandlerForFrameMetricsFactory(Provider lightweightExecutorLooperProvider) {
        this.lightweightExecutorLooperProvider = lightweightExecutorLooperProvider;
    }

    @Override
    public final Object get() {
        // Requires the provider to be an InstanceFactory holding an Optional; another provider
        // type throws ClassCastException.
        Optional lightweightExecutorLooper = (Optional) ((InstanceFactory) lightweightExecutorLooperProvider).instance;
        Looper looper;
        if (lightweightExecutorLooper.isPresent()) {
            looper = (Looper) lightweightExecutorLooper.get();
        } else {
            HandlerThread thread = new HandlerThread("Primes-Jank", 10);
            // The thread must be started before getLooper, which waits until its Looper exists;
            // each get() without an injected Looper starts another thread.
            thread.start();
            looper = thread.getLooper();
        }
        return new Handler(looper);
    }
}
