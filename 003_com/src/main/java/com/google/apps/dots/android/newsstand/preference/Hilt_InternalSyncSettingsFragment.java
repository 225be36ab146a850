/*
 * Connects the sync settings fragment to Hilt and fills its fields. Attaching builds a
 * fragment-bound context wrapper, then inject obtains the singleton component through a lazily
 * created fragment component manager. Several fields are derived from others inside inject, so
 * their order of assignment is part of the contract. getContext, the inflater and the view model
 * factory reuse the same wrapper and component.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.SyncSettings;
import unnamed.FlagStore;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentUris;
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
class Hilt_InternalSyncSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Taken from the host context on first wrap. It controls whether getContext returns null after
   * the fragment loses its host.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * Serializes only the first construction of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Both attach overloads reach inject, and this keeps the field assignments from running twice.
   */
  private boolean injected = false;

  public Hilt_InternalSyncSettingsFragment() {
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
    // A wrapper built for one activity cannot be reused under another, so a retained fragment
    // moved to a new activity fails this check.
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
    // Returns null when detached, so callers must handle a null context unless the Hilt flag
    // disabled this behaviour.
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
    // Gives inflated views a context through which this fragment's component can be found.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  // Fills the fragment's injected fields from the singleton component, once.
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // The downcast is what allows the subclass fields to be written, and it requires this object
      // to be an InternalSyncSettingsFragment.
      InternalSyncSettingsFragment fragment = (InternalSyncSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      fragment.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
      fragment.keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
      fragment.configUtil = (ConfigUtil) singletonCImpl.configUtilImplProvider.get();
      fragment.contentUris = (NSContentUris) singletonCImpl.getNSContentUrisProvider.get();
      // Depends on prefs being assigned on the line above, since the flag store wraps that
      // Preferences instance.
      fragment.flags = new FlagStore(fragment.prefs);
      fragment.preferenceKeys = new PreferenceKeys();
      // The inner lambda reads fragment.prefs each time it is invoked, so it reports the account
      // current at call time, not the one present at injection.
      fragment.syncAccountStore = () -> () -> fragment.prefs.getAccount();
      // Must follow the contentUris assignment, because its content authority is read here once
      // and passed to SyncSettings.
      fragment.syncSettings = new SyncSettings(fragment.contentUris.contentAuthority);
    }
  }
}
