/*
 * Abstract FrameLayout base for home pager pages, with do-nothing or null/zero defaults that
 * subclasses override. notifyOnSectionPageViewed passes the state read through the overridable
 * getters to the registered handler. onActiveChanged stores the active flag that subclasses read.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.protos.dots.DotsShared;

/**
 * Base class for the home page views.
 */
public abstract class CurrentsHomePageViewBase extends FrameLayout {
  public interface EventHandler {
    public void onSectionPageViewed(String sectionId, int sectionPage, String postId);
  }
  private EventHandler eventHandler;
  /**
   * Set only by onActiveChanged, so overrides must call super to keep it current.
   */
  protected boolean isActive;

  public CurrentsHomePageViewBase(Context context) {
    this(context, null);
  }

  public CurrentsHomePageViewBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CurrentsHomePageViewBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setEventHandler(EventHandler eventHandler) {
    this.eventHandler = eventHandler;
  }

  public abstract CurrentsHomeStoryPagerAdapter.Page getPage();

  public void notifyOnSectionPageViewed() {
    // With no handler registered the notification is dropped.
    if (eventHandler != null) {
      eventHandler.onSectionPageViewed(
          getCurrentSectionId(), getCurrentSectionPage(), getCurrentPostId());
    }
  }

  /**
   * Gets the design to be used for other custom configuration. Returns null if it hasn't
   * been initialized yet.
   */
  public DotsShared.ApplicationDesign getAppDesign() {
    return null;
  }

  public String getCurrentSectionId() {
    return null;
  }

  public int getCurrentSectionPage() {
    return 0;
  }

  public String getCurrentPostId() {
    return null;
  }

  public void setDesiredState(CurrentsHomeState state) {}

  public void onPause() {}

  public void onResume() {}

  public void onActiveChanged(boolean isActive) {
    this.isActive = isActive;
  }

  /**
   * Hints to the framework that this view is opaque.
   */
  @Override
  public boolean isOpaque() {
    return true;
  }
}
