/*
 * Wraps a RelativeLayout so PeopleKit analytics see the controller. setUp stores a logger and
 * parent path, then immediately records the PEOPLEKIT_VIEW element under that parent with user
 * action -1. The first ACTION_DOWN intercepted after that records the same path once, with action
 * 4. The tap flag belongs to the view instance, so calling setUp again on the same view does not
 * re-arm the tap record.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/**
 * RelativeLayout that records a tap event the first time the user touches a PeopleKit
 * controller.
 */
public class PeopleKitControllerLoggingRelativeLayout extends RelativeLayout {
  /**
   * Cleared after the first logged tap and never set back to true, so at most one tap is recorded
   * for the lifetime of this view.
   */
  private boolean isFirstTap = true;
  private PeopleKitLogger peopleKitLogger;
  private PeopleKitVisualElementPath parentVisualElementPath;

  public PeopleKitControllerLoggingRelativeLayout(Context context) {
    super(context);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Nothing is logged until setUp has supplied a logger. Logging here
    // sees the touch before children handle it, and the event is always passed on to super.
    if (peopleKitLogger != null && event.getAction() == MotionEvent.ACTION_DOWN && isFirstTap) {
      PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
      // The PeopleKit view element goes in first, and the event handler treats the first element
      // as the element itself; the parent path is added after it.
      PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
      peopleKitVisualElementPath.add$ar$ds$7230fb8_0(
          new SendKitVisualElement(SendKitConstants.PEOPLEKIT_VIEW));
      peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(this.parentVisualElementPath);
      peopleKitLogger.recordVisualElement(4, peopleKitVisualElementPath);
      isFirstTap = false;
    }
    return super.onInterceptTouchEvent(event);
  }

  public final void setUp(PeopleKitLogger peopleKitLogger,
      PeopleKitVisualElementPath parentVisualElementPath) {
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
    PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
    peopleKitVisualElementPath.add$ar$ds$7230fb8_0(
        new SendKitVisualElement(SendKitConstants.PEOPLEKIT_VIEW));
    peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    // The -1 leaves the user action unset in the logged proto, because the event handler fills
    // userAction only when it differs from -1.
    peopleKitLogger.recordVisualElement(-1, peopleKitVisualElementPath);
  }

  public PeopleKitControllerLoggingRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PeopleKitControllerLoggingRelativeLayout(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
