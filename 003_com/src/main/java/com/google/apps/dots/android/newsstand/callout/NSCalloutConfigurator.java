/*
 * Gives the callout overlay code a host activity and fixed display settings. It attaches and
 * detaches the overlay as a full-screen clickable window view on the activity, and hides the
 * activity content from screen readers only while the overlay is attached. It also tags the
 * inflated overlay with an analytics context for its callout type and returns the stored title and
 * subtitle. Subclasses must supply the interface methods left open here, such as the view to
 * highlight.
 */
package com.google.apps.dots.android.newsstand.callout;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Basic {@link CalloutConfigurator} implementation for {@link NSActivity}s.
 */
public abstract class NSCalloutConfigurator implements CalloutConfigurator {
  private final NSActivity activity;
  private final NSCalloutHelper.CalloutType calloutType;
  public final String title;
  public final String subtitle;

  public NSCalloutConfigurator(
      NSActivity activity, String title, String subtitle, NSCalloutHelper.CalloutType calloutType) {
    this.activity = activity;
    this.title = title;
    this.subtitle = subtitle;
    this.calloutType = calloutType;
  }

  /**
   * Pair every call with removeFullscreenClickableOverlay: the accessibility setting applied here
   * to the activity content view stays in force until the removal resets it, so a missed removal
   * leaves the app hidden from screen readers.
   */
  @Override
  public void addFullscreenClickableOverlay(View calloutOverlay) {
    // Add the CalloutOverlay to a full screen clickable overlay view.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    activity.addClickableWindowOverlayView(calloutOverlay, layoutParams);
    // Make the app not seen by screen readers when showing callout.
    ViewCompat.setImportantForAccessibility(activity.getContentView(),
        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
  }

  /**
   * Resets the content view to automatic accessibility, undoing the hiding done on add; pass the
   * same overlay view that was given to addFullscreenClickableOverlay.
   */
  @Override
  public void removeFullscreenClickableOverlay(View calloutOverlay) {
    activity.removeClickableWindowOverlayView(calloutOverlay);
    // Make the app seen by screen readers again after the callout is dismissed.
    ViewCompat.setImportantForAccessibility(activity.getContentView(),
        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
  }

  /**
   * Searches the whole activity hierarchy, so subclasses can highlight any view in the activity;
   * findViewById returns null when no view has the id.
   */
  public View getViewByResId(int resId) {
    return activity.findViewById(resId);
  }

  /**
   * Builds the A2 context from the help-callout path for this configurator's callout type and
   * stores it on the overlay under tagA2Context.
   */
  @Override
  public void onCalloutOverlayInflated(View overlay) {
    A2Path path = A2Elements.helpCallout(calloutType);
    overlay.setTag(R.id.tagA2Context, NSDepend.a2ContextFactory().fromPath(path));
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Both colors are fixed resource ids, the same for every callout type and subclass.
   */
  @Override
  public int getCalloutSheetColorResId() {
    return R.color.material_blue_grey_800;
  }

  @Override
  public int getHighlightColorResId() {
    return R.color.play_newsstand_primary;
  }

  @Override
  public boolean shouldAnimateCalloutDisplay() {
    return true;
  }

  @Override
  public boolean shouldAnimateCalloutDismiss() {
    return true;
  }
}
