/*
 * Base WebView for WebPartView: each of the five constructors passes its arguments to the matching
 * WebView constructor and then calls inject(), which asks a lazily built ViewComponentManager for
 * the view's component once per instance.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base class for {@link WebPartView}. */
abstract class Hilt_WebPartView extends WebView implements GeneratedComponentManager {
  /** Default constructor for use in Java code. */
  public Hilt_WebPartView(Context context) {
    super(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true; // Only inject once.
      generatedComponent();
      // The cast throws ClassCastException if anything but WebPartView extends this base.
      WebPartView view = (WebPartView) this;
    }
  }

  /** Attrs constructor for use in XML layout inflation. */
  Hilt_WebPartView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_WebPartView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_WebPartView(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    // The four-argument WebView constructor exists only from API 21.
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  /** Passes the privateBrowsing flag through to {@code WebView}. */
  Hilt_WebPartView(Context context, AttributeSet attrs,
      int defStyleAttr, boolean privateBrowsing) {
    super(context, attrs, defStyleAttr, privateBrowsing);
    inject();
  }

  
  /**
   * Left without an initializer, so a flag set while WebView's constructor runs survives the field
   * initialization that follows it.
   */
  private boolean injected;

  private ViewComponentManager componentManager;

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager() calls it only while
   * none is cached.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(/* view = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}
