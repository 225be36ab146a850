/*
 * Provides the bound Activity as an Optional FragmentActivity. A missing activity yields absent,
 * and a present one is cast.
 */
package dagger.hilt.android.internal.modules;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActivityModule_ProvideOptionalFragmentActivityFactory implements Factory {
   private final Provider activityProvider;

   public ActivityModule_ProvideOptionalFragmentActivityFactory(Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public final Optional get() {
      Activity activity = (Activity) ((InstanceFactory) activityProvider).instance;
      if (activity == null) {
         // Absent.INSTANCE is Guava's shared empty Optional.
         return Absent.INSTANCE;
      }  else {
         try {
            return Optional.of((FragmentActivity)activity);
         } catch (ClassCastException e) {
            throw new IllegalStateException(
               "Expected activity to be a FragmentActivity: " + String.valueOf(String.valueOf(activity)),
               e
            );
         }
      }
   }
}
