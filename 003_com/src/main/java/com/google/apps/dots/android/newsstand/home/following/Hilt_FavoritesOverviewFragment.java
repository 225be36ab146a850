/*
 * Hilt base that gives the favorites fragment a component-scoped context and injects its fields
 * when it attaches. The component manager is created lazily under a lock. The context wrapper is
 * made on the first attach or getContext call. inject runs only once, setting the visual element,
 * pause-time and app-metadata fields on the concrete fragment. While the fragment is detached,
 * getContext returns null unless the library's getContext fix is disabled, and layout inflation is
 * routed through the component context.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_FavoritesOverviewFragment extends FavoritesOverviewFragmentBase implements GeneratedComponentManager {
  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first made; when true, getContext returns the
   * wrapper even while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Set before injection begins, so a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  // Generated component context
  private ContextWrapper componentContext;

  public Hilt_FavoritesOverviewFragment(FavoritesOverviewFragmentState state) {
    super(state);
  }

  // Initialize the component context if necessary.
  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it, and onAttach(Activity)
    // checks that it still belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Create the component manager lazily.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // super.getContext() is null while the fragment is detached.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the members of this Fragment. */
  protected final void inject() {
    if (!injected) {
      injected = true;
      // The cast requires the concrete subclass to be FavoritesOverviewFragment and throws
      // ClassCastException otherwise.
      FavoritesOverviewFragment fragment = (FavoritesOverviewFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
      VisualElements visualElements = (VisualElements) component.singletonCImpl.visualElementsProvider.get();
      fragment.viewVisualElements = (ViewVisualElements) component.singletonCImpl.viewVisualElementsProvider.get();
      fragment.pauseTimeRecorder = (PauseTimeRecorder) component.singletonCImpl.pauseTimeRecorderProvider.get();
      fragment.appMetadata = (AppMetadata) component.singletonCImpl.getAppMetadataProvider.get();
      SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) component.singletonCImpl.getSystemHealthUtilProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a retained fragment is re-attached to a different activity than the one its
    // wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component wrapper as their context rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads set up the context and inject, and the injected flag turns whichever
    // runs second into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
