/*
 * Decides when to show the one-time "subscribe to edition" callout on an activity, shows it
 * through the base CalloutHelper, and reports its analytics. showNextAvailableCallout checks the
 * activity, network and user-education throttle, then waits 500 ms while watching for touches on
 * an optional RecyclerView. If the reader has not touched the list and no navigation drawer is
 * open, it builds a configurator and hands it to addCalloutOverlayIfAvailable. That step checks a
 * resource kill switch and a per-type "already shown" preference. After a successful show it
 * records the throttler event and sets the preference, so each callout type appears at most once
 * until the preferences are reset.
 */
package com.google.apps.dots.android.newsstand.callout;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.newsstand.analytics.trackable.CalloutDismissEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.CalloutHighlightClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.CalloutSeenEvent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Cancellable;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.collections.ArrayUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.newsstand.util.UiThrottler;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * Helper class invoking {@link CalloutOverlay}s related to Newsstand features on {@link NSActivity}
 * objects.
 */
public class NSCalloutHelper extends CalloutHelper {
  private final NSActivity activity;
  private final Preferences prefs;
  /**
   * Only editions of these three types can get the callout; editionEligibleForCallout checks
   * membership in this array.
   */
  private static final DotsClient$EditionProto$EditionType[] ELIGIBLE_EDITION_TYPES = new DotsClient$EditionProto$EditionType[] {
      DotsClient$EditionProto$EditionType.READ_NOW,
      DotsClient$EditionProto$EditionType.CURATION,
      DotsClient$EditionProto$EditionType.SECTION
  };
  
  /** Callouts used on Newsstand. */
  public enum CalloutType {
    EDITION_SUBSCRIBE;
  }

  private NSCalloutHelper(NSActivity activity, Preferences prefs) {
    super(activity);
    this.activity = activity;
    this.prefs = prefs;
  }

  public static NSCalloutHelper forNSActivity(NSActivity activity) {
    return new NSCalloutHelper(activity, NSDepend.prefs());
  }

  /**
   * A null edition gives false, as does any type outside ELIGIBLE_EDITION_TYPES; for example, a
   * CURATION edition gives true.
   */
  public static boolean editionEligibleForCallout(Edition edition) {
    return edition != null && ArrayUtil.contains(ELIGIBLE_EDITION_TYPES, edition.getType());
  }

  /**
   * Main-thread only, and the edition must be non-null. recyclerView may be null, in which case
   * touches are not tracked. screenIdFuture only feeds the analytics events sent later.
   */
  public void showNextAvailableCallout(final Edition edition,
      final ListenableFuture<String> screenIdFuture, final RecyclerView recyclerView) {
    AsyncUtil.checkMainThread();
    Preconditions.checkNotNull(edition);

    // Returns early, without scheduling anything, when the activity is finishing, an overlay is
    // already attached, or there is no connectivity.
    if (activity.isFinishing() || isCalloutCurrentlyShown() || !NSDepend.connectivityManager().isConnected()) {
      return;
    }

    // The throttle period comes from a resource given in minutes, so callouts across features stay
    // spaced out.
    if (UiThrottler.userEducation().isAnyFeatureEligible(standardThrottlingPeriodMs())) {
      // The token comes from the activity's stop scope, so the delayed task and the registered
      // cleanup are tied to that scope.
      final AsyncToken calloutToken = activity.stopAsyncScope().token();
      final TouchedListener recyclerViewTouchedListener;

      // The listener records any touch during the 500 ms wait; a touch means the reader is busy
      // and the callout is skipped.
      if (recyclerView != null) {
        recyclerViewTouchedListener = new TouchedListener();
        recyclerView.addOnItemTouchListener(recyclerViewTouchedListener);
        // If the token is cancelled before the delayed task runs, this cleanup still detaches the
        // listener from the list.
        calloutToken.register(new Cancellable() {
          @Override
          public void cancel() {
            recyclerView.removeOnItemTouchListener(recyclerViewTouchedListener);
          }
        });
      } else {
        recyclerViewTouchedListener = null;
      }

      calloutToken.postDelayed(new Runnable() {
        @Override
        public void run() {
          // The listener is detached before the readiness check, because it is no longer needed
          // whichever way the check goes.
          if (recyclerViewTouchedListener != null) {
            recyclerView.removeOnItemTouchListener(recyclerViewTouchedListener);
          }
          if (isStillReadyForCallout()) {
            showEditionSubscribeCallout(edition, screenIdFuture);
          }
        }

        /** Make sure the reader is ready for a callout before calling */
        private boolean isStillReadyForCallout() {
          if (recyclerViewTouchedListener != null && recyclerViewTouchedListener.hasBeenTouched()) {
            return false;
          }

          // For drawer activities an open drawer blocks the callout. Any other activity is treated
          // as ready once the list has not been touched.
          if (activity instanceof NavigationDrawerActivity) {
            NavigationDrawerActivity drawerActivity = (NavigationDrawerActivity) activity;
            return !drawerActivity.isDrawerVisible();
          } else {
            return true;
          }
        }
      }, 500);
    }
  }

