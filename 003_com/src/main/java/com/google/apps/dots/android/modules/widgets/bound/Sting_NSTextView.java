/*
 * Base for NSTextView that fills nsVisualElementBindlet from a Hilt view component. Each of the
 * four constructors calls inject after the superclass constructor; inject gets the component
 * through a lazily created ViewComponentManager, casts it to the application's view component
 * class and copies the bindlet into the subclass field before any NSTextView constructor body
 * runs.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_NSTextView extends BoundTextView implements GeneratedComponentManager {
  private ViewComponentManager componentManager;
  Sting_NSTextView(Context context) {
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
   * Overridable hook called on the first componentManager access; since that happens inside a
   * constructor, an override runs before its own class's fields are initialized.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this);
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public void inject() {
    Object injector = generatedComponent();
    // Throws ClassCastException unless this object is an NSTextView; the next cast likewise
    // requires the application's view component class.
    NSTextView thisUnsafe = (NSTextView) this;
    thisUnsafe.nsVisualElementBindlet = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) injector).nSVisualElementBindlet();
  }
  Sting_NSTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Sting_NSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
  Sting_NSTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
  public GeneratedComponentManager getComponentManager() {
    return componentManager();
  }
}
