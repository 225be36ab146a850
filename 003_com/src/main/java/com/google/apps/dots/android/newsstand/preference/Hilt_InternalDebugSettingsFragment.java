/*
 * Hilt base class for InternalDebugSettingsFragment that follows the same attach sequence as the
 * other fragment bases: build a fragment context wrapper once, then inject. inject() fills prefs,
 * keys and updateUtil from singleton providers. It then constructs the fragment's debugFlags,
 * debugNotifier and preferenceKeys directly, and debugFlags is built on the prefs just injected.
 * The lock-guarded component manager backs generatedComponent(), while getContext(), the inflater
 * and the view model factory hand out Hilt-aware versions.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.DebugNotifier;
import unnamed.FlagStore;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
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
class Hilt_InternalDebugSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Lazily built wrapper around the base context; getContext and inject both depend on it
   * existing.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the base context when the wrapper is built and false before that, which controls
   * getContext's result after detach.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps the second onAttach overload, or a repeated attach, from overwriting fields that are
   * already injected.
   */
  private boolean injected = false;

  public Hilt_InternalDebugSettingsFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p><em>Note: This is only needed by direct subclasses of this class.</em></p>
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock; the volatile field makes the manager visible
    // to other threads once it is assigned.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * {@inheritDoc}
   *
   * <p><em>Note: This is only needed by direct subclasses of this class.</em></p>
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return The ContextWrapper for the component.
   */
  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix is disabled, in which case the existing wrapper
    // is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, which falls back on the superclass factory passed in
    // here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point, called after the component context has been initialized.
   */
  protected final void inject() {
    // The first call sets injected, so later calls return without touching any field.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      InternalDebugSettingsFragment fragment = (InternalDebugSettingsFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      // prefs is assigned first because debugFlags below is built from it.
      fragment.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
      fragment.keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
      SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) singletonCImpl.getSystemHealthUtilProvider.get();
      fragment.updateUtil = (UpdateUtil) singletonCImpl.updateUtilProvider.get();
      // Must stay after the prefs assignment, since FlagStore is constructed from fragment.prefs;
      // moved earlier, it would get whatever prefs held before injection.
      fragment.debugFlags = new FlagStore(fragment.prefs);
      fragment.debugNotifier = new DebugNotifier();
      fragment.preferenceKeys = new PreferenceKeys();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A leftover wrapper must point to the same activity; otherwise the check fails instead of
    // injecting against a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Wraps the base {@link LayoutInflater} in order to inject when the Views are created.</p>
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a wrapper tied to this fragment, so they can
    // resolve injection through it.
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // The Context overload runs the same initialization and injection, relying on the injected
    // flag to avoid doing it twice.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
