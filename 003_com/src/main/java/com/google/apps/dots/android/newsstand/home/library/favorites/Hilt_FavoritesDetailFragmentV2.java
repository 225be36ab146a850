/*
 * Serves as the Hilt base for FavoritesDetailFragmentV2. It lazily creates a
 * FragmentComponentManager and hands out a context and layout inflater wrapped so that they carry
 * the fragment's component. On attach, the context wrapper is set up first and then the concrete
 * fragment's fields are filled from the singleton component, once per instance. getContext returns
 * the wrapper rather than the raw context, and view models come from Hilt's default factory
 * wrapped around the inherited one.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_FavoritesDetailFragmentV2<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_FavoritesDetailFragmentV2(S defaultState, String key, int rootLayoutRes) {
    super(defaultState, key, rootLayoutRes);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  private void initializeComponentContext() {
    // The wrapper and the fix flag are computed only on first use; later attaches keep the first
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While not attached, this returns null unless the get-context fix is disabled, in which case
    // the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated through it see the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // On the first attach the wrapper is still null and the check passes; a later attach to a
    // different activity fails it.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call inject, and this flag limits the work to the first call.
    if (!injected) {
      injected = true;
      Object generated = generatedComponent();
      // Assumes this base is only extended by FavoritesDetailFragmentV2; other subclasses would
      // fail the cast.
      FavoritesDetailFragmentV2 fragment = (FavoritesDetailFragmentV2) this;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generated;
      VisualElements visualElements = (VisualElements) component.singletonCImpl.visualElementsProvider.get();
      // Fields are assigned directly on the subclass from providers on the singleton component.
      fragment.viewVisualElements = (ViewVisualElements) component.singletonCImpl.viewVisualElementsProvider.get();
      fragment.pauseTimeRecorder = (PauseTimeRecorder) component.singletonCImpl.pauseTimeRecorderProvider.get();
      fragment.appMetadata = (AppMetadata) component.singletonCImpl.getAppMetadataProvider.get();
      SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) component.singletonCImpl.getSystemHealthUtilProvider.get();
    }
  }

  @Override
  public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt can supply the view models it knows about.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