  /**
   * Finds the overlay by its fixed id among the activity's clickable window overlays; null means
   * no callout is attached.
   */
  private CalloutOverlay getCurrentCalloutOverlay() {
    return (CalloutOverlay) activity.getClickableWindowOverlayById(R.id.callout_overlay);
  }

  public boolean isCalloutCurrentlyShown() {
    return getCurrentCalloutOverlay() != null;
  }

  /**
   * Returns true only when an overlay was found and asked to dismiss, so callers can tell whether
   * the call consumed the action.
   */
  public boolean dismissCalloutIfShown() {
    CalloutOverlay currentCalloutOverlay = getCurrentCalloutOverlay();
    if (currentCalloutOverlay == null) {
      return false;
    } else {
      currentCalloutOverlay.dismissOverlay();
      return true;
    }
  }

  /**
   * Writes the same value to every callout type's "already shown" flag. Passing false makes every
   * callout eligible again; passing true suppresses them all.
   */
  public static void setAllCalloutShownPrefererences(boolean shown) {
    Preferences prefs = NSDepend.prefs();
    for (CalloutType type : CalloutType.values()) {
      prefs.setBoolean(getPreferenceKey(type), shown);
    }
  }

  public static Set<String> getAllPreferenceKeys() {
    Set<String> preferenceKeys = new HashSet<>();
    for (CalloutType type : CalloutType.values()) {
      preferenceKeys.add(getPreferenceKey(type));
    }
    return preferenceKeys;
  }

  /**
   * Example: EDITION_SUBSCRIBE gives the key "CalloutOverlay_AlreadyShown_EDITION_SUBSCRIBE".
   */
  private static String getPreferenceKey(CalloutType type) {
    return "CalloutOverlay_AlreadyShown_" + type.toString();
  }

  /**
   * Converts the resource value from minutes to milliseconds; for example, 30 minutes gives 30 ×
   * 60 × 1000 = 1,800,000 ms.
   */
  private static long standardThrottlingPeriodMs() {
    return NSDepend.resources().getInteger(R.integer.callout_overlay_frequency_minutes) * 60 * 1000;
  }

  /**
   * Returns true only if the overlay was actually shown. The throttler event and the "already
   * shown" flag are written only after showCalloutOverlay succeeds, so a failed show leaves the
   * callout eligible next time.
   */
  private boolean addCalloutOverlayIfAvailable(final CalloutConfigurator config,
      final Edition edition, final CalloutType type,
      final ListenableFuture<String> screenStringFuture) {
    boolean anythingAdded = false;
    // A boolean resource that, when true, disables every callout regardless of preferences.
    boolean suppressCallouts = NSDepend.getBooleanResource(R.bool.suppress_callout_overlays);

    if (!suppressCallouts && !isCalloutShown(type)) {
      CalloutListener analyticsListener = new AnalyticsListener(activity, edition, type,
          screenStringFuture);
      if (showCalloutOverlay(config, analyticsListener)) {
        UiThrottler.userEducation().recordEvent();
        setCalloutShown(type);
        anythingAdded = true;
      }
    }

    return anythingAdded;
  }

  /** Checks if a callout of a given type has already been shown once before */
  private boolean isCalloutShown(CalloutType type) {
    String preferenceKey = getPreferenceKey(type);
    return prefs.getBoolean(preferenceKey, false);
  }

