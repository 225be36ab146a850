/*
 * Base View for ArcView that ties it to Hilt. Every constructor calls inject, and the injected
 * flag makes it run once per instance. Calling generatedComponent makes the component manager
 * build the component. The manager is created lazily on first use and then reused, and
 * createComponentManager can be overridden to supply a different one.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_ArcView extends View implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ArcView(Context context) {
    super(context);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created lazily, so generatedComponent and componentManager_2 share one
    // instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before any work, so later calls to inject do nothing.
      injected = true;
      generatedComponent();
      ArcView arcView = (ArcView) this;
    }
  }

  public GeneratedComponentManager componentManager_2() {
    return componentManager();
  }

  public Hilt_ArcView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_ArcView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
