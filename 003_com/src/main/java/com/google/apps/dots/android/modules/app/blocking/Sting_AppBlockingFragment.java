/*
 * Wraps the fragment's context so that it resolves to the fragment's component, and injects the
 * visual elements and day/night helper on first attach. Both onAttach overloads call
 * initializeComponentContext, which builds the wrapper once and then runs inject. inject is itself
 * guarded by a flag. The inflater is built from a wrapped context too.
 */
package com.google.apps.dots.android.modules.app.blocking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_AppBlockingFragment extends AppBlockingFragmentBase {
  /**
   * Stays null until the first attach, so getContext returns null before then.
   */
  private ContextWrapper componentContext;
  private boolean injected = false;

  public Sting_AppBlockingFragment(AppBlockingFragmentState state, String key, int layoutId) {
    super(state, key, layoutId);
  }

  private final void initializeComponentContext() {
    // The null check makes a second attach keep the first wrapper and skip injection.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
      inject();
    }
  }

  @Override
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object generatedComponent = generatedComponent();
      AppBlockingFragment fragment = (AppBlockingFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) generatedComponent;
      fragment.visualElements = fragmentComponent.activityCImpl.activityRetainedCImpl.singletonC.visualElementsProvider.get();
      fragment.daynightUtil = fragmentComponent.activityCImpl.activityRetainedCImpl.singletonC.daynightUtilProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a reattach, the wrapper's activity must be the same one; a fragment kept across activity
    // instances fails here with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the parent inflater's context means views inflated by this fragment see the same
    // component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(savedInstanceState)));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public final Context getContext() {
    // Returns the wrapper, not the raw host context, so lookups through getContext reach the
    // fragment component.
    return componentContext;
  }
}
