/*
 * Hilt base class for MagazineIssuesGridFragment. It wraps the host context in a component context
 * and creates the FragmentComponentManager lazily under a lock. Both onAttach overloads build the
 * wrapper first and then inject fields once, in that order, because inject reads from
 * generatedComponent. getContext and the layout inflater expose the wrapped context, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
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

abstract class Hilt_MagazineIssuesGridFragment extends NSPrimaryFragment<MagazineIssuesGridFragmentState> implements GeneratedComponentManager<Object> {
  /**
   * Built once, on the first attach or getContext call that has a base context; every later call
   * reuses it.
   */
  private ContextWrapper componentContext;
  
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  /**
   * Read from the unwrapped context when the wrapper is built; it decides whether getContext may
   * return a cached wrapper after detach.
   */
  private boolean disableGetContextFix;
  
  /**
   * Makes inject a no-op after the first successful call, so a repeated attach does not overwrite
   * fields.
   */
  private boolean injected = false;
  
  public Hilt_MagazineIssuesGridFragment() {
    // No default state; state is saved under the "MagazineIssuesGridFragment_state" key and the
    // grid layout is inflated.
    super(null, "MagazineIssuesGridFragment_state", R.layout.magazine_issues_grid_fragment);
  }
  
  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  /**
   * Double-checked locking: only one thread can create the manager, and later calls skip the lock.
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
    // While detached with the fix enabled, getContext returns null instead of a wrapper left over
    // from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initializeComponentContext();
    return (Context)componentContext;
  }
  
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected final void inject() {
    if (!injected) {
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl)generatedComponent();
      MagazineIssuesGridFragment magazineIssuesGridFragment = (MagazineIssuesGridFragment)this;
      VisualElements visualElements = (VisualElements)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.visualElementsProvider).get();
      magazineIssuesGridFragment.viewVisualElements = (ViewVisualElements)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.viewVisualElementsProvider).get();
      ((NSPrimaryFragment)magazineIssuesGridFragment).pauseTimeRecorder = (PauseTimeRecorder)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.pauseTimeRecorderProvider).get();
      magazineIssuesGridFragment.appMetadata = (AppMetadata)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.getAppMetadataProvider).get();
      SystemHealthUtilImpl systemHealthUtilImpl = (SystemHealthUtilImpl)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.getSystemHealthUtilProvider).get();
      magazineIssuesGridFragment.actionMessageFillerUtil = (ActionMessageFillerUtil)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.actionMessageFillerUtilProvider).get();
      magazineIssuesGridFragment.pauseTimeRecorder = (PauseTimeRecorder)(daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.pauseTimeRecorderProvider).get();
    } 
  }
  
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, it must belong to this same activity; re-attaching to a
    // different activity fails the check.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection runs after the wrapper exists, so generatedComponent resolves against the attached
    // host.
    inject();
  }
  
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over the wrapped context, so inflated views see the fragment's
    // component context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  /**
   * The Context overload builds the wrapper and injects the same way, but it skips the
   * same-activity check.
   */
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
