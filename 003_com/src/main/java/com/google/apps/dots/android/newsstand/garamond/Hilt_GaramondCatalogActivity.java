/*
 * Base for GaramondCatalogActivity that fills its NSActivityImpl fields from the dependency
 * component. Injection runs once when the activity's context becomes available, before the rest of
 * onCreate. The activity component comes from a lazily built ActivityComponentManager. A
 * saved-state holder taken from that manager in onCreate is cleared in onDestroy, and a ViewModel
 * factory wraps the superclass default.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

abstract class Hilt_GaramondCatalogActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject so a repeated context-available callback cannot assign the fields a second
    * time.
    */
   public boolean injected = false;

   public Hilt_GaramondCatalogActivity() {
      super(true);
      // ComponentActivity dispatches this callback at the start of its onCreate, so the fields are
      // set before subclasses use them.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_GaramondCatalogActivity.this.inject();
         }
      });
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Application app = this.getApplication();
      // The holder is only taken when the application hosts a component; otherwise it stays null
      // and onDestroy skips clearing it.
      if (app instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            // An invalid holder is given this activity's default creation extras, so
            // SavedStateHandle-backed ViewModels can be created.
            this.savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @CallSuper
   protected void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking on a volatile field creates the manager only once, even when threads
    * race on first access.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
      // The factory from DefaultViewModelFactories falls back to the superclass default for
      // ViewModels it does not provide.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void inject() {
      if (!this.injected) {
         this.injected = true;
         Object generatedComponent = this.generatedComponent();
         // The cast assumes this instance is a GaramondCatalogActivity; the fields assigned below
         // are declared on NSActivityImpl.
         NSActivityImpl nsActivityImpl = (GaramondCatalogActivity)this;
         DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)generatedComponent;
         DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
         nsActivityImpl.visualElements = (VisualElements)singletonCImpl.visualElementsProvider.get();
         nsActivityImpl.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
         nsActivityImpl.clientStreamz = (ClientStreamz)singletonCImpl.clientStreamzProvider.get();
         nsActivityImpl.appVisibilityUtil = (AppVisibilityUtil)singletonCImpl.appVisibilityUtilProvider.get();
         nsActivityImpl.flushables = activityCImpl.setOfNSActivityFlushable();
         // DoubleCheck.lazy fetches the provider's value on first get and caches it, so the health
         // utility is not built during injection.
         nsActivityImpl.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
         nsActivityImpl.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)singletonCImpl.growthKitCallbacksManagerImplProvider.get();
         nsActivityImpl.preferences = (Preferences)singletonCImpl.preferencesImplProvider.get();
      }

   }
}
