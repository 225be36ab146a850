/*
 * Base for NSBindingRelativeLayout that fills nsCardVEBindlet from a Hilt view component. Each of
 * the three constructors calls inject after the superclass constructor; the final inject obtains
 * the component from a lazily created ViewComponentManager and casts it to the application's view
 * component class.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingRelativeLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSBindingRelativeLayout extends BindingRelativeLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSBindingRelativeLayout(Context context) {
    super(context);
    inject();
  }
  @Override
  public final Object generatedComponent() {
    // Created on first call, which is the inject call made during construction.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
  protected final void inject() {
    Object injector = generatedComponent();
    // Throws ClassCastException unless this object is an NSBindingRelativeLayout.
    NSBindingRelativeLayout thisUnsafe = (NSBindingRelativeLayout) this;
    thisUnsafe.nsCardVEBindlet = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) injector).nSCardVEBindlet();
  }
  Sting_NSBindingRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSBindingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
