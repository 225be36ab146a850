package com.google.apps.dots.android.modules.widgets.followbutton;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.view.AccessibilityDelegateCompat;

/**
 * The accessibility delegate FollowButton sets on itself when bound. With
 * disableAccessibilityAnnounce (GaramondGroupVisitor sets it for panels with a title), the
 * button's own announcement events are not sent; every other event goes through as usual.
 */
public class ModifyAccessibilityBehaviorDelegate extends AccessibilityDelegateCompat {
  private final boolean disableAccessibilityAnnounce;

  public ModifyAccessibilityBehaviorDelegate(boolean disableAccessibilityAnnounce) {
    this.disableAccessibilityAnnounce = disableAccessibilityAnnounce;
  }

  @Override
  public void sendAccessibilityEvent(View host, int eventType) {
    if (disableAccessibilityAnnounce && eventType == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
      return;
    }
    super.sendAccessibilityEvent(host, eventType);
  }

  @Override
  public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
    if (disableAccessibilityAnnounce
        && event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
      return;
    }
    super.sendAccessibilityEventUnchecked(host, event);
  }
}
