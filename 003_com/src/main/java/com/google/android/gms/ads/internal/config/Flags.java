/*
 * Declares the ads client's boolean flags as static constants, each created through Flag.define
 * with one shared source value and a key under the gads namespace, and offers initialize to bind
 * the flag store to a context. Until initialize runs, FlagValueProvider answers every flag with
 * its default; afterwards it reads the preferences it loaded once.
 */
package com.google.android.gms.ads.internal.config;

import android.content.Context;

import com.google.android.gms.ads.internal.client.ClientSingletons;

/**
 * The ads client's flags. Signal collection is on by default; logging, instrumentation, the
 * program store and OMID (which needs the Play services ads module) are off.
 */
public final class Flags {
    /**
     * Passed first to every define call below; the same value for all of them.
     */
    private static final int SOURCE = 1;

    /**
     * Static finals, so every flag exists as soon as the class loads, whether or not initialize
     * has been called.
     */
    public static final Flag<Boolean> omidEnabled = Flag.define(SOURCE, "gads:omid:enabled", false, false);
    public static final Flag<Boolean> adShieldTimeTrackerEnabled = Flag.define(SOURCE, "gads:adshield:time_tracker:enabled", true, true);
    public static final Flag<Boolean> provideViewStackTraceEnabled = Flag.define(SOURCE, "gads:adshield:view_stack_trace:enabled", true, true);
    public static final Flag<Boolean> programStoreEmptyRegistry = Flag.define(SOURCE, "gads:adshield:program_store:empty_registry", false, false);
    public static final Flag<Boolean> adShield2ProgramStoreEnabled = Flag.define(SOURCE, "gads:adshield2:program_store:enabled", false, false);
    public static final Flag<Boolean> processInfoPid = Flag.define(SOURCE, "gads:adshield:process_info_pid:enabled", true, true);
    public static final Flag<Boolean> adShieldDisplayDensityEnabled = Flag.define(SOURCE, "gads:adshield:display_density:enabled", true, true);
    public static final Flag<Boolean> AdShieldPAOSSignal = Flag.define(SOURCE, "gads:adshield:paos:enabled", true, true);
    public static final Flag<Boolean> adShield2LoggingEnabled = Flag.define(SOURCE, "gads:adshield2:logging:enabled", false, false);
    public static final Flag<Boolean> adShieldNetSignalEnabled = Flag.define(SOURCE, "gads:adshield:net_signal:enabled", true, true);
    public static final Flag<Boolean> adShieldVPNTimeSignalEnabled = Flag.define(SOURCE, "gads:adshield:vpn_time_signal:enabled", true, true);
    public static final Flag<Boolean> enableClickSignalsForUnityNative = Flag.define(SOURCE, "gads:adshield:unity_native_click_signals:enabled", true, true);
    public static final Flag<Boolean> adShieldErrorLoggingEnabled = Flag.define(SOURCE, "gads:adshield:error_logging:enabled", false, false);
    public static final Flag<Boolean> clearTouchData = Flag.define(SOURCE, "gads:adshield:clear_touch_data", true, true);
    public static final Flag<Boolean> adShieldInstrumentationEnabled = Flag.define(SOURCE, "gads:adshield:instrumentation:enabled", false, false);

    /**
     * Never instantiated; all members are static.
     */
    private Flags() {}

    /** Lets the flags read their stored values. */
    public static void initialize(Context context) {
        // Only the first call has an effect: FlagValueProvider keeps the preferences it already
        // holds and ignores the context of later calls.
        ClientSingletons.flagValueProvider().initialize(context);
    }
}
