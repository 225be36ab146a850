/*
 * Gives the environment settings screen its Hilt wiring. On attach it wraps the host context,
 * builds a fragment component manager on first use and copies bindings from the singleton
 * component into the subclass's fields. Calls run from onAttach to initializeComponentContext and
 * then inject, which reaches generatedComponent and so componentManager. The wrapped context is
 * what getContext returns and what the layout inflater is bound to, so views and view models made
 * by this fragment resolve dependencies through the same fragment component.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.FlagStore;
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
class Hilt_InternalEnvironmentSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Read once, when the wrapper is first built. While it is false, getContext returns null as soon
   * as the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Built on the first attach and then kept for the fragment's life. The Activity onAttach check
   * compares the new activity against it.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that read
   * it without locking.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Both onAttach overloads call inject, and this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  public Hilt_InternalEnvironmentSettingsFragment() {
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
    // A fragment reattached to a different activity than the one its cached wrapper holds fails
    // here, because the kept wrapper would still point at the old activity.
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper lets views inflated here look up this
    // fragment's component.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  // Fills the fragment's injected fields from the singleton component, once.
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // This cast only succeeds when the object is an InternalEnvironmentSettingsFragment, so this
      // class may only serve as that fragment's superclass.
      InternalEnvironmentSettingsFragment fragment = (InternalEnvironmentSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      fragment.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
      fragment.keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
      fragment.resources = singletonCImpl.getResources();
      // Must come after prefs is assigned, because the flag store is built from that same
      // Preferences instance.
      fragment.flags = new FlagStore(fragment.prefs);
      fragment.preferenceKeys = new PreferenceKeys();
    }
  }
}
