/*
 * Tracks a service's state for a client. register listens for the service's status broadcasts. If
 * the service is running, register asks it for its state through a result receiver; if not, it
 * reports a default state straight away. Every path ends in onReceiveUpdate. unregister removes
 * the listener, drops pending handler messages and detaches the result receiver. The registered
 * flag makes a repeated register or unregister do nothing, so the two calls pair up.
 */
package com.google.apps.dots.android.modules.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public abstract class ServiceStateReceiver {
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, so that
     * thread needs one. Results from the service are posted to this handler.
     */
    public final Handler handler = new Handler();

    private ServiceResultReceiver resultReceiver;
    private boolean registered;
    private final BroadcastReceiver broadcastReceiver;
    private final Class<? extends Service> serviceClass;
    private final String requestStatusAction;
    private final String announceStatusAction;
    private final int receiverFlags;

    public ServiceStateReceiver(Class<? extends Service> serviceClass) {
        // Uses the audio player service's announce and request action names, in constructor order,
        // with no receiver flags.
        this(serviceClass,
            "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.ANNOUNCE_STATUS",
            "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.REQUEST_STATUS", 0);
    }

    /**
     * The service announces its status with announceStatusAction and is asked for it with
     * requestStatusAction; receiverFlags (0 for none) go to the announce receiver's registration.
     */
    public ServiceStateReceiver(Class<? extends Service> serviceClass, String announceStatusAction,
            String requestStatusAction, int receiverFlags) {
        this.announceStatusAction = announceStatusAction;
        this.requestStatusAction = requestStatusAction;
        this.receiverFlags = receiverFlags;
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                // getExtras returns null for an intent with no extras, so onReceiveUpdate must
                // accept null.
                Bundle extras = intent.getExtras();
                onReceiveUpdate(extras);
            }
        };
        this.serviceClass = serviceClass;
    }

    protected abstract boolean isServiceRunning();

    protected abstract Bundle getDefaultServiceStateBundle();

    protected abstract void onReceiveUpdate(Bundle serviceStateBundle);

    public final void register(Context context) {
        // Both register and unregister use the application context, so the receiver is registered
        // and unregistered on the same context, whatever context the caller passes.
        Context applicationContext = context.getApplicationContext();
        if (!registered) {
            // Each registration gets a new result receiver because unregister detaches the old one
            // for good.
            resultReceiver = new ServiceResultReceiver(this);
            // A flags value of 0 selects the overload without flags, so the flags argument is only
            // passed when some are set.
            if (receiverFlags != 0) {
                applicationContext.registerReceiver(broadcastReceiver, new IntentFilter(announceStatusAction), receiverFlags);
            } else {
                applicationContext.registerReceiver(broadcastReceiver, new IntentFilter(announceStatusAction));
            }
            Preconditions.checkNotNull(resultReceiver);
            // When the service is running, it is started with the request action and the result
            // receiver as an extra so it can reply through onReceiveResult. Otherwise the default
            // state is delivered synchronously, before register returns.
            if (isServiceRunning()) {
                Intent intent = new Intent(applicationContext, serviceClass);
                intent.setAction(requestStatusAction);
                intent.putExtra("EXTRA_RESULT_RECEIVER", resultReceiver);
                applicationContext.startService(intent);
            } else {
                onReceiveUpdate(getDefaultServiceStateBundle());
            }
            registered = true;
        }
    }

    public final void unregister(Context context) {
        if (registered) {
            context.getApplicationContext().unregisterReceiver(broadcastReceiver);
            registered = false;
            // Removes results already posted to the handler but not yet handled, so none arrive
            // after unregistering.
            handler.removeCallbacksAndMessages(null);
            ServiceResultReceiver serviceResultReceiver = resultReceiver;
            // Clearing the back-reference makes any later reply from the service a no-op.
            serviceResultReceiver.serviceStateReceiver = null;
            resultReceiver = null;
        }
    }
}
