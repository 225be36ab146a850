/*
 * Dagger factory that builds a new TikTokActivityAccountComponentManager on each get() call,
 * passing on only the mismatched-account-id flag.
 */
package com.google.apps.tiktok.inject.account;

import android.app.Activity;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TikTokActivityAccountComponentManager_Factory implements Factory<TikTokActivityAccountComponentManager> {
	  private final Provider<Activity> activityProvider;

	  private final Provider<TikTokSingletonAccountComponentManager> tikTokSingletonAccountComponentManagerProvider;

	  private final Provider<Optional<Boolean>> allowMismatchedPropagatedAccountIdOptionalProvider;

	  /**
	   * Stores the three providers; nothing is resolved until get() runs.
	   */
	  public TikTokActivityAccountComponentManager_Factory(
	      Provider<Activity> activityProvider,
	      Provider<TikTokSingletonAccountComponentManager> tikTokSingletonAccountComponentManagerProvider,
	      Provider<Optional<Boolean>> allowMismatchedPropagatedAccountIdOptionalProvider) {
	    this.activityProvider = activityProvider;
	    this.tikTokSingletonAccountComponentManagerProvider = tikTokSingletonAccountComponentManagerProvider;
	    this.allowMismatchedPropagatedAccountIdOptionalProvider = allowMismatchedPropagatedAccountIdOptionalProvider;
	  }

	  @Override
	  @SuppressWarnings("unchecked")
	  public TikTokActivityAccountComponentManager get() {
	    // The activity and singleton manager are resolved but not passed on.
	    Activity activity = (Activity) ((InstanceFactory) activityProvider).instance;
	    // The result is discarded, so only the provider's own side effects matter, and they happen
	    // again on every get().
	    tikTokSingletonAccountComponentManagerProvider.get();
	    // The instance field is read directly instead of calling get(), so both this provider and
	    // activityProvider must be InstanceFactory objects. Any other Provider makes the cast
	    // throw ClassCastException before a manager is built.
	    Optional<Boolean> allowMismatchedPropagatedAccountIdOptional =
	        (Optional<Boolean>) ((InstanceFactory) allowMismatchedPropagatedAccountIdOptionalProvider).instance;
	    return new TikTokActivityAccountComponentManager(allowMismatchedPropagatedAccountIdOptional);
	  }
}
