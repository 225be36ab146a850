package com.google.apps.dots.android.modules.navigation;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;

/**
 * Adds launch controls on top of IntentBuilder. The setters only record state, and nothing is sent
 * until start or startForResult is called, so configure the builder first. In the implementations
 * here, startForResult also needs an Activity to receive the result.
 */
public interface NavigationIntentBuilder extends IntentBuilder {

    /** Sets the {@link A2Referrer} of the event that originated the action this intent performs. */
    void setReferrer$ar$ds$710f7918_0(A2Referrer referrer);

    /** Sets the {@link A2Referrer} from the analytics event that originated the launched surface. */
    void setReferrer$ar$ds$f11edb3d_0$ar$class_merging(AnalyticsBase$ContextualAnalyticsEventImpl referrer);

    /** Sets the {@link A2Referrer} from the event that originated the launched surface. */
    default void setReferrer$ar$ds$4ef4b33_0(Trackable$ContextualAnalyticsEvent referrer) {
        setReferrer$ar$ds$710f7918_0(referrer.getA2ReferrerOrNull());
    }

    /** setReferrer$ar$ds$4ef4b33_0 under the name other callers use. */
    default void setReferrer$ar$ds(Trackable$ContextualAnalyticsEvent referrer) {
        setReferrer$ar$ds$4ef4b33_0(referrer);
    }

    /** As setReferrer$ar$ds$4ef4b33_0, returning this builder for chained calls. */
    default NavigationIntentBuilder setReferrer(Trackable$ContextualAnalyticsEvent referrer) {
        setReferrer$ar$ds$4ef4b33_0(referrer);
        return this;
    }

    /** Starts this intent for a result with the given request code. */
    void startForResult(int requestCode);

    /** Starts this intent. */
    void start(boolean addToBackStack);

    /**
     * Adds an Intent for the app's home edition to the resulting Intent stack, so that it sits
     * below the launched activity in the backstack.
     */
    void addStartingEditionToBackstack$ar$ds$8b422cf6_0();

    /**
     * Sets the pending transition animation so that no animation is presented in either the opening
     * or closing activities.
     */
    NavigationIntentBuilder noTransition();

    /** Clears the back stack when the intent is started. */
    void clearBackstack$ar$ds$98f9c4a5_0();
}
