package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The callbacks of a lifecycle fragment, one per class, and the lifecycle state they have seen: a
 * callback added late is brought up to the current state at once.
 */
public final class LifecycleStateRegistry {
    /**
     * These states are ordered, so the >= checks in addCallback can replay every step up to the
     * current one.
     */
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;
    private static final int STOPPED = 4;
    private static final int DESTROYED = 5;

    private final Map<String, LifecycleCallback> callbacks = new LinkedHashMap<>();
    /**
     * The state starts at 0, so a callback added before onCreate is replayed nothing and simply
     * hears the events that come later.
     */
    private int state;
    /**
     * This is kept so that a callback added late receives the same Bundle in its replayed
     * onCreate.
     */
    private Bundle savedState;

    public void addCallback$ar$ds$e7521d11_0(LifecycleCallback callback) {
        String key = callback.getClass().getName();
        // Callbacks are keyed by their exact class name, so a second instance of the same class is
        // rejected. An instance of a subclass counts as a different key.
        if (callbacks.containsKey(key)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        callbacks.put(key, callback);
        // For example, with state STOPPED (4), a new callback gets onCreate(savedState), onStart,
        // onResume and onStop, but not onDestroy. After onStop and then onStart again, the state
        // is STARTED, and only onCreate and onStart are replayed.
        if (state >= CREATED) {
            callback.onCreate(savedState);
        }
        if (state >= STARTED) {
            callback.onStart();
        }
        if (state >= RESUMED) {
            callback.onResume();
        }
        if (state >= STOPPED) {
            callback.onStop();
        }
        if (state >= DESTROYED) {
            callback.onDestroy();
        }
    }

    public LifecycleCallback getCallbackOrNull$ar$ds$eb92a4e_0(Class callbackClass) {
        // The lookup is by the exact class name given, so asking for a superclass does not find a
        // subclass instance.
        return callbacks.get(callbackClass.getName());
    }

    public void dump$ar$ds$b2012eff_0() {}

    public void onCreate(Bundle savedInstanceState) {
        state = CREATED;
        savedState = savedInstanceState;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onCreate(savedInstanceState);
        }
    }

    public void onStart() {
        state = STARTED;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    public void onResume() {
        state = RESUMED;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onResume();
        }
    }

    /**
     * Saving the instance state leaves the recorded state unchanged, so it is never replayed to
     * callbacks added later.
     */
    public void onSaveInstanceState(Bundle outState) {
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onSaveInstanceState(outState);
        }
    }

    public void onStop() {
        state = STOPPED;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    public void onDestroy() {
        state = DESTROYED;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onDestroy();
        }
    }

    /**
     * Activity results are passed to every callback in the order they were added, and they are not
     * replayed to later ones.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
