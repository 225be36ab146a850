/*
 * Base class that connects PsvChallengeActivity to Hilt. The constructor hooks the injection
 * listener onto context availability. The activity component is built on demand and shared by
 * injection and by the default view-model factory.
 */
package com.google.apps.dots.android.newsstand.psv;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_PsvChallengeActivity extends NSActivityImpl implements GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_PsvChallengeActivity() {
      super(true);
      this.addOnContextAvailableListener(new Hilt_PsvChallengeActivity$1(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field plus the lock mean only one
      // ActivityComponentManager is created, even when threads race on first access.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
