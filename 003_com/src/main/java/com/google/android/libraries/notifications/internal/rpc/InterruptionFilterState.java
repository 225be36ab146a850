package com.google.android.libraries.notifications.internal.rpc;

/**
 * The device's interruption filter (do-not-disturb) state as the render context describes it; the binding the
 * render context helper takes (served by InterruptionFilterStateImpl). Its callers read no member of it yet.
 */
public interface InterruptionFilterState {
}
