/*
 * Collects navigation options through setters and applies them when start(), startForResult or
 * startIfOnline is called. The setters only record flags, the referrer, transition animations and
 * shared elements. Subclass build() methods that use makeIntent pick up the task flags and
 * referrer at that point. startInternal then validates the intent, optionally stacks the app home
 * edition beneath it, starts it with StrictMode disk access allowed, and applies any pending
 * transition. Because build() runs inside startInternal, every setter must be called before
 * starting.
 */
package com.google.apps.dots.android.modules.navigation.impl;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Pair;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Annotations$AppHomeEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

import java.util.ArrayList;
import java.util.List;

/** Implementation of {@link NavigationIntentBuilder} that other builders can subclass. */
public abstract class AbstractNavigationIntentBuilder extends AbstractIntentBuilder
                                                      implements NavigationIntentBuilder {
    public AbstractNavigationIntentBuilder(Context context) {
        super(context);
    }

    /**
     * Optional. When set, it is the launching activity for results, scene transitions and the
     * home-edition builder; when null, makeIntent adds FLAG_ACTIVITY_NEW_TASK.
     */
    public Activity activity; // Optional
    public A2Referrer optReferrer; // Optional
    /**
     * On by default; only setShouldPreloadContent turns it off.
     */
    public boolean shouldPreloadContent = true;

    private final List<Pair<?, String>> sharedElementPairs = new ArrayList<>();
    private boolean singleTop;
    private boolean startNewTask;
    private boolean overridePendingTransition = false;
    private int enterAnim;
    private int exitAnim;
    private boolean addStartingEditionToBackstack = false;
    private boolean clearBackstack = false;

    /** Builds an {@link Intent} for delivery when the {@link #start} method is called. */
    @Override
    public abstract Intent build();

    @Override
    protected final Intent makeIntent(Class<?> activityClass) {
        return makeIntent(activityClass.getCanonicalName());
    }

    /**
     * When the home edition is stacked underneath, no task flags are added here, because
     * startInternal forwards clearBackstack and startNewTask to the home intent instead. Otherwise
     * startNewTask adds CLEAR_TOP and NEW_TASK, clearBackstack adds CLEAR_TASK and NEW_TASK, and
     * with neither set and no activity only NEW_TASK is added. Example: startNewTask set with a
     * null activity gives CLEAR_TOP and NEW_TASK, then NEW_TASK again, which changes nothing.
     */
    protected final Intent makeIntent(String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!addStartingEditionToBackstack) {
            if (startNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (clearBackstack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (activity == null) {
                // Only set FLAG_ACTIVITY_NEW_TASK for started activities from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        if (optReferrer != null) {
            optReferrer.putIn(intent);
        }
        return intent;
    }

    public final void startForResult(int requestCode, boolean addToBackStack) {
        startInternal(addToBackStack, true, requestCode);
    }

    @Override
    public final void startForResult(int requestCode) {
        startForResult(requestCode, false);
    }

    @Override
    public final void start() {
        this.start(false);
    }

    /** Starts only while the device is online; offline, nothing starts. */
    public final void startIfOnline$ar$ds() {
        if (NSInject.get(NSConnectivityManager.class).isConnected()) {
            start(false);
        }
    }

    @Override
    public void start(boolean addToBackStack) {
        startInternal(addToBackStack, false, 0);
    }

    /**
     * Validation runs before the singleTop flag, the onStart hook and the backstack extra, so
     * nothing is changed or hooked for an intent that will not start. A null result from build()
     * is only logged.
     */
    private void startInternal(boolean addToBackStack, boolean forResult, int requestCode) {
        Intent intent = build();
        if (intent == null) {
            LOGD.w("Attempted to call start() with a null intent");
            return;
        }
        Preferences pref = NSInject.get(Preferences.class);
        AccountPreferencesImpl accountPref = (AccountPreferencesImpl) pref.forCurrentAccount();
        // A per-account debug preference can bypass the resolution check.
        boolean skipValidation = accountPref.getBoolean("showDebugSkipIntentValidation", false);
        if (!skipValidation && !validateIntent(intent)) {
            return;
        }
        if (singleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        onStart();
        if (addToBackStack) {
            intent.putExtra("addToBackStack", true);
        }
        Class<? extends NavigationIntentBuilder> clazz = getClass();
        LOGD.i("%s - starting intent: %s, extras: %s", clazz.getSimpleName(), intent, intent.getExtras());
        // Disk reads and writes are allowed on this thread for the launch, and the earlier policy
        // returned by allowThreadDiskReads is restored after it.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();
        Bundle options = getActivityOptionsBundle();
        if (forResult) {
            // Starting for a result goes through the activity, so activity must be set on this
            // path.
            activity.startActivityForResult(intent, requestCode, options);
        } else if (addStartingEditionToBackstack) {
            // Stacks the app's home edition beneath the target. Its builder gets this activity and
            // inherits clearBackstack and startNewTask, because makeIntent skipped those flags on
            // the target. The factory's result must be an EditionIntentBuilderImpl for the casts
            // to hold.
            Edition edition = NSInject.get(Edition.class, Annotations$AppHomeEdition.class);
            EditionIntentBuilder builder = NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
            ((EditionIntentBuilderImpl) builder).edition = edition;
            if (clearBackstack) {
                ((AbstractNavigationIntentBuilder) builder).clearBackstack$ar$ds();
            }
            if (startNewTask) {
                ((AbstractNavigationIntentBuilder) builder).startNewTask$ar$ds();
            }
            Intent intentHome = builder.build();
            Intent[] intentArray = { intentHome, intent };
            try {
                // If startActivities throws NullPointerException, the same pair is launched
                // through handleNPE's PendingIntent with the same options.
                context.startActivities(intentArray, options);
            } catch (NullPointerException e) {
                handleNPE(intentArray, options);
            }
        } else {
            context.startActivity(intent, options);
        }
        StrictMode.setThreadPolicy(oldPolicy);
        // The override applies only when there is an activity; from a plain context the recorded
        // animations are ignored.
        if (overridePendingTransition && activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /** Names a view of the starting screen as a shared element of the scene transition. */
    protected final void addSceneTransitionPair(android.view.View view, String transitionName) {
        sharedElementPairs.add(Pair.create(view, transitionName));
    }

    protected Bundle getActivityOptionsBundle() {
        // There is no shared-element transition when no pairs were added or accessibility is on; a
        // non-empty list needs activity to build the scene transition.
        if (sharedElementPairs.isEmpty() || A11yUtil.isA11yEnabled(activity)) {
            return null;
        }
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, sharedElementPairs.toArray(new Pair[sharedElementPairs.size()]));
        return options != null ? options.toBundle() : null;
    }

    public final void noTransition$ar$ds() {
        // Zero resource ids ask the activity for no enter or exit animation.
        overridePendingTransition$ar$ds(0, 0);
    }

    public final void addStartingEditionToBackstack$ar$ds$4d23934d_0() {
        addStartingEditionToBackstack = true;
    }

    public final void clearBackstack$ar$ds() {
        clearBackstack = true;
    }

    public void onStart() {
    }

    public final void overridePendingTransition$ar$ds(int enterAnim, int exitAnim) {
        this.overridePendingTransition = true;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    @Override
    public final void setReferrer$ar$ds$710f7918_0(A2Referrer a2Referrer) {
        optReferrer = a2Referrer;
    }

    @Override
    public final void setReferrer$ar$ds$f11edb3d_0$ar$class_merging(AnalyticsBase$ContextualAnalyticsEventImpl contextualAnalyticsEvent) {
        A2Referrer a2Referrer;
        A2Event a2Event = contextualAnalyticsEvent.a2Event;
        if (a2Event != null) {
            PlayNewsstand$Action action = a2Event.eventSupplier.get().instance.action_;
            a2Referrer = A2Referrer.from(action == null ? PlayNewsstand$Action.DEFAULT_INSTANCE : action,
                    a2Event.getSessionInfoOrNull());
        } else {
            a2Referrer = null;
        }
        setReferrer$ar$ds$710f7918_0(a2Referrer);
    }

    /** Turns off preloading of the content; preloading is on by default. */
    public final void setShouldPreloadContent$ar$ds$cf0a4d6_0() {
        shouldPreloadContent = false;
    }

    public final void setSingleTop$ar$ds$975d6161_0() {
        // The flag is applied in startInternal, not in makeIntent, so it affects every built
        // intent, including intents that never pass through makeIntent.
        singleTop = true;
    }

    /** startNewTask$ar$ds in the fluent form the older drawer calls. */
    public final AbstractNavigationIntentBuilder startNewTask() {
        startNewTask$ar$ds();
        return this;
    }

    /** clearBackstack$ar$ds in the fluent form the older drawer calls. */
    public final AbstractNavigationIntentBuilder clearBackstack() {
        clearBackstack$ar$ds();
        return this;
    }

    public final void startNewTask$ar$ds() {
        startNewTask = true;
    }

    /**
     * @return true if the intent is valid. If the intent is invalid, return false and displays a
     *     prompt to the user.
     */
    protected boolean validateIntent(Intent intent) {
        // Returns true when some activity resolves the intent. Otherwise a VIEW intent shows the
        // no-browser message, any other intent shows the generic content error, and the launch
        // stops.
        if (AndroidUtil.hasActivityResolution(context, intent)) {
            return true;
        } else {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                LOGD.i("Failed to launch custom tabs because Chrome app is disabled");
                Toast.makeText(context, context.getString(R.string.no_supported_browser_error), Toast.LENGTH_SHORT).show();
            } else {
                LOGD.i("Failed to validate intent: %s", intent);
                Toast.makeText(context, context.getString(R.string.content_error_generic), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    @Override
    public final NavigationIntentBuilder noTransition() {
        noTransition$ar$ds();
        return this;
    }

    @Override
    public final void addStartingEditionToBackstack$ar$ds$8b422cf6_0() {
        addStartingEditionToBackstack$ar$ds$4d23934d_0();
    }

    @Override
    public final void clearBackstack$ar$ds$98f9c4a5_0() {
        clearBackstack$ar$ds();
    }

    private static final Logd LOGD = Logd.get(AbstractNavigationIntentBuilder.class);
}
