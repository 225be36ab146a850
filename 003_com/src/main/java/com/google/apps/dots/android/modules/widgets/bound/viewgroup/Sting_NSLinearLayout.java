/*
 * Base for NSLinearLayout that ties each instance to a Hilt view component: all three constructors
 * call inject after the superclass constructor, which builds the component through a lazily
 * created ViewComponentManager. No fields are assigned, yet the cast in inject requires the object
 * to be an NSLinearLayout.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSLinearLayout extends BoundLinearLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSLinearLayout(Context context) {
    super(context);
    inject();
  }
  @Override
  public final Object generatedComponent() {
    // Null until first use, which happens in inject while a constructor is still running.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
  protected final void inject() {
    generatedComponent();
    NSLinearLayout thisUnsafe = (NSLinearLayout) this;
  }
  Sting_NSLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
