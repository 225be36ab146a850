/*
 * Dagger factory whose get joins the shared CPU queue's listening executor with a new
 * single-thread scheduler, decorated as a listening service, into one
 * DelegateScheduledExecutorService.
 */
package com.google.apps.dots.android.modules.libs.growthkit;

import com.google.android.libraries.concurrent.DelegateScheduledExecutorService;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.Factory;

import java.util.concurrent.Executors;

public final class GrowthKitConfigModule_ProvideExecutorServiceFactory implements Factory {
    @Override
    public final Object get() {
        ListeningExecutorService listeningExecutor = Queues.cpu().listeningExecutor;
        // Each get call makes a fresh scheduler thread, so separate results never share a
        // scheduler.
        ListeningScheduledExecutorService scheduledExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
        return new DelegateScheduledExecutorService(listeningExecutor, scheduledExecutor);
    }
}
