package com.google.apps.dots.android.newsstand.callout;

import android.view.View;

/**
 * This interface encapsulates the data needed by {@code CalloutHelper} in order to display the
 * callout overlay.
 */
public interface CalloutConfigurator {

  /**
   * Adds a fullscreen clickable overlay to the activity. The given view is the one that was
   * created and passed to {@code onCalloutOverlayInflated}, so you can just directly add this view
   * as a child of the root view of your activity.
   */
  void addFullscreenClickableOverlay(View view);

  /**
   * Color resource ID for the callout sheet background.
   */
  int getCalloutSheetColorResId();

  int getHighlightColorResId();

  /**
   * Null hides the subtitle view.
   */
  String getSubtitle();

  /**
   * Null hides the title view.
   */
  String getTitle();

  /**
   * Null makes showCalloutOverlay show nothing and return false.
   */
  View getViewToHighlight();

  /**
   * Add any final customization needed to the CalloutOverlay (but don't add it to the view heirarchy!).
   */
  void onCalloutOverlayInflated(View overlay);

  /**
   * Removes the fullscreen overlay from the activity. The given view is the one that was previously
   * given to {@code addFullscreenClickableOverlay}.
   */
  void removeFullscreenClickableOverlay(View view);

  /**
   * When true, removal waits for a 250 ms fade-out.
   */
  boolean shouldAnimateCalloutDismiss();

  boolean shouldAnimateCalloutDisplay();
}
