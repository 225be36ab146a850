/*
 * Connects the audio fragment to Hilt dependency injection. The fragment's Context is wrapped in a
 * component context, and the component manager is created lazily with double-checked locking so
 * that concurrent callers share one instance. On attach, the fragment's fields are injected
 * exactly once from the fragment component, and the layout inflater is wrapped so that views it
 * inflates see the same component.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.logging.ve.ViewVisualElements;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider$Factory;
abstract class Hilt_AudioFragment<T extends AudioServiceControls> extends BaseAudioFragment<T> implements GeneratedComponentManager {
  /**
   * Guards inject so that repeated onAttach calls inject fields only the first time.
   */
  private boolean injected = false;
  private ContextWrapper componentContext;
  /**
   * volatile so the unlocked null check in generatedComponent sees a fully constructed manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  
  public Hilt_AudioFragment(int fragmentLayoutResId) {
     super(fragmentLayoutResId);
  }
  
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Created once from the first non-null host context and reused for the rest of the
      // fragment's life.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  
  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists, and the second stops two threads
    // from each creating one.
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
  
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext() {
    // Before attach, with no wrapper yet, this returns null like an unattached fragment; after a
    // wrapper exists it keeps returning the wrapper even if the host context is gone.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }
  
  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected final void inject() {
    if (!this.injected) {
      this.injected = true;
      Object component = this.generatedComponent();
      // The cast assumes every instance is an AudioFragment and the component is the generated
      // fragment implementation.
      AudioFragment fragment = (AudioFragment)this;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentC = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl)component;
      fragmentC.singletonCImpl.visualElementsProvider.get();
      fragment.viewVisualElements = (ViewVisualElements) fragmentC.singletonCImpl.viewVisualElementsProvider.get();
    }
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    boolean sameActivity;
    // A wrapper made during an earlier attach must belong to this same activity; the check fails
    // only when the fragment is reattached to a different activity.
    if (context == null || FragmentComponentManager.findActivity(context) == activity) {
      sameActivity = true;
    } else {
      sameActivity = false;
    }
  
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }
}
