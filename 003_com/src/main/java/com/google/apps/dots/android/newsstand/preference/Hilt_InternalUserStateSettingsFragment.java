/*
 * Adds Hilt support to the user state settings fragment. A fragment-bound context wrapper is built
 * on attach and reused for getContext and layout inflation; the component manager is created
 * lazily under a lock. inject runs once per fragment and fills fields from the singleton
 * component, and some of those fields are objects built directly from the resolved bindings. The
 * view model factory also goes through this fragment's component.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.UserStateStore;
import unnamed.FlagStore;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottlerManager;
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
class Hilt_InternalUserStateSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Copied from the host context when the wrapper is first built. While false, getContext yields
   * null after the host context disappears.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * Guards only the one-time creation of the component manager in componentManager.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Stays true after the first injection, so later attaches skip inject entirely.
   */
  private boolean injected = false;

  public Hilt_InternalUserStateSettingsFragment() {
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
          // The second null test matters: a thread that blocked on the lock would otherwise
          // overwrite the manager that another thread had already built.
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
    // Fails when a kept wrapper belongs to a different activity than the one now attaching.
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
    // Both conditions must hold to return null: no host context and the Hilt fix left enabled.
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
    // Views inflated by this fragment see a wrapper that links them to its component.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  // Fills the fragment's injected fields from the singleton component, once.
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Requires this object to be an InternalUserStateSettingsFragment; any other subclass would
      // fail this cast.
      InternalUserStateSettingsFragment fragment = (InternalUserStateSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      fragment.keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
      fragment.uiThrottlerManager = (UiThrottlerManager) singletonCImpl.uiThrottlerManagerProvider.get();
      // Preferences is kept in a local here, not a field, and is used only to build the flag store
      // below.
      Preferences prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
      fragment.flags = new FlagStore(prefs);
      // This store and the preference keys below are built with new, not taken from the component,
      // so each injected fragment gets its own instances.
      fragment.userStateStore = new UserStateStore();
      fragment.preferenceKeys = new PreferenceKeys();
    }
  }
}
