package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

/** What the location client keeps for a registered callback. */
interface LocationClientImpl$ListenerManager {
    ListenerHolder<LocationCallback> getListenerHolder();

    void onRemoteUnregister();

    void reset(ListenerHolder<LocationCallback> listenerHolder);
}
