/*
 * Callbacks for a callout overlay being shown, dismissed, or having its highlighted view clicked.
 */
package com.google.apps.dots.android.newsstand.callout;

import android.view.View;

public interface CalloutListener {

  void onCalloutDismissed(CalloutOverlay calloutOverlay);

  void onCalloutHighlightClicked(View highlightView);

  void onCalloutShown(CalloutOverlay calloutOverlay);
}
