/*
 * Deprecated people client that also observes lifecycle start and stop, while connect, disconnect
 * and the two state queries let callers drive or check its connection directly.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStart;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStop;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

@Deprecated
public interface GcorePeopleClient extends LifecycleObserver, LifecycleInterfaces$OnStart, LifecycleInterfaces$OnStop {
    void connect();

    void disconnect();

    boolean isConnected();

    boolean isConnecting();
}
