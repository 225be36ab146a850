/*
 * Attaches the mock networking settings fragment to Hilt. It keeps one context wrapper and one
 * lazily built component manager per fragment, and on the first attach it resolves bindings from
 * the singleton component. onAttach wraps the context before calling inject, so the component
 * lookup inside inject can find the host. getContext, the view model factory and the layout
 * inflater all route through this fragment's component.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
class Hilt_InternalMockNetworkingSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Set from the Hilt flag on the host context when the wrapper is created. It decides whether
   * getContext may still return the wrapper after detach.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * A dedicated lock object, so creating the manager never contends with other code that
   * synchronizes on the fragment itself.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Guards against a second injection when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  public Hilt_InternalMockNetworkingSettingsFragment() {
    super();
  }

  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          // Double-checked: the inner null test stops a second thread that waited on the lock from
          // replacing a manager that was already built.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now being attached, or checkState
    // fails with the retained-fragment message.
    Preconditions.checkState(wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Context getContext() {
    // With the fix on and no host context (for example after detach), this returns null instead of
    // a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // The Hilt-aware factory is given the superclass factory, so it has a fallback for view models
    // outside Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  // Resolves the dependencies from the singleton component once; the results are not kept.
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // The cast still verifies that this object is an InternalMockNetworkingSettingsFragment even
      // though nothing is assigned through it.
      InternalMockNetworkingSettingsFragment fragment = (InternalMockNetworkingSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      Preferences preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
      SettingsKeys keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
    }
  }
}
