/*
 * IGassClearcut implementation whose every method returns at once and ignores its arguments. The
 * inherited stub never dispatches to them either, so a binder call here only gets an empty success
 * reply.
 */
package com.google.android.gms.gass.internal.clearcut;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class TrivialClearcutLogger extends IGassClearcut$Stub {
    @Override
    public final void init$ar$ds$1b6b5fb9_0(IObjectWrapper iObjectWrapper, String appId) {
    }

    @Override
    public final void log() {
    }

    @Override
    public final void setEventId(int eventId) {
    }

    @Override
    public final void setExperimentIds$ar$ds() {
    }

    @Override
    public final void setFlowId(int flowId) {
    }

    @Override
    public final void setMessage(byte[] message) {
    }
}
