/*
 * Supplies InternalAdsSettingsFragment's Hilt dependency setup. Either onAttach overload first
 * builds a component-aware wrapper around the base context, once, and then injects prefs and keys
 * into the subclass from singleton providers. getContext and onGetLayoutInflater hand out that
 * wrapper, so code and inflated views see the fragment component, which generatedComponent creates
 * lazily and at most once. The wrapper, the component manager and the injected flag are shared by
 * these calls, so the fields are filled only after attach.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import androidx.lifecycle.ViewModelProvider$Factory;

abstract class Hilt_InternalAdsSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InternalAdsSettingsFragment() {
    super();
  }

  @Override
  public final Context getContext() {
    // Before the first attach, disableGetContextFix is still false, so an unattached fragment
    // returns null here instead of wrapping a null base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are computed only on the first call and reused afterwards, which is
    // why onAttach(Activity) checks that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets this unlocked check see a manager that
    // another thread has fully published, and the second check inside the lock stops two managers
    // from being built.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call inject, so this flag makes the field assignments run only once
    // per instance.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Assumes this instance is an InternalAdsSettingsFragment; any other subclass fails here
      // with ClassCastException.
      InternalAdsSettingsFragment fragment = (InternalAdsSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent =
          (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
      fragment.prefs = (Preferences) fragmentComponent.singletonCImpl.preferencesImplProvider.get();
      fragment.keys = (SettingsKeys) fragmentComponent.singletonCImpl.settingsKeysProvider.get();
      fragmentComponent.singletonCImpl.internalAdsPreferencesImplProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Fails when a kept fragment instance is attached to a second, different activity, because its
    // cached wrapper still points at the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
