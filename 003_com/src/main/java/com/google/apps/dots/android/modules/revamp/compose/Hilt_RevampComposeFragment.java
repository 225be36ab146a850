/*
 * Serves as the base class for RevampComposeFragment and connects it to Dagger Hilt. When the
 * fragment attaches, it wraps the host context once, builds the fragment component manager lazily,
 * and injects the subclass's fields from the singleton, activity and fragment components. The
 * usual path is onAttach, then initializeComponentContext, then inject, then generatedComponent,
 * then componentManager. The cast inside inject means this class works only when the instance is a
 * RevampComposeFragment.
 */
package com.google.apps.dots.android.modules.revamp.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.revamp.articleviewerlauncher.ArticleViewerLauncherImpl;
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageLoaderFactory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderFactoryImpl;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.internal.InstanceFactory;

public class Hilt_RevampComposeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and then kept. onAttach(Activity) checks it
   * against any later activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, at the same time the wrapper is created. When true, getContext returns the wrapper
   * even if the host context is already null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that attaching again, or running both onAttach overloads, does not set the
   * fields a second time.
   */
  private boolean injected = false;

  /**
   * Does nothing once a wrapper exists, so a later attach keeps the wrapper and flag from the
   * first attach.
   */
  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager is set, and
    // the inner check stops two threads from each creating one.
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
    // Returns null while the host context is null, which happens when the fragment is detached,
    // unless the fix is disabled. Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory, which uses it to create view
    // models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fills the subclass fields on the first call only. The component must be the fragment component
   * implementation, or the cast throws ClassCastException.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      RevampComposeFragment fragment = (RevampComposeFragment) this;
      DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
      fragment.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
      // Resolved for its side effects only; the result is not stored.
      singletonCImpl.followingUtilImplProvider.get();
      fragment.semanticLogger = singletonCImpl.getSemanticLogger();
      fragment.gnewsVisualElementLogging = (GnewsVisualElementLogging) singletonCImpl.gnewsVisualElementLoggingProvider.get();
      fragment.impairmentMitigationHelper = (ImpairmentMitigationHelper) singletonCImpl.defaultImpairmentMitigationHelperProvider.get();
      fragment.helpFeedbackUtil = (HelpFeedbackUtil) singletonCImpl.helpFeedbackUtilImplProvider.get();
      fragment.articleViewerLauncher = (ArticleViewerLauncherImpl) singletonCImpl.articleViewerLauncherImpl();
      fragment.timestampTextMaker = singletonCImpl.timestampTextMakerImpl();
      // Activity-scoped values are reached through the fragment component's link to its activity
      // component, not through the singleton.
      DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = fragmentCImpl.activityCImpl;
      fragment.attachmentImageLoaderFactory = (AttachmentImageLoaderFactory) activityCImpl.attachmentImageLoaderFactoryProvider.get();
      fragment.cardActionCallbacks = activityCImpl.cardActionCallbacks();
      fragment.accountMenuManagerDelegate = activityCImpl.accountMenuManagerDelegate();
      fragment.searchIntentBuilderFactory = (SearchIntentBuilderFactoryImpl) singletonCImpl.searchIntentBuilderFactoryImplProvider.get();
      // Reads the stored instance directly, which requires this provider to be an InstanceFactory.
      // Any other provider type makes the cast throw.
      fragment.sectionedArticleListLoaderFactory = (DefaultSectionedArticleListLoaderFactory_Impl) ((InstanceFactory) fragmentCImpl.defaultSectionedArticleListLoaderFactoryProvider).instance;
      fragment.editionIntentBuilderFactory = (EditionIntentBuilderFactory) singletonCImpl.editionIntentBuilderFactoryImplProvider.get();
      fragment.clientLinkUtilBridge = (ClientLinkUtilBridge) singletonCImpl.provideClientLinkUtilBridgeProvider.get();
      fragment.customTabsUriLauncher = (CustomTabsUriLauncher) singletonCImpl.customTabsUriLauncherProvider.get();
      fragment.editionUtilShim = (EditionUtilShim) singletonCImpl.editionUtilProvider.get();
      // Comes from a static factory call, not from either component.
      fragment.timeSource = SystemTimeSourceModule_TimeSourceFactory.timeSource();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper already exists but belongs to a different activity, for example when a
    // retained fragment attaches to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * The support Fragment may call both overloads during one attach. The null check and the
   * injected flag make the second pass do nothing.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so that views inflated for this fragment
    // get the fragment's wrapper as their context.
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }
}
