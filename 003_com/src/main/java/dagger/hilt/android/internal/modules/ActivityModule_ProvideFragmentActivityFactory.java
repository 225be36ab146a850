/*
 * Dagger factory that reads the activity from its provider on each get() call and casts it to a
 * FragmentActivity; a failed cast becomes an IllegalStateException naming that activity.
 */
package dagger.hilt.android.internal.modules;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The activity component's activity as a FragmentActivity; any other activity type throws.
 */
public final class ActivityModule_ProvideFragmentActivityFactory implements Factory {
   private final Provider activityProvider;

   public ActivityModule_ProvideFragmentActivityFactory(Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public final FragmentActivity get() {
      Activity activity = (Activity) activityProvider.get();
      try {
         return (FragmentActivity) activity;
      } catch (ClassCastException e) {
         // The failed cast is kept as the cause, and the message shows which activity was passed.
         throw new IllegalStateException(
            "Expected activity to be a FragmentActivity: " + String.valueOf(activity), e);
      }
   }
}
