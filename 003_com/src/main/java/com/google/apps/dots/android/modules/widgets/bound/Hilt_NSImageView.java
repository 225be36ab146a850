/*
 * Base class for NSImageView that fills its nsVisualElementBindletFactory field from the
 * view-level Hilt component. It mirrors the chip base class: each constructor runs inject unless
 * the view is in edit mode. The component comes from a ViewComponentManager that is created on
 * first request and then reused. A boolean flag means the field is assigned no more than once for
 * a given view.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSImageView extends BoundImageView implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs, then reused by every generatedComponent call.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_NSImageView(Context context) {
    super(context);
    // In edit mode nothing is injected, so code reading the factory must expect null in previews.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_NSImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_NSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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

  protected final void inject() {
    // Repeat calls are no-ops; the flag flips before the component is fetched.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ((NSImageView) this).nsVisualElementBindletFactory =
          ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component).nSVisualElementBindletFactory();
    }
  }
}
