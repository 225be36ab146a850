/*
 * Wraps an ActivityLifecycleCallbacks behind a weak reference, so registering this wrapper with
 * the Application does not keep the inner listener reachable. Each lifecycle method builds a
 * LifecycleRunnable that repeats the same call with the same arguments and passes it to
 * maybeDispatchIfAlive. That method runs it on the inner listener while the listener is still
 * reachable. Once the listener has been collected, the wrapper unregisters itself from the
 * application, and isUnsubscribed keeps that from happening more than once. Exceptions from the
 * inner listener or from unregistering are swallowed.
 */
package com.google.android.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

final class SelfUnregisteringWeakLifecycleListener
        implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so the application's callback list alone cannot keep the wrapped listener from being
     * collected.
     */
    private final WeakReference innerListener;

    private final Application application;

    /**
     * Set once after unregistering; callbacks that still arrive afterwards then do nothing.
     */
    private boolean isUnsubscribed = false;

    public SelfUnregisteringWeakLifecycleListener(Application application,
            Application.ActivityLifecycleCallbacks innerListener) {
        this.innerListener = new WeakReference(innerListener);
        this.application = application;
    }

    // Forwards to the wrapped listener, or unregisters itself once that listener is collected
    protected final void maybeDispatchIfAlive(LifecycleRunnable outerRunnable) {

        // Any exception, from the inner callback or from unregistering, is dropped so it never
        // reaches the caller's lifecycle dispatch.
        try {
            Application.ActivityLifecycleCallbacks innerRunnable =
                    (Application.ActivityLifecycleCallbacks) this.innerListener.get();

            if (innerRunnable != null) {
                outerRunnable.run(innerRunnable);
            } else if (!this.isUnsubscribed) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.isUnsubscribed = true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Activity and bundle are captured by the runnable and passed on unchanged; the other six
        // callbacks follow the same pattern.
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivityCreated(activity, bundle);
            }
        });
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivityDestroyed(activity);
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivityPaused(activity);
            }
        });
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivityResumed(activity);
            }
        });
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivitySaveInstanceState(activity, bundle);
            }
        });
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivityStarted(activity);
            }
        });
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        maybeDispatchIfAlive(new LifecycleRunnable() {
            @Override
            public final void run(Application.ActivityLifecycleCallbacks listenerToDispatch) {
                listenerToDispatch.onActivityStopped(activity);
            }
        });
    }

    /**
     * One call on the wrapped listener, deferred until maybeDispatchIfAlive has the listener in
     * hand.
     */
    public interface LifecycleRunnable {
        void run(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
    }
}
