/*
 * Provides the bound Activity by reading it straight out of the provider. It throws rather than
 * returning null.
 */
package dagger.hilt.android.internal.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActivityModule_ProvideActivityFactory implements Factory {
   private final Provider activityProvider;

   public ActivityModule_ProvideActivityFactory(Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public final Activity get() {
      // The provider must be an InstanceFactory; any other Provider type fails this cast with
      // ClassCastException.
      Activity instance = (Activity) ((InstanceFactory) activityProvider).instance;
      if (instance == null) {
         throw new IllegalStateException("Attempted use of the activity when it is null");
      }  else {
         return instance;
      }
   }
}
