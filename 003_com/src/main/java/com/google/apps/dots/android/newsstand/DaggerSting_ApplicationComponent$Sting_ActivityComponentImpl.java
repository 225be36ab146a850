/*
 * Activity-level component built from the application component and a single activity. The
 * constructor binds the activity as a fixed-instance provider. It pairs that provider with the
 * application's singleton account manager provider and with the application component's shared
 * absent-Optional provider for the mismatched-account flag. Each activity injection method has an
 * empty body, so calling it has no effect. Fragment components are reached through a builder, and
 * a new one is made on every request.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;

import com.google.apps.tiktok.inject.account.TikTokActivityAccountComponentManager_Factory;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl extends Sting_ActivityComponent {
    private final Provider<Activity> activityProvider;
    private final Provider<Optional<Boolean>> allowMismatchedPropagatedAccountIdOptionalOfBooleanProvider;
    final DaggerSting_ApplicationComponent component;

    public DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl(DaggerSting_ApplicationComponent component, Activity activity) {
        super();
        this.component = component;
        // InstanceFactory returns this same activity object on every get(), so all consumers share
        // one instance.
        this.activityProvider = InstanceFactory.create(activity);
        this.allowMismatchedPropagatedAccountIdOptionalOfBooleanProvider = DaggerSting_ApplicationComponent.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        DoubleCheck.provider(new TikTokActivityAccountComponentManager_Factory(this.activityProvider, component.tikTokSingletonAccountComponentManagerProvider, this.allowMismatchedPropagatedAccountIdOptionalOfBooleanProvider));
    }

    /**
     * Returns a new builder on each call, with its fragment field unset (null); builders are not
     * reused between calls.
     */
    public final DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder fragmentComponentBuilder$ar$class_merging() {
        return new DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder();
    }

    public final void injectActivityHistoryActivity$ar$ds() {
    }

    public final void injectHeaderEditionActivity$ar$ds() {
    }

    public final void injectHomeActivity$ar$ds() {
    }

    public final void injectMagazinePagerActivity$ar$ds() {
    }

    public final void injectWebPartActivity$ar$ds() {
    }

    public final void injectWebviewActivity$ar$ds() {
    }
}
