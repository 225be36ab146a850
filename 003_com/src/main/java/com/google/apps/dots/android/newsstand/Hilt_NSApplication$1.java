package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl.AccountsModule;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsModule;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncGnpJobsModule;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Makes the application's singleton component for Hilt_NSApplication's component manager, which
 * calls it once. The modules the component takes have no state but the application context.
 */
final class Hilt_NSApplication$1 implements ComponentSupplier {
  final Hilt_NSApplication this$0;

  Hilt_NSApplication$1(Hilt_NSApplication application) {
    this.this$0 = application;
  }

  @Override
  public final Object get() {
    return new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl(
        new ApplicationContextModule(this$0),
        new AccountsModule(),
        new PromotionsModule(),
        new SyncGnpJobsModule(),
        new GnpAuthModule());
  }
}
