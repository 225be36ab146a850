/*
 * Builds a new OneGoogleClearcutEventLogger for DeviceOwner accounts on each get() call. It takes
 * the account converter and context from the two injected providers and the clearcut logger
 * factory from a static factory method.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import android.content.Context;

import com.google.android.libraries.gcoreclient.clearcut.impl.GcoreClearcutDaggerModule_GetGcoreClearcutLoggerApiFactoryFactory;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLogger;
import com.google.apps.dots.android.modules.accountswitcher.ContextModule_ProvideGcoreContextFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreOneGoogleClearcutModule_ProvideOneGoogleClearcutEventLoggerFactory implements Provider<OneGoogleClearcutEventLogger<DeviceOwner>> {
  private final Provider<AccountConverter<DeviceOwner>> accountConverterProvider;
  private final Provider<Context> contextProvider;

  public GcoreOneGoogleClearcutModule_ProvideOneGoogleClearcutEventLoggerFactory(Provider<AccountConverter<DeviceOwner>> accountConverterProvider, Provider<Context> contextProvider) {
    this.accountConverterProvider = accountConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final OneGoogleClearcutEventLogger<DeviceOwner> get() {
    // The context provider must really be a ContextModule_ProvideGcoreContextFactory, because it
    // is cast to that type here and any other Provider throws ClassCastException. The null check
    // cannot fail, since the result of new is never null.
    return Preconditions.checkNotNull(new OneGoogleClearcutEventLogger(accountConverterProvider.get(), GcoreClearcutDaggerModule_GetGcoreClearcutLoggerApiFactoryFactory.getGcoreClearcutLoggerApiFactory(), ((ContextModule_ProvideGcoreContextFactory) contextProvider).get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
