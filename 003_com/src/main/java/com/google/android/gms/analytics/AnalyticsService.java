/*
 * A Service that hands its lifecycle to a ServiceDelegate, built on first use with this service as
 * its ServiceCallbacks. onCreate, onStartCommand and onDestroy forward to the delegate. The
 * delegate can end the service by start id through stopSelfById. Binding returns null and
 * onStartJob throws.
 */
package com.google.android.gms.analytics;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ServiceCallbacks;
import unnamed.ServiceDelegate;

public final class AnalyticsService extends Service implements ServiceCallbacks {
    private ServiceDelegate delegate;

    /**
     * Created lazily and then reused; onBind and onCreate both call this to make sure it exists.
     */
    private final ServiceDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ServiceDelegate(this);
        }
        return delegate;
    }

    @Override
    public final boolean stopSelfById(int startId) {
        // stopSelfResult stops the service only when startId is the latest start request, and
        // returns whether it did.
        return stopSelfResult(startId);
    }

    @Override
    public final void onStartJob(JobParameters jobParameters) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IBinder onBind(Intent paramIntent) {
        // The delegate is created, but no binder is returned, so clients cannot bind.
        getDelegate();
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        getDelegate().onCreate();
    }

    @Override
    public final void onDestroy() {
        // The delegate is torn down before the base service's onDestroy.
        getDelegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        getDelegate().onStartCommand(intent, startId);
        // The system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }
}
