/*
 * Supplies static binding steps for a Binder: one new HttpExecutor and one new HttpMonitor, each
 * bound with its own class as the key, plus an empty DebugTarget multibinding. The string
 * constants hold the names of those three key classes.
 */
package com.google.android.libraries.social.rpc;

import android.content.Context;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.debug.poke.DebugTarget;

/**
 * Binds the social RPC library's HTTP executor and monitor, and its debug targets (none).
 */
public final class RpcModule$Adapter {
    public static final String DEBUGTARGET = DebugTarget.class.getName();
    public static final String HTTPEXECUTOR = HttpExecutor.class.getName();
    public static final String HTTPMONITOR = HttpMonitor.class.getName();

    public static void bindDebugTarget$ar$ds(Binder binder) {
        // The empty array means this module adds no DebugTarget entries.
        binder.multiBind$ar$ds(DebugTarget.class, new DebugTarget[0]);
    }

    public static void bindHttpExecutor$ar$ds(Binder binder) {
        binder.bindKeyValue(HttpExecutor.class, new HttpExecutor());
    }

    public static void bindHttpMonitor(Context context, Binder binder) {
        binder.bindKeyValue(HttpMonitor.class, new HttpMonitor());
    }
}
