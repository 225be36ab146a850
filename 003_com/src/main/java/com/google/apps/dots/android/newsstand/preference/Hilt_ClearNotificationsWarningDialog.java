/*
 * Hilt base class for ClearNotificationsWarningDialog that connects the dialog to the app's
 * dependency graph. On attach, both onAttach overloads first wrap the host context in a fragment
 * context wrapper and then call inject(). inject() takes the fragment component from the lazily
 * created component manager and copies six singleton dependencies into the dialog's public fields.
 * getContext() and onGetLayoutInflater() hand out this wrapper in place of the raw context, so
 * code using them sees the fragment's component.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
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
/**
 * inject() casts this to ClearNotificationsWarningDialog, so an instance of any other type fails
 * there with a ClassCastException.
 */
class Hilt_ClearNotificationsWarningDialog extends NSDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captured only when the wrapper is first built; it decides whether getContext returns null once
   * the fragment has no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully constructed
   * instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a second onAttach call does not fetch the dependencies again.
   */
  private boolean injected = false;

  public Hilt_ClearNotificationsWarningDialog() {
  }

  private void initializeComponentContext() {
    // The wrapper is built once; later attaches reuse it, which is why onAttach(Activity) checks
    // that the activity has not changed.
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
    // Double-checked locking: the lock is taken only while the manager is still null, so at most
    // one manager is created per fragment.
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
    // For a detached fragment this returns null while the fix is enabled; with the fix disabled it
    // falls through and returns the existing wrapper.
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
   * Injection entry point, called after the component context has been initialized.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ClearNotificationsWarningDialog dialog = (ClearNotificationsWarningDialog) this;
      // The generated component is the fragment component, and each injected field comes from one
      // of its singleton component's providers.
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
      dialog.snackbarUtil = (SnackbarUtil) singletonCImpl.snackbarUtilProvider.get();
      dialog.pushMessageActionDirector = (PushMessageActionDirectorShim) singletonCImpl.pushMessageActionDirectorProvider.get();
      dialog.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
      dialog.appContext = (Context) singletonCImpl.getApplicationContextProvider.get();
      dialog.nsStore = (NSStore) singletonCImpl.nSStoreImplProvider.get();
      dialog.serverUris = (ServerUris) singletonCImpl.getServerUrisProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; a fragment
    // reattached to a different activity fails this check.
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
    // Cloning the inflater with a fragment wrapper gives views inflated here a context tied to
    // this fragment's component.
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // This overload skips the same-activity check but keeps the order of building the wrapper and
    // then injecting.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
