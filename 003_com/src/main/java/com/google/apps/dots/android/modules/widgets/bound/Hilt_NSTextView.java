/*
 * Base class for NSTextView that injects an NSVisualElementBindletFactory from the view-level Hilt
 * component. All four constructors, including the one taking defStyleRes, call inject after super
 * unless the view is in edit mode. The component manager is built lazily on the first request and
 * cached in a field. Unlike the chip and image bases, inject here is public and not final, so
 * outside callers and subclasses can reach it; the injected flag still keeps the assignment to one
 * time.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSTextView extends BoundTextView implements GeneratedComponentManagerHolder {
  /**
   * Lazily created by componentManager and kept for the view's lifetime.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_NSTextView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_NSTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_NSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_NSTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // Same guard as the other constructors: previews in edit mode get no factory.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager;
  }

  public void inject() {
    // Once set, the flag blocks re-injection even when inject is called again from outside.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ((NSTextView) this).nsVisualElementBindletFactory =
          ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component).nSVisualElementBindletFactory();
    }
  }
}
