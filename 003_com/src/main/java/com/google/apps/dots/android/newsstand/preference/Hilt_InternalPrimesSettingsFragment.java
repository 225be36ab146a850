/*
 * Wires the Primes settings fragment into Hilt. Attaching creates a context wrapper tied to this
 * fragment, and later calls reuse it; the component manager is built once under a lock on first
 * request. inject then runs a single time and pulls its bindings from the singleton component
 * reached through the fragment component. getContext, the inflater and the view model factory all
 * work through this fragment's component.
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
class Hilt_InternalPrimesSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * While false, getContext returns null once the fragment has lost its host context, rather than
   * returning a stale wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Holds the host context wrapped with this fragment. It is created once and reused by
   * getContext.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Only the first non-null value is ever stored. Volatile makes the unlocked fast path in
   * componentManager read a completely built object.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Prevents a repeat injection when onAttach(Activity) and onAttach(Context) both fire during one
   * attach.
   */
  private boolean injected = false;

  public Hilt_InternalPrimesSettingsFragment() {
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
    // Rejects a retained fragment whose cached wrapper belongs to an earlier activity. A fresh
    // fragment passes, because its wrapper is still null.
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
    // Example: with super.getContext() null and the flag false, the result is null; with the flag
    // true, the cached wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models with Hilt bindings can be built for this
    // fragment.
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
      // The cast fails unless this instance is an InternalPrimesSettingsFragment, which ties this
      // class to that one subclass.
      InternalPrimesSettingsFragment fragment = (InternalPrimesSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      Preferences preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
      SettingsKeys keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
    }
  }
}
