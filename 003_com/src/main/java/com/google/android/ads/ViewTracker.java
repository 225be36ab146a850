/*
 * Tracks whether one weakly held view is actually visible to the user and records when it became
 * so. Scroll and layout callbacks, screen and user-present broadcasts, activity lifecycle
 * callbacks and attach/detach of the view all lead into fireMeasurements. That method builds a bit
 * set of reasons the view is hidden and stores it in visibilityDetails. lastTimeOnScreen holds the
 * result: an elapsedRealtime timestamp when the view became fully visible, -2 before the first
 * measurement, -3 with no view, and -3 minus the flags otherwise.
 */
package com.google.android.ads;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ViewTracker implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {

    /**
     * Static and bound to the main looper, so posted measurements run on the UI thread whichever
     * thread posts them.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private final Context applicationContext;
    private final StateGenerator$UserPresentReceiver userPresentReceiver;
    private final KeyguardManager keyguardManager;
    private final PowerManager powerManager;
    private Application application;
    private SelfUnregisteringWeakLifecycleListener activityLifeCycleListener;
    private WeakReference viewReference;
    private WeakReference lastViewTreeObserver;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Last computed hidden-reason bit set. The initial -1 can never equal a real result (0 to
     * 127), so the first measurement always updates lastTimeOnScreen.
     */
    private byte visibilityDetails;
    /**
     * Window visibility supplied by activity lifecycle callbacks (0 visible, 4 invisible); -1
     * means read the view's own getWindowVisibility instead.
     */
    private int windowVisibility;
    private long lastTimeOnScreen;

    public ViewTracker (Context context, StateGenerator$UserPresentReceiver stateGeneratorUserPresentReceiver) {
        this.visibilityDetails = -1;
        this.windowVisibility = -1;
        this.lastTimeOnScreen = -3L;
        this.applicationContext = context.getApplicationContext();
        this.userPresentReceiver = stateGeneratorUserPresentReceiver;
        // The string keys are the platform names of the power and keyguard system services; either
        // result may be null, which fireMeasurements checks before use.
        this.powerManager = (PowerManager) this.applicationContext.getSystemService("power");
        this.keyguardManager = (KeyguardManager) this.applicationContext.getSystemService("keyguard");
        // Lifecycle tracking is set up only when the application context really is an Application;
        // otherwise application stays null and every lifecycle registration is skipped.
        if (this.applicationContext instanceof Application) {
            this.application = (Application) this.applicationContext;
            this.activityLifeCycleListener = new SelfUnregisteringWeakLifecycleListener((Application) this.applicationContext, this);
        }
        // Leaves viewReference as a WeakReference to null rather than null itself, and
        // lastTimeOnScreen at -3.
        this.setViewToWatch(null);
    }

    /**
     * Applies an activity-supplied window visibility only when the activity's decor view and the
     * tracked view share a root view, so events from unrelated activities are ignored.
     */
    private final void changeWindowVisibility(Activity activity, int windowVisibility) {
        if (this.viewReference != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View window_view = window.peekDecorView();
                View tracked_view = this.getCurrentView();
                if (tracked_view != null && window_view != null && tracked_view.getRootView() == window_view.getRootView()) {
                    this.windowVisibility = windowVisibility;
                }
            }
        }
    }

    /**
     * Queues a measurement on the main looper; it runs after the current message finishes, so it
     * sees state as it stands once the current callback has returned.
     */
    private void fireMeasurementsPost() {
        UI_HANDLER.post(new FireMeasurementsRunnable(this));
    }

    private void registerListeners(View view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        // A dead observer cannot take listeners. The live one is remembered weakly, so
        // unregisterListeners can detach from it even if the view later reports a different
        // observer.
        if (vto.isAlive()) {
            this.lastViewTreeObserver = new WeakReference(vto);
            vto.addOnScrollChangedListener(this);
            vto.addOnGlobalLayoutListener(this);
        }

        // The receiver is registered at most once until unregisterListeners clears the field; the
        // next registration then creates a new one.
        if (this.broadcastReceiver == null) {
            IntentFilter intent_filter = new IntentFilter();
            intent_filter.addAction("android.intent.action.SCREEN_ON");
            intent_filter.addAction("android.intent.action.SCREEN_OFF");
            intent_filter.addAction("android.intent.action.USER_PRESENT");
            this.broadcastReceiver = new ScreenReceiver(this);
            this.applicationContext.registerReceiver(this.broadcastReceiver, intent_filter);
        }

        if (this.application != null) {
            try {
                // Failures here are swallowed, so tracking continues without lifecycle events.
                this.application.registerActivityLifecycleCallbacks(this.activityLifeCycleListener);
            } catch (Exception ignored) {
            }
        }
    }

    private void unregisterListeners(View view) {
        try {
            ViewTreeObserver vto;
            // Listeners are removed from the remembered observer and then again from the view's
            // current one, since the two may be different objects. Each step swallows its own
            // exceptions.
            if (this.lastViewTreeObserver != null && (vto = (ViewTreeObserver) this.lastViewTreeObserver.get()) != null && vto.isAlive()) {
                vto.removeOnScrollChangedListener(this);
                vto.removeGlobalOnLayoutListener(this);
            }
            this.lastViewTreeObserver = null;
        } catch (Exception ignored) {
        }
        try {
            ViewTreeObserver vto = view.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnScrollChangedListener(this);
                vto.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }
        // Unregistering a receiver that is not registered throws, so the field is cleared
        // afterwards to keep it paired with registerListeners.
        if (this.broadcastReceiver != null) {
            try {
                this.applicationContext.unregisterReceiver(this.broadcastReceiver);
            } catch (Exception ignored) {
            }
            this.broadcastReceiver = null;
        }
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.activityLifeCycleListener);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Bits are 1 not VISIBLE, 2 not shown, 4 screen off, 8 behind the lock, 16 no global visible
     * rect, 32 no local visible rect, 64 window not visible. lastTimeOnScreen changes only when
     * the set changes, so it keeps the moment the view first became fully visible. For example,
     * flags 4|16 = 20 store -23, and a later all-clear stores the current elapsedRealtime.
     */
    public final void fireMeasurements() {
        if (this.viewReference != null) {
            View view = this.getCurrentView();
            // The tracked view was collected or never set, so this resets to the no-view state.
            if (view == null) {
                this.lastTimeOnScreen = -3L;
                this.visibilityDetails = -1;
                return;
            }
            int visibility_flags = 0;
            if (view.getVisibility() != View.VISIBLE) {
                visibility_flags = 1;
            }
            if (!view.isShown()) {
                visibility_flags |= 2;
            }
            if (this.powerManager != null && !this.powerManager.isScreenOn()) {
                visibility_flags |= 4;
            }
            // Bit 8 is skipped while the user-present flag is true. Otherwise it is set unless the
            // keyguard restricts input and the view's activity window carries the lock-screen
            // flag.
            if (!this.userPresentReceiver.isUserPresent) {
                if (this.keyguardManager != null && this.keyguardManager.inKeyguardRestrictedInputMode()) {
                    // extract activity
                    Activity activity = null;
                    char[] hexArrayLookup = Utils.HEX_ARRAY_LOOKUP;
                    View root_view = view.getRootView();
                    Context context = (root_view == null ? view : root_view).getContext();
                    // Walks at most ten ContextWrapper layers from the root view's context to find
                    // the hosting Activity; without one, the view counts as hidden behind the
                    // lock.
                    for (int i = 0; context instanceof ContextWrapper && i < 10; context = ((ContextWrapper) context).getBaseContext(), ++i) {
                        if (!(context instanceof Activity)) continue;
                        activity = (Activity) context;
                        break;
                    }
                    if (activity == null) {
                        visibility_flags |= 8;
                    } else {
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams window_layout_params = null;
                        if (window != null) {
                            window_layout_params = window.getAttributes();
                        }
                        // not shown over the lock screen
                        if (window_layout_params == null || (window_layout_params.flags & 524288) == 0) {
                            visibility_flags |= 8;
                        }
                    }
                } else {
                    visibility_flags |= 8;
                }
            }
            if (!view.getGlobalVisibleRect(new Rect())) {
                visibility_flags |= 16;
            }
            if (!view.getLocalVisibleRect(new Rect())) {
                visibility_flags |= 32;
            }
            // A lifecycle-supplied value overrides the view's own window visibility until the next
            // attach or detach resets it to -1.
            int internal_window_visibility = this.windowVisibility == -1 ? view.getWindowVisibility() : this.windowVisibility;
            if (internal_window_visibility != 0) {
                visibility_flags |= 64;
            }
            if (this.visibilityDetails != visibility_flags) {
                this.visibilityDetails = (byte) visibility_flags;
                // Flags run from 1 to 127, so hidden values span -4 to -130 and never collide with
                // -2 or -3.
                this.lastTimeOnScreen = visibility_flags == 0 ? SystemClock.elapsedRealtime() : (long) (-3 - visibility_flags);
            }
        }
    }

    final View getCurrentView() {
        if (this.viewReference != null) {
            return (View) this.viewReference.get();
        }
        return null;
    }

    public final long getLastTimeOnScreen() {
        // A pending (-2) or hidden value is reset to -3 once the view is gone, but a positive
        // timestamp is still returned after the view is collected.
        if (this.lastTimeOnScreen <= -2L && this.getCurrentView() == null) {
            this.lastTimeOnScreen = -3L;
        }
        return this.lastTimeOnScreen;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bl) {
        // Created, started and resumed mark the matching window visible (0), and paused marks it
        // invisible (4). The other lifecycle callbacks only re-measure.
        this.changeWindowVisibility(activity, 0);
        this.fireMeasurements();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.fireMeasurements();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.changeWindowVisibility(activity, 4);
        this.fireMeasurements();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.changeWindowVisibility(activity, 0);
        this.fireMeasurements();
        // A second measurement is also queued to run on the main looper after this callback
        // returns.
        this.fireMeasurementsPost();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bl) {
        this.fireMeasurements();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.changeWindowVisibility(activity, 0);
        this.fireMeasurements();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.fireMeasurements();
    }

    @Override
    public final void onGlobalLayout() {
        this.fireMeasurements();
    }

    @Override
    public final void onScrollChanged() {
        this.fireMeasurements();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Clears any lifecycle override so that the newly attached window's own visibility is
        // read.
        this.windowVisibility = -1;
        this.registerListeners(view);
        this.fireMeasurements();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.windowVisibility = -1;
        // Measures while listeners are still in place, queues another pass for after the detach,
        // and only then unregisters.
        this.fireMeasurements();
        this.fireMeasurementsPost();
        this.unregisterListeners(view);
    }

    /**
     * Switches tracking to a new view, or to none when given null. The old view loses its attach
     * listener and registrations, and lastTimeOnScreen becomes -2 for a new view or -3 for none.
     */
    final void setViewToWatch(View tracked_view) {
        View current_view = this.getCurrentView();
        if (current_view != null) {
            current_view.removeOnAttachStateChangeListener(this);
            this.unregisterListeners(current_view);
        }
        this.viewReference = new WeakReference(tracked_view);
        this.lastTimeOnScreen = tracked_view != null ? -2L : -3L;
        if (tracked_view != null) {
            // Registers at once when the view already has a window token or its window is not GONE
            // (8); the attach listener handles later attaches.
            if (tracked_view.getWindowToken() != null || tracked_view.getWindowVisibility() != 8) {
                this.registerListeners(tracked_view);
            }
            tracked_view.addOnAttachStateChangeListener(this);
        }
    }
}
