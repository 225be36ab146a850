/*
 * Hilt base class for MagazinePagerFragment, generic over its parcelable state type. It creates a
 * component context wrapper and a lazily locked FragmentComponentManager, then injects once when
 * the fragment is attached. getContext, the layout inflater and the default ViewModel factory all
 * go through that wrapper or Hilt's factories. In both onAttach overloads the wrapper must be
 * initialized before inject, because inject pulls its bindings from generatedComponent.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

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

abstract class Hilt_MagazinePagerFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until a base context is available, then is kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;
  
  /**
   * Volatile so the lock-free read in generatedComponent cannot observe a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  /**
   * Taken from the raw context when the wrapper is first built, and consulted only by getContext.
   */
  private boolean disableGetContextFix;
  
  /**
   * Guards inject so it assigns fields at most once.
   */
  private boolean injected = false;
  
  public Hilt_MagazinePagerFragment(S defaultState, String stateExtraKey, int layoutResId) {
    // The state default, extra key and layout come from the subclass unchanged.
    super(defaultState, stateExtraKey, layoutResId);
  }
  
  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  /**
   * The first caller creates the manager inside the lock; the second null check stops a racing
   * thread from creating another one.
   */
  public final Object generatedComponent() {
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  public final Context getContext() {
    // A detached fragment reports no context unless the fix is disabled, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initializeComponentContext();
    return (Context)componentContext;
  }
  
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  /**
   * Casts this to MagazinePagerFragment and fills its fields from singleton-scoped providers.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl)generatedComponent();
      MagazinePagerFragment magazinePagerFragment = (MagazinePagerFragment)this;
      VisualElements visualElements = (VisualElements)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.visualElementsProvider).get();
      magazinePagerFragment.viewVisualElements = (ViewVisualElements)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.viewVisualElementsProvider).get();
      magazinePagerFragment.pauseTimeRecorder = (PauseTimeRecorder)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.pauseTimeRecorderProvider).get();
      magazinePagerFragment.appMetadata = (AppMetadata)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.getAppMetadataProvider).get();
      SystemHealthUtilImpl systemHealthUtilImpl = (SystemHealthUtilImpl)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.getSystemHealthUtilProvider).get();
    } 
  }
  
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when an existing wrapper points at a different activity than the one now attaching.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapper makes the component context visible to every view
    // inflated through it.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  /**
   * Same wrapper-then-inject order as the Activity overload, without the activity comparison.
   */
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
