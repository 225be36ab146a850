/*
 * Base for NSImageView that ties each instance to a Hilt view component: all three constructors
 * call inject right after the superclass constructor, which builds the component through a lazily
 * created ViewComponentManager. No fields are assigned, but the cast in inject makes construction
 * fail unless the object is an NSImageView.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSImageView extends BoundImageView implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSImageView(Context context) {
    super(context);
    inject();
  }
  @Override
  public final Object generatedComponent() {
    // Null until first use, which is the inject call made during construction.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
  protected final void inject() {
    generatedComponent();
    NSImageView thisUnsafe = (NSImageView) this;
  }
  Sting_NSImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
