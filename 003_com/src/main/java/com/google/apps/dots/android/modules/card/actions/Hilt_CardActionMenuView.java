/*
 * Base for CardActionMenuView that fills its dependencies from the view-level component during
 * construction. Each constructor calls super and then inject, except in edit mode, where injection
 * is skipped. The component manager is created on first request and then reused. Injection casts
 * this object to CardActionMenuView and the component to the app's view component. It sets the
 * visual element bindlet factory field and fetches the interaction logger and the view visual
 * elements provider without storing either.
 */
package com.google.apps.dots.android.modules.card.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.menu.ClickableMenuView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Generated code from Hilt. Do not modify! */
abstract class Hilt_CardActionMenuView extends ClickableMenuView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_CardActionMenuView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_CardActionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_CardActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    if (!injected) {
      // Setting the flag first makes any later call a no-op, so injection happens at most once per
      // instance.
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent =
          (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
      CardActionMenuView view = (CardActionMenuView) this;
      view.nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent =
          viewComponent.singletonCImpl;
      singletonComponent.interactionLogger();
      singletonComponent.viewVisualElementsProvider.get();
    }
  }
}
