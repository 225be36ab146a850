/*
 * Base class that wires the image item fragment into Hilt injection. On attach it wraps the
 * fragment's context once, then fills the ImageItemFragment's fields a single time from the
 * fragment component and its singleton parent. The component manager is made lazily under a lock.
 * getContext and the layout inflater hand out wrappers tied to this fragment, so context lookups
 * and inflated views can reach its component.
 */
package com.google.apps.dots.android.newsstand.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ImageItemFragment extends NSPrimaryFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Wrapper around the host context, built once by initializeComponentContext and returned by
   * getContext; null until the fragment first attaches or asks for its context.
   */
  private ContextWrapper componentContext;
  /**
   * When false, getContext returns null while the fragment has no base context; when true it
   * returns the cached wrapper even then.
   */
  private boolean disableGetContextFix;
  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run, since both onAttach overloads call it and one attach can pass
   * through both.
   */
  private boolean injected = false;

  public Hilt_ImageItemFragment() {
    // Passes no previous instance stash, the saved-state tag and the layout to inflate up to
    // NSPrimaryFragment.
    super(null, "ImageItemFragment_state", R.layout.image_item_fragment);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it, which lets the check in
    // onAttach(Activity) compare against the first activity.
    if (this.componentContext == null) {
      this.componentContext =
          new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once set, and the second check
    // inside the lock stops two threads from each building a manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment are created through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected final void inject() {
    if (!this.injected) {
      this.injected = true;
      Object component = generatedComponent();
      ImageItemFragment imageItemFragment = (ImageItemFragment) this;
      // The component must be this app's fragment component; otherwise the cast throws
      // ClassCastException.
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl =
          (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
          fragmentCImpl.singletonCImpl;
      imageItemFragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
      imageItemFragment.viewVisualElements =
          (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
      // discBinder comes from the fragment component itself, while the other fields come from
      // singleton providers.
      imageItemFragment.discBinder = fragmentCImpl.discBinder();
      imageItemFragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
      imageItemFragment.pauseTimeRecorder =
          (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
      imageItemFragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
      SystemHealthUtilImpl systemHealthUtil =
          (SystemHealthUtilImpl) singletonCImpl.getSystemHealthUtilProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Rejects reattaching to a different activity: once the wrapper exists, the activity it wraps
    // must be the one now passed in.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is set up before the fields are injected, in both onAttach overloads.
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context that wraps it and this fragment, so views inflated here
    // can reach the fragment's component.
    return result.cloneInContext(new ViewComponentManager$FragmentContextWrapper(result, this));
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix not disabled, reports null as a detached fragment would;
    // otherwise returns the wrapper, building it if needed.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }
}
