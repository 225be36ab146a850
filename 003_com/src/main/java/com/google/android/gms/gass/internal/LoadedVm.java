/*
 * Wraps a VM object that is reached only through reflection, looking up methods by name on its
 * runtime class. The query, impression and click signal methods each take a fresh state map from
 * the state generator. They tag the map with "f" set to "q", "v" or "c", add the context and,
 * where given, the view and activity, then pass it to the VM's snapshot method. The returned bytes
 * are packed into a signal vault and encoded as Base64. A snapshot failure is logged and yields a
 * null signal. Failures in init, close, lcs and he are rethrown as VmException, each with its own
 * code. Every method is synchronized on this instance, so calls into the VM never overlap.
 */
package com.google.android.gms.gass.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.afma.proto2api.AfmaSignals$SignalVault;
import com.google.ads.afma.proto2api.AfmaSignals$SignalVault$Builder;
import com.google.android.ads.StackTraceTracker;
import com.google.android.ads.StateGenerator;
import com.google.android.gms.gass.AdShield2Logger;
import com.google.android.gms.gass.AdShieldHandle;
import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;

public final class LoadedVm implements AdShieldHandle {
    private final AdShield2Logger logger;
    public final Program program;
    /**
     * Each signal method casts this to StateGenerator, so any other implementation would fail with
     * ClassCastException.
     */
    private final VmStateGenerator stateGenerator;
    private final Object vmInstance;

    public LoadedVm(Object vmInstance, Program program, VmStateGenerator stateGenerator, AdShield2Logger adShield2Logger) {
        this.vmInstance = vmInstance;
        this.program = program;
        this.stateGenerator = stateGenerator;
        this.logger = adShield2Logger;
    }

    /**
     * Elapsed wall-clock time in milliseconds, used for the latency and exception logs.
     */
    private static long getElapsedMillisecs(long start) {
        return System.currentTimeMillis() - start;
    }

    /** Wraps the VM output in a signal vault and encodes it as URL-safe Base64. */
    private static String responseToString(byte[] response) {
        // A null here comes from a failed snapshot and is passed on as a null signal string.
        if (response == null) {
            return null;
        }
        AfmaSignals$SignalVault$Builder builder = (AfmaSignals$SignalVault$Builder) AfmaSignals$SignalVault.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        AfmaSignals$SignalVault signalVault = (AfmaSignals$SignalVault) builder.instance;
        // After copyOnWrite the field is set directly on the builder's instance, and the presence
        // bit is also set so that the field is serialized.
        signalVault.encryptionMethod_ = 4;
        signalVault.bitField0_ |= 4;
        builder.addEncryptedBlobs$ar$ds(ByteString.copyFrom(response));
        // The flag 11 combines Base64.NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8).
        return Base64.encodeToString(((AfmaSignals$SignalVault) builder.build()).toByteArray(), 11);
    }

    private final synchronized byte[] snapshot(Map<String, Object> state) {
        long startTime = System.currentTimeMillis();
        try {
            Object vm = this.vmInstance;
            // The first map argument is always null, and the state goes second. Any reflection or
            // VM exception is logged with code 2007 instead of being thrown.
            return (byte[]) vm.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(vm, null, state);
        } catch (Exception e) {
            this.logger.logException$ar$ds(2007, getElapsedMillisecs(startTime), e);
            return null;
        }
    }

    public final synchronized void close() throws VmException {
        try {
            long startTime = System.currentTimeMillis();
            Object vm = this.vmInstance;
            // Latency code 3001 is logged only when close succeeds; any failure becomes
            // VmException 2003.
            vm.getClass().getDeclaredMethod("close", null).invoke(vm, null);
            this.logger.logLatency$ar$ds(3001, getElapsedMillisecs(startTime));
        } catch (Exception e) {
            throw new VmException(2003, e);
        }
    }

    @Override // com.google.android.gms.gass.AdShieldHandle
    public final synchronized String getClickSignals$ar$ds(Context context, String str, View view, Activity activity) {
        // Each call gets its own map from the generator, and the keys below are added to it or
        // overwrite its entries.
        Map<String, Object> commonState = ((StateGenerator) this.stateGenerator).getCommonState();
        StateGenerator stateGenerator = (StateGenerator) this.stateGenerator;
        commonState.put("lts", stateGenerator.viewTracker.getLastTimeOnScreen());
        commonState.put("f", "c");
        commonState.put("ctx", context);
        commonState.put("cs", str);
        commonState.put("aid", null);
        commonState.put("view", view);
        commonState.put("act", activity);
        return responseToString(snapshot(commonState));
    }

    @Override // com.google.android.gms.gass.AdShieldHandle
    public final synchronized String getImpressionSignals$ar$ds(Context context, View view, Activity activity) {
        Map<String, Object> commonState = ((StateGenerator) this.stateGenerator).getCommonState();
        StateGenerator stateGenerator = (StateGenerator) this.stateGenerator;
        StackTraceTracker stackTraceTracker = stateGenerator.stackTraceTracker;
        // The view stack trace is added only when a tracker exists, and it is cleared on read, so
        // each trace reaches at most one impression.
        if (stackTraceTracker != null) {
            commonState.put("vst", stackTraceTracker.getAndClearViewStackTrace());
        }
        commonState.put("f", "v");
        commonState.put("ctx", context);
        commonState.put("aid", null);
        commonState.put("view", view);
        commonState.put("act", activity);
        return responseToString(snapshot(commonState));
    }

    public final synchronized int getLastCrashInformation() throws VmException {
        try {
            Object vm = this.vmInstance;
            // If lcs returns something other than an Integer, the cast throws, and that is wrapped
            // as VmException 2006 like any reflection failure.
            return ((Integer) vm.getClass().getDeclaredMethod("lcs", null).invoke(vm, null)).intValue();
        } catch (Exception e) {
            throw new VmException(2006, e);
        }
    }

    @Override // com.google.android.gms.gass.AdShieldHandle
    public final synchronized String getQuerySignals$ar$ds$28d55041_0(Context context) {
        Map<String, Object> commonState = ((StateGenerator) this.stateGenerator).getCommonState();
        // Query signals carry no view or activity, only the call kind and context.
        commonState.put("f", "q");
        commonState.put("ctx", context);
        commonState.put("aid", null);
        return responseToString(snapshot(commonState));
    }

    final synchronized boolean init() throws VmException {
        try {
            Object vm = this.vmInstance;
            // Passes the VM's own boolean through; any exception, including a null or non-Boolean
            // return, becomes VmException 2001.
            return ((Boolean) vm.getClass().getDeclaredMethod("init", null).invoke(vm, null)).booleanValue();
        } catch (Exception e) {
            throw new VmException(2001, e);
        }
    }

    @Override // com.google.android.gms.gass.AdShieldHandle
    public final synchronized void reportTouchEvent$ar$ds(MotionEvent motionEvent) throws VmException {
        try {
            long startTime = System.currentTimeMillis();
            HashMap map = new HashMap();
            // A new Throwable records the call stack at the moment the touch is reported.
            map.put("t", new Throwable());
            map.put("aid", null);
            map.put("evt", motionEvent);
            Object vm = this.vmInstance;
            vm.getClass().getDeclaredMethod("he", Map.class).invoke(vm, map);
            // Latency 3003 is logged only after he returns. Because the logger call sits inside
            // the try, its failure is also reported as VmException 2005.
            this.logger.logLatency$ar$ds(3003, getElapsedMillisecs(startTime));
        } catch (Exception e) {
            throw new VmException(2005, e);
        }
    }
}
