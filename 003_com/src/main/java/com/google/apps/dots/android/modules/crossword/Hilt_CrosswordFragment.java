/*
 * Supplies the crossword fragment's dependencies from a Hilt fragment component and routes its
 * context and layout inflater through that component. The component manager is built lazily under
 * double-checked locking, and the context wrapper is built from the host context the first time it
 * is needed. Both onAttach overloads create the wrapper before calling inject. inject fills
 * CrosswordFragment's fields only once per instance, by casting this to the concrete fragment and
 * reading singleton providers from the generated component.
 */
package com.google.apps.dots.android.modules.crossword;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider$Factory;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt-style injection base for CrosswordFragment: provides the component context and
// injects the fragment's dependencies on attach.
abstract class Hilt_CrosswordFragment<S extends Parcelable> extends StatefulFragment<S> implements
  GeneratedComponentManager
{
  /**
   * Stays null until the first attach or a getContext call that has a host context; once set it is
   * never replaced, which is why a later attach to a different activity is rejected in
   * onAttach(Activity).
   */
  private ContextWrapper componentContext;
  /**
   * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Never reset, so repeated attaches of the same instance do not overwrite the injected fields.
   */
  private boolean injected = false;

  public Hilt_CrosswordFragment(S initialState, String initialScreenType, int initialScreenId) {
    super(initialState, initialScreenType, initialScreenId);
  }

  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The outer null check skips the lock on the common path, and the inner check under the lock
   * makes sure two racing threads end up sharing one manager.
   */
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final Context getContext() {
    // Returns null only before any attach; once the wrapper exists it is returned even if the host
    // context has since gone away.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this fragment can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected final void inject() {
    if (!injected) {
      injected = true;
      // The cast ties this base to the generated fragment component type, so inject only works
      // once generatedComponent can reach the attached host's component.
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl componentImpl =
          (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
      // The provider is queried but its result is not assigned to the fragment.
      VisualElements unusedVisualElements = (VisualElements) componentImpl.singletonCImpl.visualElementsProvider.get();
      ((CrosswordFragment) this).viewVisualElements =
          (ViewVisualElements) componentImpl.singletonCImpl.viewVisualElementsProvider.get();
      ((CrosswordFragment) this).protoStore =
          (ProtoStore) componentImpl.singletonCImpl.getProtoStoreProvider.get();
      ((CrosswordFragment) this).memoryUtil = (MemoryUtil) componentImpl.singletonCImpl.memoryUtilProvider.get();
      ((CrosswordFragment) this).actionMessageFillerUtil =
          (ActionMessageFillerUtil) componentImpl.singletonCImpl.actionMessageFillerUtilProvider.get();
      ((CrosswordFragment) this).appContext =
          componentImpl.singletonCImpl.applicationContextModule.applicationContext;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or when the wrapper already belongs to the activity now
    // attaching.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Views inflated with this inflater see the component-aware context rather than the plain host
   * context.
   */
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
