/*
 * Base of ArticleDrawerFragment that wires it into Hilt dependency injection. On attach it wraps
 * the fragment's context in a ViewComponentManager$FragmentContextWrapper and, once per instance,
 * copies dependencies from the fragment component into ArticleDrawerFragment's fields. The
 * component manager is built lazily under double-checked locking, and getContext and
 * onGetLayoutInflater hand out wrapped contexts so views and lookups resolve through this
 * fragment's component.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ArticleDrawerFragment<S extends Parcelable> extends StatefulFragment<S> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null test in componentManager never sees a half-built manager from
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps dependencies from being copied twice.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * The drawer's configuration, which ArticleDrawerFragment hands its view holder as it is built; no
   * binding gives one, so it is null.
   */
  public Object drawerConfig;

  public Hilt_ArticleDrawerFragment(S state, String logTag, int progressOffset) {
    super(state, logTag, progressOffset);
  }

  /**
   * The wrapper is built only once and kept; onAttach(Activity) checks that a later attach uses
   * the same activity.
   */
  private final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
  public final Context getContext() {
    // Unless the fix is disabled, a detached fragment reports null rather than its cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts this to ArticleDrawerFragment, so any other subclass would fail here with a
   * ClassCastException on first attach.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ArticleDrawerFragment fragment = (ArticleDrawerFragment)this;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
      fragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
      fragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
      fragment.discBinder = fragmentCImpl.discBinder();
      fragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity, since the wrapper kept from the first attach
    // still points at the old one.
    Preconditions.checkState(componentContext == null ||   FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fragment-bound wrapper so views inflated from it get a
    // context tied to this fragment's component.
    LayoutInflater cloneInContext = baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
  return cloneInContext;
}

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
