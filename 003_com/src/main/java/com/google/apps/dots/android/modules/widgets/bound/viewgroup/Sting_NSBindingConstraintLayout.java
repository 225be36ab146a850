/*
 * Base for NSBindingConstraintLayout that fills nsCardVEBindlet from a Hilt view component. All
 * three constructors call inject after the superclass constructor; inject obtains the component
 * via a lazily created ViewComponentManager, casts it to the application's view component class
 * and stores the bindlet, so the field is ready when the subclass constructor body starts.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingConstraintLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSBindingConstraintLayout extends BindingConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSBindingConstraintLayout(Context context) {
    super(context);
    inject();
  }
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
  /**
   * Overridable, but it first runs from inject during construction, before a subclass's fields are
   * initialized.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this);
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  protected void inject() {
    Object injector = generatedComponent();
    // Construction fails with ClassCastException unless this object is an
    // NSBindingConstraintLayout.
    NSBindingConstraintLayout thisUnsafe = (NSBindingConstraintLayout) this;
    thisUnsafe.nsCardVEBindlet = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) injector).nSCardVEBindlet();
  }
  Sting_NSBindingConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSBindingConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
  /**
   * Exposes the same cached manager, creating it if no call has yet.
   */
  public GeneratedComponentManager getComponentManager() {
    return componentManager();
  }
}
