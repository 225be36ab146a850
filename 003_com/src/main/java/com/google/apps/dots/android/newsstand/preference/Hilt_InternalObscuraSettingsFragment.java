/*
 * Supplies Hilt setup for the Obscura settings fragment. A per-fragment context wrapper and a
 * lazily created component manager are shared by getContext, the inflater and the view model
 * factory. On the first attach, inject looks up singleton bindings and one fragment-scoped
 * utility. Order matters: initializeComponentContext runs before inject in both onAttach
 * overloads, so the wrapper exists whenever the component is first requested.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.debug.obscura.ObscuraUtil;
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
class Hilt_InternalObscuraSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Captured together with the wrapper and never refreshed afterwards, because
   * initializeComponentContext returns early once componentContext is set.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * Serves only to serialize the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Never reset, so a fragment that detaches and reattaches to the same activity is not injected
   * again.
   */
  private boolean injected = false;

  public Hilt_InternalObscuraSettingsFragment() {
    super();
  }

  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      // Reads the flag from the unwrapped host context, which is the same context the wrapper
      // above was built around.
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
    // The check reads the wrapper before initializeComponentContext can create one, so it only
    // compares activities on a reattach.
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
    // The wrapper is returned only while the superclass still has a host context, unless the Hilt
    // flag turned this behaviour off.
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
    // Inflated views receive a context wrapper that knows this fragment, instead of only the plain
    // activity context.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  // Resolves the dependencies from the fragment component once; the results are not kept.
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      InternalObscuraSettingsFragment fragment = (InternalObscuraSettingsFragment) this;
      // The component is kept as a FragmentCImpl here because one binding below is read from the
      // fragment component itself, not from its singleton parent.
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
      Preferences preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
      SettingsKeys keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
      // Unlike the two lookups above, the ObscuraUtil provider belongs to the fragment-level
      // component.
      ObscuraUtil util = (ObscuraUtil) fragmentCImpl.obscuraUtilProvider.get();
    }
  }
}
