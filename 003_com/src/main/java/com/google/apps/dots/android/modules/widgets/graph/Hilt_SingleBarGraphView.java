/*
 * Base class for SingleBarGraphView that supplies its ColorHelper through Hilt. Each constructor
 * calls inject unless the view is in edit mode. inject lazily creates the ViewComponentManager,
 * asks it for the generated component and stores the colorHelper provider's value in the subclass
 * field. The injected flag makes this happen at most once.
 */
package com.google.apps.dots.android.modules.widgets.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundView;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_SingleBarGraphView
    extends BoundView
    implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SingleBarGraphView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SingleBarGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SingleBarGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(/* view= */ this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs inside the superclass constructor, before SingleBarGraphView's own field initializers.
   * colorHelper has no initializer there, so the value set here is kept. In edit mode colorHelper
   * stays null.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      SingleBarGraphView singleBarGraphView = ((SingleBarGraphView) this);
      singleBarGraphView.colorHelper = (ColorHelper) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component).singletonCImpl.colorHelperProvider.get();
    }
  }
}
