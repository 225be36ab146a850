/*
 * Wires Hilt injection into ArticleFragment. When the fragment attaches, it builds a context
 * wrapper tied to this fragment, then copies singleton dependencies into the fragment's fields
 * exactly once. A lazily created FragmentComponentManager supplies the component that inject()
 * reads from. The same wrapper backs getContext() and the layout inflater, so lookups and inflated
 * views see the fragment's component. The required order is attach, then wrapper creation, then
 * injection.
 */
package com.google.apps.dots.android.newsstand.reading;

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
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ArticleFragment extends BaseArticleFragment implements GeneratedComponentManager {
  /**
   * Created on first attach and kept afterwards; getContext returns it instead of the raw host
   * context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are assigned once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_ArticleFragment() {
    // Passes the saved-state key and the layout resource to BaseArticleFragment.
    super("ArticleFragment_state", R.layout.article_fragment);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, and checked by getContext while the fragment is
      // detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets the first check skip the lock once the
    // manager exists, and the second check under the lock stops two threads from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached, the raw context is null and the wrapper is withheld. With the fix disabled,
    // the wrapper kept from an earlier attach is returned instead.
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

  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ArticleFragment fragment = (ArticleFragment) this;
      // The component is cast to the application's fragment component, whose singleton providers
      // supply each field below.
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl =
          (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
      VisualElements visualElements = (VisualElements) fragmentCImpl.singletonCImpl.visualElementsProvider.get();
      fragment.viewVisualElements = (ViewVisualElements) fragmentCImpl.singletonCImpl.viewVisualElementsProvider.get();
      fragment.pauseTimeRecorder = (PauseTimeRecorder) fragmentCImpl.singletonCImpl.pauseTimeRecorderProvider.get();
      fragment.appMetadata = (AppMetadata) fragmentCImpl.singletonCImpl.getAppMetadataProvider.get();
      SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) fragmentCImpl.singletonCImpl.getSystemHealthUtilProvider.get();
      fragment.clientStreamz = (ClientStreamz) fragmentCImpl.singletonCImpl.clientStreamzProvider.get();
      fragment.actionMessageFillerUtil = (ActionMessageFillerUtil) fragmentCImpl.singletonCImpl.actionMessageFillerUtilProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The wrapper is never rebuilt, so reattaching to a different activity would leave it pointing
    // at the old one. This check fails fast in that case.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    // In androidx, Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so setup can run twice. The null check on the wrapper and the injected flag turn
    // the repeat into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper context means views inflated for this fragment resolve
    // dependencies through its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