  /**
   * Marks the type as shown, so isCalloutShown returns true from then on; the return value is
   * always true.
   */
  private boolean setCalloutShown(CalloutType type) {
    String key = getPreferenceKey(type);
    prefs.setBoolean(key, true);

    return true;
  }

  /** Shows the edition subscribe callout, if it is eligible to be shown */
  private boolean showEditionSubscribeCallout(Edition edition,
      ListenableFuture<String> screenStringFuture) {
    Resources resources = activity.getResources();

    String title = resources.getString(R.string.callout_title_edition_subscribe);
    // CURATION editions get the topic-specific subtitle, and READ_NOW and SECTION get the generic
    // one.
    int subtitleId = (edition.getType() == DotsClient$EditionProto$EditionType.CURATION)
        ? R.string.callout_subtitle_topic_subscribe
        : R.string.callout_subtitle_generic_subscribe;
    String subtitle = resources.getString(subtitleId);

    // This anonymous subclass highlights the add-edition menu view; if that view is missing from
    // the activity, getViewByResId returns null.
    CalloutConfigurator configurator = new NSCalloutConfigurator(
        activity, title, subtitle, CalloutType.EDITION_SUBSCRIBE) {
     @Override
     public View getViewToHighlight() {
       return getViewByResId(R.id.menu_add_edition);
     }
    };
    return addCalloutOverlayIfAvailable(
        configurator, edition, CalloutType.EDITION_SUBSCRIBE, screenStringFuture);
  }

  /**
   * A one-shot touch detector: the first touch intercepted on the list sets the flag and detaches
   * the listener.
   */
  private static class TouchedListener implements RecyclerView.OnItemTouchListener {
    private boolean hasBeenTouched;

    public boolean hasBeenTouched() {
      return hasBeenTouched;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
      // Returns false so the touch still reaches the list normally; the listener only observes it.
      recyclerView.removeOnItemTouchListener(this);
      hasBeenTouched = true;
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
      // Do nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
      // Do nothing
    }
  }

  /**
   * Turns callout lifecycle callbacks into seen, highlight-click and dismiss analytics events.
   * Each event is tagged with the callout type and the screen string from the future.
   */
  private static class AnalyticsListener implements CalloutListener {
    private final CalloutType type;
    private final ListenableFuture<String> screenStringFuture;

    public AnalyticsListener(
        Activity activity,
        Edition edition,
        CalloutType type,
        ListenableFuture<String> screenStringFuture) {
      this.type = type;
      this.screenStringFuture = screenStringFuture;
    }

    @Override
    public void onCalloutShown(CalloutOverlay callout) {
      sendViewAnalyticsEvent(callout);
    }

    @Override
    public void onCalloutHighlightClicked(View view) {
      sendClickAnalyticsEvent(view);
    }

    @Override
    public void onCalloutDismissed(CalloutOverlay callout) {
      sendDismissedAnalyticsEvent(callout);
    }

    /**
     * Tracking waits for the screen-string future, so the event may be sent after the callback
     * returns; the view is captured to supply the event's context.
     */
    private void sendViewAnalyticsEvent(final View view) {
      Async.addCallback(screenStringFuture, new UncheckedCallback<String>() {
        @Override
        public void onSuccess(String screenString) {
          // A null screen string drops the event rather than tracking it without a screen.
          if (screenString != null) {
            new CalloutSeenEvent(type, screenString).fromView(view).track(false);
          }
        }
      });
    }

    private void sendClickAnalyticsEvent(final View view) {
      Async.addCallback(screenStringFuture, new UncheckedCallback<String>() {
        @Override
        public void onSuccess(String screenString) {
          if (screenString != null) {
            new CalloutHighlightClickEvent(type, screenString).fromView(view).track(false);
          }
        }
      });
    }

    private void sendDismissedAnalyticsEvent(final View view) {
      Async.addCallback(screenStringFuture, new UncheckedCallback<String>() {
        @Override
        public void onSuccess(String screenString) {
          if (screenString != null) {
            new CalloutDismissEvent(type, screenString).fromView(view).track(false);
          }
        }
      });
    }
  }
}
