/*
 * Base FrameLayout for MeterCounterView that ties it to Hilt. Each constructor calls inject, which
 * runs once per instance because of the injected flag. It asks the lazily created
 * ViewComponentManager for the generated component. componentManager_2 hands back that same
 * manager.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_MeterCounterView extends FrameLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MeterCounterView(Context context) {
    super(context);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // The manager is built on first access and reused for the life of the view.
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
    // Once set, the flag makes every later inject call do nothing.
    if (!injected) {
      injected = true;
      generatedComponent();
      MeterCounterView meterCounterView = (MeterCounterView) this;
    }
  }

  public GeneratedComponentManager componentManager_2() {
    return componentManager();
  }

  public Hilt_MeterCounterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_MeterCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_MeterCounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
