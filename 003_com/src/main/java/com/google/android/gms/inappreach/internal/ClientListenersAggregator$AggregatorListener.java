package com.google.android.gms.inappreach.internal;

/** Hands one update to one app listener. */
interface ClientListenersAggregator$AggregatorListener {
    void notifyAggregatedListener(Object listener, Object data);
}
