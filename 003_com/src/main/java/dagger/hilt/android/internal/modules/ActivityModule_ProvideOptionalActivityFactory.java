/*
 * Provides the bound Activity as a Guava Optional read from the InstanceFactory provider. A null
 * activity becomes an absent Optional rather than an error.
 */
package dagger.hilt.android.internal.modules;

import android.app.Activity;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActivityModule_ProvideOptionalActivityFactory implements Factory {
   private final Provider activityProvider;

   public ActivityModule_ProvideOptionalActivityFactory(Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public final Optional get() {
      return Optional.fromNullable((Activity) ((InstanceFactory) activityProvider).instance);
   }
}
