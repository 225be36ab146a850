/*
 * Base for NSBindingLinearLayout that fills both nsCardVEBindlet and nsVisualElementBindlet from
 * one Hilt view component. All three constructors call inject after the superclass constructor;
 * inject gets the component from a lazily created ViewComponentManager and casts it to the
 * application's view component class for each assignment.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSBindingLinearLayout extends BindingLinearLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSBindingLinearLayout(Context context) {
    super(context);
    inject();
  }
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
  /**
   * Public and not final, so a subclass override replaces both assignments unless it calls this
   * version.
   */
  public void inject() {
    Object injector = generatedComponent();
    NSBindingLinearLayout thisUnsafe = (NSBindingLinearLayout) this;
    thisUnsafe.nsCardVEBindlet = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) injector).nSCardVEBindlet();
    // Uses the same component object as the line above.
    thisUnsafe.nsVisualElementBindlet = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) injector).nSVisualElementBindlet();
  }
  Sting_NSBindingLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSBindingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
