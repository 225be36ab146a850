/*
 * Base activity that fills FullCoverageActivity's fields once, from an activity component reached
 * through a lazily built ActivityComponentManager. Injection runs in a context-available listener
 * registered in the constructor. onCreate takes the saved-state holder from the manager when the
 * application is itself a component manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped by Hilt's DefaultViewModelFactories around the superclass factory.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.articleviewerlauncher.ArticleViewerLauncherImpl;
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageLoaderFactory;
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.InstanceFactory;

public class Hilt_FullCoverageActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set only in onCreate when the application is a GeneratedComponentManager; otherwise it stays
   * null, which onDestroy checks for.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Keeps injection to a single run even if the context-available callback fires more than once.
   */
  public boolean injected;

  public Hilt_FullCoverageActivity() {
    this.injected = false;
    // Registering in the constructor means injection happens when ComponentActivity dispatches
    // context availability, so the fields are set before subclass code that runs after
    // super.onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        Hilt_FullCoverageActivity activity = Hilt_FullCoverageActivity.this;
        if (activity.injected) {
          return;
        }
        activity.injected = true;
        Object component = activity.generatedComponent();
        // Assumes the runtime instance is a FullCoverageActivity; any other subclass would throw
        // ClassCastException here.
        FullCoverageActivity fullCoverageActivity = (FullCoverageActivity) activity;
        // The component must be this concrete activity component implementation, because its
        // providers are read as fields.
        DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
        fullCoverageActivity.attachmentImageLoaderFactory = (AttachmentImageLoaderFactory) activityComponent.attachmentImageLoaderFactoryProvider.get();
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityComponent.singletonCImpl;
        // Reads the stored instance straight out of an InstanceFactory instead of calling get, so
        // the cast fails if that provider is of any other kind.
        fullCoverageActivity.dogfoodFeedbackReporterFactory = (DefaultDogfoodFeedbackReporterFactory_Impl) ((InstanceFactory) singletonCImpl.defaultDogfoodFeedbackReporterFactoryProvider).instance;
        fullCoverageActivity.impairmentMitigationHelper = (ImpairmentMitigationHelper) singletonCImpl.defaultImpairmentMitigationHelperProvider.get();
        fullCoverageActivity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
        fullCoverageActivity.gnewsVisualElementLogging = (GnewsVisualElementLogging) singletonCImpl.gnewsVisualElementLoggingProvider.get();
        // The time source comes from a static factory method rather than from a provider in the
        // component.
        fullCoverageActivity.timeSource = SystemTimeSourceModule_TimeSourceFactory.timeSource();
        fullCoverageActivity.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
        fullCoverageActivity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
        // These values come from component methods rather than provider fields, so each injection
        // asks the component again.
        fullCoverageActivity.timestampTextMaker = singletonCImpl.timestampTextMakerImpl();
        fullCoverageActivity.articleViewerLauncher = (ArticleViewerLauncherImpl) singletonCImpl.articleViewerLauncherImpl();
        fullCoverageActivity.semanticLogger = singletonCImpl.getSemanticLogger();
        fullCoverageActivity.cardActionCallbacks = activityComponent.cardActionCallbacks();
        fullCoverageActivity.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check stops two threads from both creating it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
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
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a component manager, no holder is kept and onDestroy has nothing
    // to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder2;
      // An invalid holder is seeded with the default creation extras so that later ViewModel
      // creation has them.
      if (savedStateHandleHolder2.isInvalid()) {
        savedStateHandleHolder2.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Clears the holder after the superclass has finished destroying; it is skipped when onCreate
    // never set it.
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
    if (savedStateHandleHolder2 != null) {
      savedStateHandleHolder2.clear();
    }
  }
}
