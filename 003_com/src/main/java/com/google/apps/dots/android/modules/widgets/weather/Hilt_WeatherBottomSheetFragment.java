/*
 * Creates the fragment component on first request and hands out wrapped contexts, for getContext
 * and for the layout inflater, that resolve to that component. Both attach paths build the context
 * wrapper first and then inject. Injection casts the generated component to the app's fragment
 * component and reads the weather util from its singleton provider.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.modules.widgets.bottomsheet.MaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the weather sheet: it wraps the host context so the sheet's views reach its
 * component, and fills the sheet's weather util once, on attach.
 */
abstract class Hilt_WeatherBottomSheetFragment extends MaterialBottomSheetDialogFragment
    implements GeneratedComponentManager {
  /**
   * Built at the first attach and kept, so onAttach(Activity) can compare a later host against it.
   */
  private ContextWrapper componentContext;
  /**
   * Volatile so the double-checked lock in generatedComponent never hands another thread a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Needs the host context to be non-null; callers check it, or run after super.onAttach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, null like a plain fragment.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected final void inject() {
    // Runs at most once per instance, so a second attach keeps the first weather util.
    if (!injected) {
      // Set before the lookup, so a lookup that throws is not retried on a later attach.
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent =
          (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
      ((WeatherBottomSheetFragment) this).weatherUtil =
          (WeatherUtil) fragmentComponent.singletonCImpl.weatherUtilProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper exists only after an earlier attach, and its activity must be the one now given.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater also see the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
