/*
 * Injects UserDataCollectionActivity's fields from the activity-level Dagger component the first
 * time the activity's context becomes available. The component manager is created lazily under
 * double-checked locking and reused for every later generatedComponent() call. The default
 * ViewModel factory is wrapped so view models can be resolved through the same component graph.
 */
package com.google.apps.dots.android.modules.pii;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

import androidx.lifecycle.ViewModelProvider$Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
abstract class Hilt_UserDataCollectionActivity extends NSActivityImpl implements GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards the context listener so fields are assigned at most once per instance, even if the
    * listener fires again.
    */
   public boolean injected = false;

   public Hilt_UserDataCollectionActivity() {
      super(true);
      // Registered in the constructor so injection runs as soon as a context exists, before later
      // lifecycle code reads the injected fields.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public final void onContextAvailable(Context context) {
            Hilt_UserDataCollectionActivity activity = Hilt_UserDataCollectionActivity.this;
            if (!activity.injected) {
               activity.injected = true;
               Object component = activity.generatedComponent();
               // The cast requires the runtime instance to be UserDataCollectionActivity; any
               // other subclass fails here with ClassCastException.
               UserDataCollectionActivity target = (UserDataCollectionActivity)activity;
               DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)component;
               target.visualElements = (VisualElements)activityComponent.singletonCImpl.visualElementsProvider.get();
               target.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
               target.clientStreamz = (ClientStreamz)activityComponent.singletonCImpl.clientStreamzProvider.get();
               target.appVisibilityUtil = (AppVisibilityUtil)activityComponent.singletonCImpl.appVisibilityUtilProvider.get();
               target.flushables = activityComponent.setOfNSActivityFlushable();
               // DoubleCheck.lazy defers resolving this dependency until its first get() and then
               // returns the same instance.
               target.systemHealthUtil = DoubleCheck.lazy(activityComponent.singletonCImpl.getSystemHealthUtilProvider);
               target.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)activityComponent.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
               target.preferences = (Preferences)activityComponent.singletonCImpl.preferencesImplProvider.get();
            }
         }
      });
   }

   public final Object generatedComponent() {
      // The first check avoids locking once the manager exists. The second, under the lock, stops
      // two threads from each creating one; volatile makes the published manager visible across
      // threads.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory along so the returned factory can fall back to it for view
      // models the component does not supply.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
