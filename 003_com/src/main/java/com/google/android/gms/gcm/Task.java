/*
 * Base of the scheduled tasks. It holds the service class name, tag, update and persistence flags,
 * required network state and extras, which a subclass constructor in this package sets once;
 * afterwards they are only read.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

/** A unit of background work for GcmNetworkManager: its service, tag, network and extras. */
public abstract class Task {
    /**
     * The values requiredNetworkState takes; OneoffTask.Builder starts from
     * NETWORK_STATE_CONNECTED.
     */
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetworkState;
    private final Bundle extras;

    /**
     * Package-private, so only subclasses in this package such as OneoffTask make tasks; no
     * argument is checked here.
     */
    Task(String serviceName, String tag, boolean updateCurrent, boolean persisted, int requiredNetworkState, Bundle extras) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.updateCurrent = updateCurrent;
        this.persisted = persisted;
        this.requiredNetworkState = requiredNetworkState;
        this.extras = extras;
    }

    public String getServiceName() { return serviceName; }
    public String getTag() { return tag; }
    public boolean isUpdateCurrent() { return updateCurrent; }
    public boolean isPersisted() { return persisted; }
    public int getRequiredNetwork() { return requiredNetworkState; }
    public Bundle getExtras() { return extras; }
}
