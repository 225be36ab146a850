/*
 * Performs field injection for PsvChallengeActivity once the activity's context becomes available.
 * The base activity registers this listener in its constructor. On the first callback, the
 * listener gets the activity component, casts the activity to the concrete PsvChallengeActivity
 * and fills its dependency fields from that component and its singleton parent.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.internal.DoubleCheck;

final class Hilt_PsvChallengeActivity$1 implements OnContextAvailableListener {
   final Hilt_PsvChallengeActivity hiltActivity;

   public Hilt_PsvChallengeActivity$1(Hilt_PsvChallengeActivity hiltActivity) {
      this.hiltActivity = hiltActivity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The injected flag on the activity stops a second injection if the listener fires again.
      // The flag is set before any field is filled, so an exception partway through leaves the
      // remaining fields unset and is not retried.
      if (!this.hiltActivity.injected) {
         this.hiltActivity.injected = true;
         DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)this.hiltActivity.generatedComponent();
         PsvChallengeActivity activity = (PsvChallengeActivity)this.hiltActivity;
         activity.visualElements = (VisualElements)component.singletonCImpl.visualElementsProvider.get();
         activity.gCoreAccountManagerDelegate = component.accountMenuManagerDelegate();
         activity.clientStreamz = (ClientStreamz)component.singletonCImpl.clientStreamzProvider.get();
         activity.appVisibilityUtil = (AppVisibilityUtil)component.singletonCImpl.appVisibilityUtilProvider.get();
         activity.flushables = component.setOfNSActivityFlushable();
         // DoubleCheck.lazy defers creating the system health helper until its first use and
         // caches it afterwards, instead of resolving it now.
         activity.systemHealthUtil = DoubleCheck.lazy(component.singletonCImpl.getSystemHealthUtilProvider);
         activity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)component.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
         activity.preferences = (Preferences)component.singletonCImpl.preferencesImplProvider.get();
      }

   }
}
