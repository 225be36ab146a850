/*
 * Base view that fills FavoritesClusterEmptyView's nsVisualElementBindletFactory from the Hilt
 * view component as soon as any of its three constructors runs. The component manager is created
 * on first request and cached. The injected flag lets inject do its work only once. inject casts
 * this to FavoritesClusterEmptyView, so any instance that is not that subclass throws
 * ClassCastException there.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_FavoritesClusterEmptyView extends NSBindingLinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  public Hilt_FavoritesClusterEmptyView(Context context) {
    super(context);
    inject();
  }

  public Hilt_FavoritesClusterEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_FavoritesClusterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final void inject() {
    // The flag is set before the lookup, so any later call to inject is a no-op even if the first
    // lookup fails partway.
    if (!injected) {
      injected = true;
      // The component is obtained through componentManager, which creates its ViewComponentManager
      // on demand, so injecting from a constructor works.
      DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
      ((FavoritesClusterEmptyView) this).nsVisualElementBindletFactory = component.nSVisualElementBindletFactory();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first request and reused for every later call, so all lookups share one
    // ViewComponentManager bound to this view.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager;
  }
}
