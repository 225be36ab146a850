/*
 * Binder contract for the logging calls. The proxy maps init to 8, log to 3, experiments to 4,
 * message to 5, flow to 6 and event to 7.
 */
package com.google.android.gms.gass.internal.clearcut;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IGassClearcut extends IInterface {
    void init$ar$ds$1b6b5fb9_0(IObjectWrapper wrapper, String appId);

    void log();

    void setEventId(int eventId);

    void setExperimentIds$ar$ds();

    void setFlowId(int flowId);

    void setMessage(byte[] message);
}
