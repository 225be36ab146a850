/*
 * Base for NSBindingFrameLayout that fills nsCardVEBindlet from a Hilt view component. Each of the
 * three constructors calls inject after the superclass constructor; inject is final, gets the
 * component from a lazily created ViewComponentManager, casts it to the application's view
 * component class and stores the bindlet.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSBindingFrameLayout extends BindingFrameLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSBindingFrameLayout(Context context) {
    super(context);
    inject();
  }
  @Override
  public final Object generatedComponent() {
    // Null until first use; the first call comes from inject during construction, so the manager
    // exists once any constructor returns.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
  protected final void inject() {
    Object injector = generatedComponent();
    // Requires this object to be an NSBindingFrameLayout, otherwise construction throws
    // ClassCastException.
    NSBindingFrameLayout thisUnsafe = (NSBindingFrameLayout) this;
    thisUnsafe.nsCardVEBindlet = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) injector).nSCardVEBindlet();
  }
  Sting_NSBindingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSBindingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
