/*
 * Hilt base class for DeveloperFlagsSettingsFragment, built on SettingsPreferenceFragment.
 * Attaching creates a fragment context wrapper once and then runs inject(), which resolves the
 * fragment component through a lazily created, lock-guarded component manager. getContext(), the
 * layout inflater and the default view model factory are routed through Hilt, so code inside the
 * fragment sees its component and not the bare host context.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.settings.flags.FlagPreferencesBuilder;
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
class Hilt_DeveloperFlagsSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or on the first getContext call that has a base context, and kept
   * for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until the wrapper is built, so before that a null base context makes getContext
   * return null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeveloperFlagsSettingsFragment() {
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
    // Only the first caller to pass the null check while holding the lock creates the manager; the
    // volatile field lets later callers skip locking.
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt's view model bindings are used for this fragment's
    // view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point, called after the component context has been initialized.
   */
  protected final void inject() {
    // Runs at most once per instance, although both onAttach overloads call it.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      DeveloperFlagsSettingsFragment fragment = (DeveloperFlagsSettingsFragment) this;
      // The generated component must be the fragment component implementation, and the providers
      // used here belong to its singleton component.
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      SettingsKeys keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
      FlagPreferencesBuilder builder = (FlagPreferencesBuilder) singletonCImpl.flagPreferencesBuilderProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if a wrapper from an earlier attach belongs to a different activity, which happens
    // when the fragment is reattached after being retained.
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
    // Inflated views get a context wrapper bound to this fragment, so injection inside those views
    // resolves through the fragment's component.
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // Same order as the Activity overload, building the wrapper before inject, but without the
    // same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
